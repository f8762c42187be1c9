package com.ibm.vmi.setupwizard.common;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Utils.java
 *
 * This class provides a number of utility methods for the setup backing beans
 * 
 */

public class Utils {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	private static Locale locale = null;
	private final static String CLASSNAME = Utils.class.getName();
	private final static Logger m_logger = SetupWizardActivator.getLogger();
	
    /** 
     * Singleton instance of utility class.
     */
	public static final Utils INSTANCE = new Utils();

	private Utils(){
		
	}
	/**
	 * Gets the appropriate translation for a particular message key in a particular locale
	 * 
	 * @param key - the message key
	 * @param locale - the particular locale
	 * @return The appropriate translation or the original key
	 */
	
	public static String getResouceString(String key, Locale locale) {
		// Returns the key itself when the bundle or key is missing; a null key returns null.
		String returnValue = key;
		ResourceBundle bundle;
		try {
			if (key != null){
				// Falls back through the bundle's parent locales to the base bundle as usual for
				// ResourceBundle.
				bundle =  ResourceBundle.getBundle("com.ibm.vmi.setupwizard.common.SetupWizardFrameworkMRI",locale);
				returnValue = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			if (m_logger.isLoggable(Level.SEVERE))	{
				m_logger.logp(Level.SEVERE, CLASSNAME, "getResouceString", "Failed to find resource bundle", e.getMessage());
			}
		}
		return returnValue;
	}
	
	/**
	 * Gets the appropriate translation for a particular message key in the locale associated with the current JSF FacesContext
	 * 
	 * @param key - the message key
	 * @return The appropriate translation or the original key
	 */
	public static String getResouceString(String key) {
		Locale locale = getLocale();
		return getResouceString(key,locale);		
	}
	
	/**
	 * Public access to the Locale associated with the current JSF FacesContext.
	 * 
	 * @return The locale associated with the current JSF FacesContext 
	 */
	public static synchronized Locale getLocale(){
		 Locale currentLocale = null;
	
		  FacesContext context = FacesContext.getCurrentInstance();
		  if(!(context == null)){
		   // With no FacesContext, such as outside a request, the cached or default locale is
		   // used.
		   currentLocale = context.getExternalContext().getRequestLocale();
		  }  
		  // Shared static cache: each request overwrites it, so the method is synchronized and
		  // returns the latest request's locale.
		  if((currentLocale!= null) && (locale == null || !locale.equals(currentLocale)))  {
		   locale = currentLocale;
	    }else if(locale == null){
		   // Used only the first time, when no request locale has been seen yet.
		   locale = Locale.getDefault();
	    }		
		
		return locale; 
	}
	
   /**
    *  The password must be at least 6 characters long and contain
    *  at least one letter. 
    */
	public static boolean isValidPassword(String password){
	           boolean retVal = false;
	           char charAtIndex;
	           if (password == null){
	              return false;
	            }
	            // Rejects the empty string; the character class covers every UTF-16 unit, so this
	            // is effectively a non-empty check.
	            if ( !password.matches("[\0-\uffff]+") ){
	                 return false;
	            }
	
	            if (password.length() < 6){
	               return false;
	            }
	             for (int i=0; i<password.length(); i++){
	                   charAtIndex = password.charAt(i);
	                   // Any Unicode letter counts, not just A to Z; for example "12345é" is
	                   // valid.
	                   if ( Character.isLetter(charAtIndex) ){
	                     retVal = true;
	                   }
	               }
	             return retVal;
	  }
	 
	/*
	 * Rules of Encoding UserName are :
	 * 1.  Minimum of 1 character.
	 * 2.  Maximum of 32 characters.
	 * 3.  Can contain letters, digits, period (.), underscore (_), $ or hyphen (-).
	 * 4.  Only last character can be $
	 *
	 */
	public static boolean isValidUserId(String userid) {
		boolean retVal = true;
		// Throws NullPointerException on null. The regex needs at least one character, and the
		// optional first character excludes digits, so "1abc" is only allowed if it still matches
		// through the middle part.
		if (!userid.matches("[A-Za-z_]{0,1}[A-Za-z0-9_\\-\\.]*[A-Za-z0-9_\\-\\.\\$]") ) {
			retVal = false;
		}
		else if ((userid.length() <= 0) || (userid.length() >= 33)) {
			retVal = false;
		}
		return retVal;
	}
	/**
	 * Checks that the user ID is not null, not empty and does not
	 * contain any blank space.
	 */
	public static boolean isNotEmptyUserID(String userid) {
			boolean retVal = true;
		  if(userid == null) {
			  return false;
		  }
		  if(userid.length() == 0) {
			  retVal = false;
		  }
		  // Only the plain space character counts; tabs and other whitespace pass.
		  if(userid.contains(" ")) {
			  retVal = false;
		  }
		 return retVal;
	}
	/**
	 * Keeps only the letters, digits, periods and colons of the given text.
	 * 
	 * @param text
	 * @return the normalized text, or the text itself if it is null or blank
	 */
	public static String normalizeString(String text)
	{
		// Null, empty and blank input is returned unchanged rather than stripped.
		if(text == null || text.trim().length() < 1) return text;
		StringBuilder sb = new StringBuilder();
		for(int i =0; i<text.length();++i){
			Character temp = text.charAt(i);
			if(Character.isDigit(temp)){
				// Converts a Unicode digit to its value; for example the Arabic-Indic digit ٣
				// becomes "3".
				Long ch = Long.parseLong(String.valueOf(temp));
				sb.append(ch);
			}else{
				String charText = String.valueOf(temp);
				if(".".equals(charText) || ":".equals(charText)){
					sb.append(temp);
				}else if(charText.matches("[A-Za-z]{1}")){
					sb.append(temp);
				}
			}
		}
		return sb.toString();
	}
}
