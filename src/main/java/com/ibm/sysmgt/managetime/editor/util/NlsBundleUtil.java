package com.ibm.sysmgt.managetime.editor.util;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * Looks up localized strings and builds ActionMessages. getNLSString sets the stored locale on
 * every call, so one instance should not be shared across threads.
 */
public class NlsBundleUtil {

	private String nlsBundlePath;
	
	private ResourceBundle nlsResourceBundle;

	private Locale locale;

	private Locale requestedLocale;

	/**
	 * @param locale
	 * @param nlsBundlePath
	 */
	public NlsBundleUtil(Locale locale, String nlsBundlePath) {
		this.locale = locale;
		this.nlsBundlePath = nlsBundlePath;
	}

	/**
	 * @param nlsBundlePath
	 */
	public NlsBundleUtil(String nlsBundlePath) {
		this(Locale.getDefault(), nlsBundlePath);
	}

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale
	 *            the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return the nlsBundlePath
	 */
	public String getNlsBundlePath() {
		return nlsBundlePath;
	}

	/**
	 * @param nlsBundlePath
	 *            the nlsBundlePath to set
	 */
	public void setNlsBundlePath(String nlsBundlePath) {
		this.nlsBundlePath = nlsBundlePath;
	}

	/**
	 * Get the national language string from resource.
	 * 
	 * @param nlsKey -
	 *            key corresponding to a string.
	 * @return String - string corresponding to nlsKey.
	 */
	public String getNLSString(String nlsKey, Locale locale) {
		// The locale passed here is used by the lookup below for this call only.
		setLocale(locale);
		this.requestedLocale = locale;
		try {
			return getNLSString(nlsKey);
		} finally {
			this.requestedLocale = null;
		}
	}

	/**
	 * Get the national language string from resource.
	 * 
	 * @param nlsKey -
	 *            key corresponding to a string.
	 * @return String - string corresponding to nlsKey.
	 */
	public String getNLSString(String nlsKey) {
		Object[] dummyParams = null;
		return getNLSString(nlsKey, dummyParams);
	}

	/**
	 * Get the national language string from resource bundle.
	 * 
	 * @param nlsKey -
	 *            key corresponding to a string.
	 * @return String - string corresponding to nlsKey. If bundle or key is not
	 *         found "??nlsKey??" is returned. Returns null if nlsKey passed is
	 *         null, else return corresponding String value.
	 */
	public String getNLSString(String nlsKey, Object[] params) {
		
		// This placeholder is returned when the bundle path is null. The key is shown as
		// "??key??".
		String result = new StringBuilder("??")
							.append(nlsKey)
							.append("??").toString();
		// Use the caller's locale if given, else the locale of any portlet request
		Locale loc = requestedLocale != null ? requestedLocale : ThreadContextService.getLocale();
		if (loc==null) {
			// Otherwise, use default locale
			loc = Locale.getDefault();
		}
		setLocale(loc);
		//If locale is null, the locale is reset to English.
		if (this.locale == null) {
			setLocale(Locale.ENGLISH);
		}

		if (nlsBundlePath == null) {
			return result;
		}
		// A null key returns null only when the path is non-null; with a null path it gives
		// "??null??".
		if (nlsKey == null) {
			return null;
		}
		result = nlsKey;
		//retrieve resource bundle using this locale and nls path
		try{
			nlsResourceBundle = ResourceBundle.getBundle(nlsBundlePath, locale);
		}catch(Exception e){
			// fall back to English if the bundle cannot be loaded for the current locale
			try {
				// Switches this instance to English for later calls as well, until the next lookup
				// resets it.
				this.locale = Locale.ENGLISH;
				nlsResourceBundle = ResourceBundle.getBundle(nlsBundlePath, locale);
			} catch (Exception e1) {
				result = new StringBuilder("??")
								.append(nlsKey)
								.append("??").toString();
				return result;
			}
		}
		
		if (nlsResourceBundle == null) {
			result = new StringBuilder("??")
						.append(nlsKey)
						.append("??").toString();
		} else {
			try {
				result = nlsResourceBundle.getString(nlsKey);
				// Params go through MessageFormat, so a single quote in the bundle text must be
				// doubled. A null params array returns the raw text.
				if (params != null) {
					MessageFormat mf = new MessageFormat(result, locale);
					result = mf.format(params, new StringBuffer(), null).toString();
				}
			} catch (MissingResourceException mre) {
				result = new StringBuilder("??")
								.append(nlsKey)
								.append("??").toString();
			}
		}
		return result;
	}

