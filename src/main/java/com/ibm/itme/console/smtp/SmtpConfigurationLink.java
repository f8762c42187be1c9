/*
 * Supplies the fixed data that a navigation entry needs to reach the SMTP configuration page: a
 * localized label and description, a parent category key, a sort weight, and a task id that
 * matches the one SmtpConfigurationTask reports. Each method other than the constructor follows
 * one pattern: it records entry with the tracing aspect, computes or fetches its value, records
 * exit with that value and returns it. If anything throws, the throwable is traced and rethrown
 * unchanged. The join point descriptors they pass are built once, in the static block, when the
 * class is initialized.
 */
package com.ibm.itme.console.smtp;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is used to display the navigation link to the SMTP Configuration
 * Page.
 * 
 */

public class SmtpConfigurationLink implements IApplMgmtTabCategoryLink {
	/**
	 * The year is joined into the string at compile time, because both operands are constants.
	 */
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Corp, " + 
		"\n(C) COPYRIGHT " + 2011 +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	/**
	 * super() runs before the try block, so a failure in the superclass constructor never reaches
	 * traceThrows. The constructor records entry but no exit.
	 */
	public SmtpConfigurationLink() {
		super();
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getLinkDescription(java.util.Locale)
	 */
	@Override
	public String getLinkDescription(Locale locale) {
		// The join point carries this object and the locale so the entry trace can show the
		// argument. It is built outside the try, so a failure here is not traced.
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Both lookups use the same locale, so the product name and the message text come from
			// one language.
			String shortProdName = 
				BrandingService.getInstance().getGlobalizedString(locale, "SHORT_PRODUCT_NAME");
			// The branded name is passed to the message lookup as an extra argument, while
			// getLinkLabel passes only the key and the locale.
			String description = ITMEConsoleStringFetcher.getString("SMTP_CONFIGURATION_LINK_DESC",//$NON-NLS-1$
					locale, shortProdName);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, description);
			return description;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
			// Rethrowing a caught Throwable compiles because the try body throws only unchecked
			// exceptions. Callers see the original exception after it has been traced.
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getLinkLabel(java.util.Locale)
	 */
	@Override
	public String getLinkLabel(Locale locale) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			String label = ITMEConsoleStringFetcher.getString("SMTP_CONFIGURATION_LINK_TITLE",//$NON-NLS-1$
					locale);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, label);
			return label;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getNavDialogTask()
	 */
	@Override
	public NavDialogTask getNavDialogTask() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);
			// Always null, and the exit trace is still called with that null.
			NavDialogTask task = null;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, task);
			return task;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getParentCategoryId()
	 */
	public String getParentCategoryId() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);
			// A fixed category key, returned unchanged on every call.
			String categoryId = "APPLMGMT_CONFIGURATION";
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, categoryId);
			return categoryId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getSortWeight()
	 */
	public int getSortWeight() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_5);
			// The weight is fixed at 0. Conversions.intObject boxes it because the exit trace
			// takes an Object.
			int weight = 0;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, Conversions.intObject(weight));
			return weight;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getTaskID()
	 */
	@Override
	public String getTaskID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_6);
			// This must equal the string that SmtpConfigurationTask.getTaskID returns, which is
			// also that class's fully qualified name. Moving or renaming the task class without
			// updating both strings breaks the match.
			String taskId = "com.ibm.itme.console.smtp.SmtpConfigurationTask";
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, taskId);
			return taskId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getTaskProperties()
	 */
	@Override
	public List<Property> getTaskProperties() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_7);
			// Returns null, not an empty list.
			List<Property> properties = null;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, properties);
			return properties;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getTaskTargets()
	 */
	public List<IManageableElement> getTaskTargets() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_8);
			// Returns null, not an empty list, and traces the null on exit.
			List<IManageableElement> targets = null;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, targets);
			return targets;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, e);
			throw e;
		}
	}
	
	// Join point descriptors used by the tracing aspect
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_5;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_8;

	/**
	 * Runs once at class initialization and assigns every final descriptor before any constructor
	 * or method can read it.
	 */
	static
	{
		// The factory is bound to this class and its source file name, so each descriptor reports
		// where its join point lies.
		Factory factory = new Factory("SmtpConfigurationLink.java", com.ibm.itme.console.smtp.SmtpConfigurationLink.class);
		// The constructor signature takes the modifier string, the declaring type, then the
		// parameter types, names and exception types, all empty here because there are no
		// parameters.
		ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", ""), 27);
		// "1" is the public modifier value. The method signature lists the modifiers, name,
		// declaring type, parameter types, parameter names, exception types and return type, in
		// that order.
		ajc$tjp_1 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLinkDescription", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "java.util.Locale:", "locale:", "", "java.lang.String"), 32);
		ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLinkLabel", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "java.util.Locale:", "locale:", "", "java.lang.String"), 37);
		ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getNavDialogTask", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "com.ibm.usmi.console.navigator.model.NavDialogTask"), 41);
		ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getParentCategoryId", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "java.lang.String"), 45);
		ajc$tjp_5 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSortWeight", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "int"), 49);
		ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskID", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "java.lang.String"), 53);
		// The return type is recorded as the raw java.util.List, without its element type.
		ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskProperties", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "java.util.List"), 57);
		ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskTargets", "com.ibm.itme.console.smtp.SmtpConfigurationLink", "", "", "", "java.util.List"), 61);
	}
}
