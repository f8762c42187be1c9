package com.ibm.sysmgt.managetime.editor.util;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class JSFUtils {

	static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2008" + " All Rights Reserved. US Government Users restricted Rights -"
			+ " Use, Duplication or Disclosure restricted by GSA ADP Schedule"
			+ " Contract with Example Vendor.";

	/**
	 * Get the resource bundle.
	 * 
	 * @return the resource bundle.
	 */
	public static ResourceBundle getResourceBundle() {
		try {
			// Uses the application's default locale, not the user's. Any failure, such as a
			// missing FacesContext, falls back to the JVM default locale.
			return ResourceBundle.getBundle("com.ibm.sysmgt.managetime.nls.ManageTimeResources", getFacesContext().getApplication().getDefaultLocale());
		} catch (Exception e) {
			return ResourceBundle.getBundle("com.ibm.sysmgt.managetime.nls.ManageTimeResources");
		}
	}

	/**
	 * Strings come from this helper, not from getResourceBundle above, so the two lookups may
	 * resolve the locale differently.
	 */
	private static NlsBundleUtil bundleUtil = new NlsBundleUtil("com.ibm.sysmgt.managetime.nls.ManageTimeResources");

	/**
	 * get the String value with the input key from ManageTimeResources.properties
	 * 
	 */
	public static String getStringForKey(String key) {
		return bundleUtil.getNLSString(key);
	}

	/**
	 * Find component object specified by id
	 * 
	 * @param base
	 * @param id
	 * @return
	 */
	public static UIComponent findComponent(UIComponent base, String id) {
		// Depth-first search over facets and children. It matches the plain component id, not the
		// client id, and returns the first match, or null if none.
		if (id.equals(base.getId())) {
			return base; // Trivial case
		}
		UIComponent kid = null;
		UIComponent result = null;
		Iterator kids = base.getFacetsAndChildren();
		while (kids.hasNext() && (result == null)) {
			kid = (UIComponent) kids.next();
			if (id.equals(kid.getId())) {
				result = kid;
				break;
			}
			result = findComponent(kid, id);
			if (result != null) {
				break;
			}
		}
		return result;
	}

	/**
	 * Find component object specified by id in the faces context view root
	 * 
	 * @param id
	 *            The id of the component
	 * @return A UIComponent Object
	 */
	public static UIComponent findComponentInRoot(String id) {
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null) {
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}
		return ret;
	}

	/**
	 * Get FacesContext object
	 * 
	 * @return
	 */
	public static FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	/**
	 * Get request parameter map from FacesContext
	 * 
	 * @return
	 */
	public static Map getRequestParam() {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null) {
			return context.getExternalContext().getRequestParameterMap();
		}
		// Without a FacesContext an empty mutable map is returned instead of null.
		return new HashMap();
	}

	/**
	 * this method is used to clear error messages
	 */
	public static void clearAllErrorMessages() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext != null) {
			PortletSession session;
			// getSession(true) creates a session if none exists. The cast assumes the app is
			// running inside a portlet.
			session = (PortletSession) facesContext.getExternalContext().getSession(true);
			ErrorMessageHelper.removeAllMessages(session);
		}
	}

	/**
	 * this method is used to display error messages
	 * 
	 * @param message
	 */
	public static void displayErrorMessage(String message) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		String title = "";
		if (facesContext != null) {
			PortletSession session = (PortletSession) facesContext.getExternalContext().getSession(true);
			String errorMsg = JSFUtils.getStringForKey(message);
			// Error messages should be like "EV_JZN1500W Loading the configuration plug-ins failed."
			// The first word (i.e. EV_JZN1500W) in errorMsg is used as error number
			String msgs[] = errorMsg.split(" ", 2);
			// A message with no space keeps an empty title and the key itself as text, not the
			// looked-up string.
			if (msgs.length == 2) {
				title = msgs[0];
				message = msgs[1];
			}
			// The title is used as both the title and the last argument; 5 is passed through to
			// ActionMessage as-is.
			ActionMessage amsg = new ActionMessage(title, 5, message, title);
			ErrorMessageHelper.displayMessage(session, amsg);
		}
	}

	/**
	 * Get Locale of the Faces Context
	 * 
	 * @return
	 */
	public Locale getLocale() {
		Locale locale = null;
		FacesContext context = FacesContext.getCurrentInstance();
		if (context == null) {
			locale = Locale.getDefault();
		} else {
			UIViewRoot viewroot = context.getViewRoot();
			locale = viewroot == null ? Locale.getDefault() : viewroot.getLocale();
		}
		return locale;
	}
}
