/*
 * Supplies one entry of a summary view through the ISummaryTask contract: a localized label, the
 * parent component it belongs to, its own summary ID, the task it opens, a sort weight and a
 * visibility flag. Only the label is looked up at run time; every other value is a fixed literal.
 * Each public member reports entry to ConsoleTrace, computes its value, reports the exit value and
 * returns it. Any Throwable is passed to traceThrows and rethrown. The static descriptors built
 * when the class loads name each member to the tracer.
 */
package com.ibm.itme.console.welcome.summary.task;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EventLogSummaryTask implements ISummaryTask {
	// Join point descriptors used for method tracing
	static {
		// Runs once during class initialization, so each descriptor field is assigned before any
		// constructor or method can hand it to ConsoleTrace. Java lets a static initializer assign
		// the blank final fields by simple name even though they are declared further down.
		Factory factory = new Factory("EventLogSummaryTask.java",
				EventLogSummaryTask.class);
		// The constructor gets a plain StaticPart from makeSJP, while the methods get
		// EnclosingStaticPart from makeESJP. The class and member name strings must match the real
		// declarations, or trace output will name the wrong member.
		constructorJp = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
						"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
						"", "", ""), 22);
		// The signature lists the Locale parameter type and name, matching the argument that
		// getLabel bundles into its JoinPoint at call time.
		getLabelJp = factory.makeESJP("method-execution", factory.makeMethodSig(
				"1", "getLabel",
				"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
				"java.util.Locale:", "locale:", "", "java.lang.String"), 30);
		getParentComponentIdJp = factory.makeESJP("method-execution",
				factory.makeMethodSig(
						"1",
						"getParentComponentID",
						"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
						"", "", "", "java.lang.String"), 35);
		getSummaryTaskIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSummaryTaskID",
								"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
								"", "", "", "java.lang.String"), 40);
		getTaskIdJp = factory.makeESJP("method-execution", factory
				.makeMethodSig("1", "getTaskID",
						"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
						"", "", "", "java.lang.String"), 45);
		getUISortWeightJp = factory.makeESJP("method-execution", factory
				.makeMethodSig("1", "getUISortWeight",
						"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
						"", "", "", "int"), 50);
		isVisibleJp = factory.makeESJP("method-execution", factory
				.makeMethodSig("1", "isVisible",
						"com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask",
						"", "", "", "boolean"), 55);
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * Holds the same string that getSummaryTaskID returns, so a change to one has to be made to
	 * the other as well.
	 */
	public static final String TASK_ID = "com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask";

	/**
	 * Only records entry. The catch reports a Throwable thrown by the trace call itself and
	 * rethrows that same object, so the caller sees the original failure.
	 */
	public EventLogSummaryTask() {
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
		// The full JoinPoint is built before the try because only the entry trace records the
		// actual Locale argument; the exit and throw traces take just the static descriptor.
		JoinPoint joinPoint = Factory.makeJP(getLabelJp, this, this,
				locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);
			// The text comes from the EVENT_LOG_TASK_TITLE key for the given locale, and whatever
			// the fetcher returns is traced and handed back unchanged.
			String label = ITMEConsoleStringFetcher.getString(
					"EVENT_LOG_TASK_TITLE", locale);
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
			// FRMManagementDomainSummaryTask names this same parent component, so both entries
			// report the same parent.
			String parentComponentId = "com.ibm.itme.console.welcome.summary.component.ManagementDomainTaskComponent";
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
			// Must stay equal to TASK_ID.
			String summaryTaskId = "com.ibm.itme.console.welcome.summary.task.EventLogSummaryTask";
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
			// The task this entry opens has an ID of its own, distinct from the summary ID above.
			String taskId = "com.ibm.usmi.console.eventLog";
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
			// Same weight, 400, as FRMManagementDomainSummaryTask, which also shares this parent.
			int weight = 400;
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
			// Fixed to true, unlike HASettingsSummaryTask, which asks for a function flag on each
			// call.
			boolean visible = true;
			ConsoleTrace.aspectOf().traceMethodExit(isVisibleJp,
					Conversions.booleanObject(visible));
			return visible;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(isVisibleJp,
					e);
			throw e;
		}
	}

	/**
	 * Assigned only in the static block above; each method passes its own descriptor to every
	 * trace call it makes.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.EnclosingStaticPart getLabelJp;
	private static final JoinPoint.EnclosingStaticPart getParentComponentIdJp;
	private static final JoinPoint.EnclosingStaticPart getSummaryTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getUISortWeightJp;
	private static final JoinPoint.EnclosingStaticPart isVisibleJp;
}
