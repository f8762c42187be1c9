/*
 * Provides the summary entry for high-availability settings through ISummaryTask. It hands the
 * caller a localized label, a parent component that differs from the two management-domain
 * entries, its summary ID, the task it opens and a sort weight of 200. Visibility is not fixed:
 * isVisible asks RcsUtilities whether the "HA" function is enabled. Each member wraps its work in
 * ConsoleTrace entry and exit calls and reports and rethrows any Throwable. The descriptors the
 * tracer needs are built in the static initializer before any instance exists.
 */
package com.ibm.itme.console.welcome.summary.task;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HASettingsSummaryTask implements ISummaryTask {
	// Join point descriptors used for method tracing
	static {
		// Built once and used only inside this initializer to make every descriptor field below.
		Factory factory = new Factory("HASettingsSummaryTask.java",
				HASettingsSummaryTask.class);
		constructorJp = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"", "", ""), 27);
		// The Locale parameter type and name given here match what getLabel later passes to
		// makeJP.
		getLabelJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getLabel",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"java.util.Locale:", "locale:", "",
								"java.lang.String"), 35);
		getParentComponentIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getParentComponentID",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"", "", "", "java.lang.String"), 40);
		getSummaryTaskIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSummaryTaskID",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"", "", "", "java.lang.String"), 45);
		getTaskIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getTaskID",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"", "", "", "java.lang.String"), 50);
		getUISortWeightJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getUISortWeight",
								"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
								"", "", "", "int"), 55);
		isVisibleJp = factory.makeESJP("method-execution", factory.makeMethodSig(
				"1", "isVisible",
				"com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask",
				"", "", "", "boolean"), 60);
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * Kept equal to the literal returned by getSummaryTaskID.
	 */
	public static final String TASK_ID = "com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask";

	/**
	 * Traces entry and returns. A Throwable from the trace call is itself traced and then
	 * rethrown, so construction fails with the original exception.
	 */
	public HASettingsSummaryTask() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(constructorJp);
			return;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(constructorJp,
					e);
			throw e;
		}
	}

	public String getLabel(Locale locale) {
		// Built before the try, so a failure inside makeJP is neither caught nor traced here.
		JoinPoint joinPoint = Factory.makeJP(getLabelJp, this, this,
				locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);
			// Looks up HA_SETTINGS_TASK_LABEL for the locale; the string is traced on exit and
			// returned without change.
			String label = ITMEConsoleStringFetcher.getString(
					"HA_SETTINGS_TASK_LABEL", locale);
			ConsoleTrace.aspectOf().traceMethodExit(getLabelJp, label);
			return label;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getLabelJp, e);
			throw e;
		}
	}

	public String getParentComponentID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getParentComponentIdJp);
			// Unlike the event-log and management-domain entries, this one names a different
			// parent component.
			String parentComponentId = "com.ibm.itme.console.welcome.summary.component.FlexibleResourceManagerTaskComponent";
			ConsoleTrace.aspectOf().traceMethodExit(getParentComponentIdJp,
					parentComponentId);
			return parentComponentId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getParentComponentIdJp,
					e);
			throw e;
		}
	}

	public String getSummaryTaskID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getSummaryTaskIdJp);
			// Same string as TASK_ID.
			String summaryTaskId = "com.ibm.itme.console.welcome.summary.task.HASettingsSummaryTask";
			ConsoleTrace.aspectOf().traceMethodExit(getSummaryTaskIdJp,
					summaryTaskId);
			return summaryTaskId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getSummaryTaskIdJp,
					e);
			throw e;
		}
	}

	public String getTaskID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getTaskIdJp);
			// ID of the task this entry opens.
			String taskId = "com.ibm.isdvmi.ha.config.console.SettingsTask";
			ConsoleTrace.aspectOf().traceMethodExit(getTaskIdJp, taskId);
			return taskId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getTaskIdJp,
					e);
			throw e;
		}
	}

	public int getUISortWeight() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getUISortWeightJp);
			// 200 here against 400 for the two entries under the management-domain parent, though
			// those sit under a different parent.
			int weight = 200;
			ConsoleTrace.aspectOf().traceMethodExit(getUISortWeightJp,
					Conversions.intObject(weight));
			return weight;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getUISortWeightJp,
					e);
			throw e;
		}
	}

	public boolean isVisible() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(isVisibleJp);
			// Re-evaluated on every call with no caching, so a changed answer from RcsUtilities
			// takes effect at the next call. An exception from the check is traced with
			// traceThrows and propagates to the caller.
			boolean functionEnabled = RcsUtilities.isFunctionEnabled("HA");
			ConsoleTrace.aspectOf().traceMethodExit(isVisibleJp,
					Conversions.booleanObject(functionEnabled));
			return functionEnabled;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(isVisibleJp,
					e);
			throw e;
		}
	}

	/**
	 * Static descriptors shared by all instances; each is assigned exactly once in the static
	 * block and read by the matching member's trace calls.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.EnclosingStaticPart getLabelJp;
	private static final JoinPoint.EnclosingStaticPart getParentComponentIdJp;
	private static final JoinPoint.EnclosingStaticPart getSummaryTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getUISortWeightJp;
	private static final JoinPoint.EnclosingStaticPart isVisibleJp;
}
