/*
 * Describes the summary entry for a management-domain task under the ISummaryTask contract. It
 * resolves a label for the caller's locale and returns fixed values for its parent component,
 * summary ID, target task, sort weight and visibility. Each member follows the same sequence:
 * trace entry through ConsoleTrace, produce the value, trace the exit value, return. A Throwable
 * at any step is traced with traceThrows and rethrown unchanged. The join point descriptors that
 * identify each member to the tracer are built once, when the class initializes.
 */
package com.ibm.itme.console.welcome.summary.task;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FRMManagementDomainSummaryTask implements ISummaryTask {
	// Join point descriptors used for method tracing
	static {
		// The Factory records the source file name and owning class so that every descriptor made
		// from it carries that location.
		Factory factory = new Factory("FRMManagementDomainSummaryTask.java",
				FRMManagementDomainSummaryTask.class);
		constructorJp = factory
				.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"", "", ""), 23);
		// Unlike the other methods, getLabel's signature carries a parameter, the Locale, so its
		// entry trace can show the argument value.
		getLabelJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getLabel",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"java.util.Locale:", "locale:", "",
								"java.lang.String"), 31);
		getParentComponentIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getParentComponentID",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"", "", "", "java.lang.String"), 36);
		getSummaryTaskIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getSummaryTaskID",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"", "", "", "java.lang.String"), 41);
		getTaskIdJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getTaskID",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"", "", "", "java.lang.String"), 46);
		getUISortWeightJp = factory
				.makeESJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getUISortWeight",
								"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
								"", "", "", "int"), 51);
		isVisibleJp = factory.makeESJP("method-execution", factory.makeMethodSig(
				"1", "isVisible",
				"com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask",
				"", "", "", "boolean"), 56);
	}

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * getSummaryTaskID returns this same literal, so any rename has to update both places
	 * together.
	 */
	public static final String TASK_ID = "com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask";

	/**
	 * The body only traces entry. Because the try block can throw only unchecked exceptions, the
	 * catch may rethrow a Throwable without declaring it.
	 */
	public FRMManagementDomainSummaryTask() {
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
		// Factory.makeJP pairs the static descriptor with this instance, as both the this and
		// target object, and with the locale. That runtime join point feeds only
		// traceMethodEntryWithArguments.
		JoinPoint joinPoint = Factory.makeJP(getLabelJp, this, this,
				locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);
			// Resolves the FRM_MANAGEMENT_DOMAIN_TASK_NAME key for the given locale. A failure
			// inside the fetcher reaches the catch below, is traced and propagates to the caller.
			String label = ITMEConsoleStringFetcher.getString(
					"FRM_MANAGEMENT_DOMAIN_TASK_NAME", locale);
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
			// EventLogSummaryTask returns this same parent ID.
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
			// Equal to TASK_ID by construction.
			String summaryTaskId = "com.ibm.itme.console.welcome.summary.task.FRMManagementDomainSummaryTask";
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
			// The task this entry opens, returned to callers as is.
			String taskId = "com.ibm.itme.console.groupManagement.navigationElement";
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
			// 400, equal to EventLogSummaryTask's weight under the same parent.
			int weight = 400;
			// The exit trace receives the boxed value, while the method still returns the
			// primitive.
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
			// Always visible. No runtime check is made, in contrast to the function-enabled test
			// in HASettingsSummaryTask.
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
	 * One descriptor per traced member. constructorJp is a StaticPart; the method descriptors are
	 * EnclosingStaticPart, as makeESJP returns.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.EnclosingStaticPart getLabelJp;
	private static final JoinPoint.EnclosingStaticPart getParentComponentIdJp;
	private static final JoinPoint.EnclosingStaticPart getSummaryTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getTaskIdJp;
	private static final JoinPoint.EnclosingStaticPart getUISortWeightJp;
	private static final JoinPoint.EnclosingStaticPart isVisibleJp;
}
