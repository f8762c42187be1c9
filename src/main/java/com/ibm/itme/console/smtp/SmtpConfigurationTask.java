/*
 * Describes the SMTP configuration page as a console task: its task id, a page id, a localized
 * title and description, a category string, and fixed targeting settings. The id from getTaskID
 * equals the one SmtpConfigurationLink returns, which links the two classes. Each method other
 * than the constructor traces entry, produces a fixed or looked-up value, traces exit with it and
 * returns it. Any throwable is traced and then rethrown. The join point descriptors those traces
 * use are created in the static block when the class is initialized.
 */
package com.ibm.itme.console.smtp;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class forms the Task of the SMTP Configuration Page. It provides the ID
 * of the Page.
 * 
 */
public class SmtpConfigurationTask extends DefaultISCPageTask {
	/**
	 * The year is folded into this constant string at compile time.
	 */
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Corp, " + 
		"\n(C) COPYRIGHT " + 2011 +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	/**
	 * super() sits outside the try, so only failures after it are passed to traceThrows. No exit
	 * is traced for the constructor.
	 */
	public SmtpConfigurationTask() {
		super();
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
			throw e;
		}
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);
			// This must match SmtpConfigurationLink.getTaskID and this class's fully qualified
			// name. Renaming or moving the class requires changing both strings.
			String taskId = "com.ibm.itme.console.smtp.SmtpConfigurationTask";//$NON-NLS-1$
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, taskId);
			return taskId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
			throw e;
		}
	}

	/**
	 * The context is used only for the entry trace, so every context gets the same page id.
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		// The join point is built before the try and carries the context argument, so the entry
		// trace can record it.
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, context);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			String pageUid = "com.ibm.itme.console.smtpConfiguration.navigationElement";//$NON-NLS-1$
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, pageUid);
			return pageUid;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
			throw e;
		}
	}

	@Override
	public int isTargeted() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);
			// A fixed 2 on every call. Conversions.intObject boxes it because the exit trace takes
			// an Object.
			int targeted = 2;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, Conversions.intObject(targeted));
			return targeted;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
			throw e;
		}
	}

	@Override
	public boolean isMultiTargeted() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);
			// A fixed false, boxed by Conversions.booleanObject for the exit trace.
			boolean multiTargeted = false;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, Conversions.booleanObject(multiTargeted));
			return multiTargeted;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
			throw e;
		}
	}

	@Override
	public String getContextChooserDescription(Locale locale) {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Returns null for every locale, and that null is passed to the exit trace.
			String description = null;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, description);
			return description;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, e);
			throw e;
		}
	}

	@Override
	public String getTitle(Locale locale) {
		JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Only the key and the locale are passed, unlike getDescription, which also passes the
			// branded product name.
			String title = ITMEConsoleStringFetcher.getString("SMTP_CONFIGURATION_TASK_TITLE", //$NON-NLS-1$
					locale);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, title);
			return title;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, e);
			throw e;
		}

	}

	@Override
	public String getDescription(Locale locale) {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, locale);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// The short product name is fetched for the same locale as the message, so both come
			// from one language.
			String shortProdName = 
				BrandingService.getInstance().getGlobalizedString(locale, "SHORT_PRODUCT_NAME");
			// The branded name goes to the message lookup as an extra argument alongside the key
			// and the locale.
			String description = ITMEConsoleStringFetcher.getString("SMTP_CONFIGURATION_TASK_DESCRIPTION",//$NON-NLS-1$
					locale, shortProdName);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, description);
			return description;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, e);
			throw e;
		}

	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_8);
			// Returns null criteria rather than an empty object.
			ResourceListCriteria criteria = null;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, criteria);
			return criteria;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, e);
			throw e;
		}
	}

	@Override
	public String getCategory() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_9);
			// A fixed category string, returned unchanged on every call.
			String category = "GeneralPermission";
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, category);
			return category;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, e);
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

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;

	/**
	 * Runs once at class initialization and fills every final descriptor before the constructor or
	 * any method reads it.
	 */
	static
	{
		// The factory is bound to this class and file name, so the descriptors identify where each
		// join point lies.
		Factory factory = new Factory("SmtpConfigurationTask.java", com.ibm.itme.console.smtp.SmtpConfigurationTask.class);
		ajc$tjp_0 = factory.makeESJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", ""), 27);
		ajc$tjp_1 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskID", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", "", "java.lang.String"), 33);
		// "4" is the protected modifier value, matching getpageUID. The other method descriptors
		// use "1" for public.
		ajc$tjp_2 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getpageUID", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "com.ibm.usmi.services.task.IUserInterfaceActivationContext:", "context:", "", "java.lang.String"), 38);
		ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isTargeted", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", "", "int"), 43);
		ajc$tjp_4 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isMultiTargeted", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", "", "boolean"), 48);
		ajc$tjp_5 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getContextChooserDescription", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 53);
		ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 58);
		ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "java.util.Locale:", "locale:", "", "java.lang.String"), 63);
		// The signature records the full return type name in the same order used by the other
		// descriptors: modifiers, name, declaring type, parameter types, parameter names,
		// exceptions, return type.
		ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTargetSpec", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", "", "com.ibm.sysmgmt.resource.collection.ResourceListCriteria"), 70);
		ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getCategory", "com.ibm.itme.console.smtp.SmtpConfigurationTask", "", "", "", "java.lang.String"), 75);
	}
}