	/**
	 * Returns the FacesContext instance associated with the current request. If
	 * none, return null.
	 * 
	 * @return The FacesContext instance associated with the current web
	 *         request.
	 */
	public FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	/**
	 * Create ActionMessage.
	 * @param severity
	 * @param nlsKey
	 * @return
	 */
	public ActionMessage createActionMessage(int severity, String nlsKey) {
		Object[] dummyParams = null;
		return createActionMessage(severity, nlsKey, dummyParams);
	} 

	/**
	 * Create ActionMessage.
	 * 
	 * @param severity -
	 *            severity level.
	 * @param nlsKey -
	 *            key for message.
	 * @return
	 */
	public ActionMessage createActionMessage(int severity, String nlsKey, Object[] params) {
		// The text is split at the first space. For example, "ABC123E Server invalid" becomes id
		// "ABC123E" and text "Server invalid". With no space, msgArr[1] throws and the whole text
		// is used instead.
		String nlsMessage = getNLSString(nlsKey, params);
		String[] msgArr = nlsMessage.split(ManageTimeConstants.SPACE, 2);
		
		ActionMessage message;
		try {
			message = new ActionMessage(nlsKey, severity, msgArr[1], msgArr[0]);
		} catch (Exception e) {
			message = new ActionMessage(nlsKey, severity, nlsMessage);
		}
		
		return message;
	}

	/**
	 * This method is used to add actionMessages to {@code errorMessage}
	 * before displaying an error message on the web.
	 * 
	 * @param errorMessage
	 *            the type of errorMessage should be
	 *            List<ActionMessage>
	 * @see #errorOccur(List, String, Object[])
	 * @param severity
	 *            the severity of the message
	 * @param msgKey
	 *            the message key in the nls file.
	 */
	public void errorOccur(List errorMessage, int severity, String msgKey){
		
		ActionMessage message = createActionMessage(severity, msgKey);
		errorMessage.add(message);
		
	}
	
	public void errorOccur(List errorMessage, int severity, String msgKey, Object[] params){
		
		ActionMessage message = createActionMessage(severity, msgKey, params);
		errorMessage.add(message);
		
	}
	
	/**
	 * This method is used to add actionMessages to {@code errorMessages}
	 * before displaying an error message on the web.
	 * 
	 * @param errorMessages
	 *            the type of errorMessages should be
	 *            List<ActionMessage>
	 * @see #errorOccur(List, String, Object[])
	 * @param msgKey
	 *            the message key in the nls file.
	 */
	public void errorOccur(List errorMessages, String msgKey){
		// Severity 5 is the default used by every overload that takes no severity.
		errorOccur(errorMessages, 5, msgKey);
	}
	
	public void errorOccur(List errorMessages, String msgKey, Object[] params){
		
		errorOccur(errorMessages, 5, msgKey, params);
	}
	
	/**
	 * This method is for displaying error messages on the web.
	 * 
	 * @param errorMessage
	 *            The type of errorMessage should be
	 *            List<ActionMessage>.
	 */
	public void displayErrorMessage(List<ActionMessage> errorMessage){
		
		FacesContext facesContext = getFacesContext(); 
    	// Creates the portlet session if none exists. This requires a current FacesContext.
    	PortletSession portletSession = (PortletSession) facesContext.getExternalContext().getSession(true);
    	
    	//  Get the message in the bean.
    	MessageBoxBean msgBoxBean = ErrorMessageHelper.getMessagingBean(portletSession);
    	
    	// Display messages
    	msgBoxBean.getMessages().clear();
    	msgBoxBean.getMessages().addAll(errorMessage);
    	
	}
	
	/**
	 * Such a method is if there is only one error message needed to be displayed
	 * on the web.
	 * 
	 * @param msgKey
	 *            the message key in the nls file.
	 * @see #showErrorMessageOnWeb(String, Object[])
	 */
	public void showErrorMessageOnWeb(String msgKey){
		ActionMessage message = createActionMessage(5, msgKey);
		
		FacesContext facesContext = getFacesContext();
		PortletSession portletSession = (PortletSession) facesContext.getExternalContext().getSession(true);
		ErrorMessageHelper.displayMessage(portletSession, message);
	}
	
	public void showErrorMessageOnWeb(String msgKey, Object[] params){
		ActionMessage message = createActionMessage(5, msgKey, params);
		
		FacesContext facesContext = getFacesContext();
		PortletSession portletSession = (PortletSession) facesContext.getExternalContext().getSession(true);
		ErrorMessageHelper.displayMessage(portletSession, message);
	}
}
