/*
 * Builds an NlsBundleUtil for a bundle name using the request's locale, and clears the submitted
 * component values of the current JSF view.
 */
package com.ibm.sysmgt.managetime.editor.util;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.Locale;

import javax.faces.context.FacesContext;

public class ManagedBeanHelper {

	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static NlsBundleUtil getBundle(String nlsBundleName) {
		NlsBundleUtil bundle = null;
		try {
			FacesContext context = FacesContext.getCurrentInstance();
			// English is kept only when no FacesContext exists. Inside a request, the thread's
			// locale is used, or else the JVM default.
			Locale locale = Locale.ENGLISH;
			if (context != null) {
				// get the locale from thread local
				locale = ThreadContextService.getLocale();
				if (locale == null) {
					locale = Locale.getDefault();
				}
			}
			bundle = new NlsBundleUtil(locale, nlsBundleName);
		} catch (Exception e) {
			// Any failure falls back to the default-locale constructor, so a bundle is still
			// returned.
			bundle = new NlsBundleUtil(nlsBundleName);
		}
		return bundle;
	}

	public void clearSubmittedValue() {
		FacesContext context = FacesContext.getCurrentInstance();
		UIFacesUtils.clearSubmittedValues(context.getViewRoot());
	}
}
