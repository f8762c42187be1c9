package com.ibm.itme.setupwizard.pages;

import com.ibm.vmi.services.util.BaseLocalizedStringFetcher;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Static helpers for localized resource strings and MAC formatting. They share a locale cached in
 * a static field across all callers and requests.
 */
public class MRIUtils {

	/**
	 * This field is shared JVM-wide without synchronization and holds the most recently seen
	 * request locale. A call made outside a request reuses whatever locale the last request set.
	 */
	private static Locale locale = null;
	
	public static final MRIUtils INSTANCE = new MRIUtils();
    /**
     * MRIUtils Constructor
     */
    private MRIUtils() {
    }
    /**
     * Obtain Locale information for current request.
     * If there is a new request with new Locale, re-get the locale information.
     * If there no matched Locale found for the current request, return default 
     * locale.
     * @return Locale representing current environment
     */
	public static Locale getLocale() {
		//get new locale
		Locale currentLocale = null;
		FacesContext context = FacesContext.getCurrentInstance();
		if(context !=null){
			//Try to get a local from current request
			currentLocale = context.getExternalContext().getRequestLocale();
		}
		//remember the request locale if it differs from the cached one
		if(currentLocale!=null){
			// The cached locale is replaced only when a request supplies a different non-null
			// locale. It is never reset back to the default.
			if(locale==null ||!locale.equals(currentLocale)){
				locale=currentLocale;
			}
			return currentLocale;
		}
		//get default locale if no request locale found
		if(locale==null){
			// This is reached only when no request has ever supplied a locale.
			locale=Locale.getDefault();
		}
		return locale;
	}
	/**
	 * Obtain string value by corresponding string key.
	 * This method will automatically get Locale information for current request.
	 * @param key   String	key value for a string
     * @return	String value for specified key and current locale
	 */
	public static String getResouceString(String key){
		Locale locale = getLocale();
		return getResouceString(key, locale,new Object[]{});
	}
	/**
	 * Obtain string value by corresponding string key.
	 * Each input parameter in parms array will replace the following sequential '{}'
	 * in the original string.
	 * This method will automatically get Locale information for current request.
	 * @param key   String	key value for a string
     * @param parms Object[] replacing value for variable in resource string
     * @return	String value for specified key and current locale
	 */
	public static String getResouceString(String key, Object... parms){
		Locale locale=getLocale();
		return getResouceString(key, locale, parms);
	}
	/**
	 * Obtain string for selected locale, value
	 * @param key   String	key value for cached string
	 * @param locale Locale for strings
     * @param parms Object[] replacing value for variable in resource string
     * @return	String value for specified key and current locale 	*/
	public static String getResouceString(String key, Locale locale, Object... parms) {
		// The key is the fallback value, both for a null key and when the bundle or key is
		// missing.
		String returnValue = key;
		try {
			if (key != null) {
				// no parameters to the fetcher: the text is formatted once, below, so a substituted
				// value is not parsed again as a pattern
				returnValue = BaseLocalizedStringFetcher.getString(MRIUtils.class.getClassLoader(),key, 
										"com.ibm.itme.setupwizard.pages.mri.SetupWizardPluginResources",locale,null, key);
			}
		} catch (MissingResourceException e) {
			//do nothing. Just return the original key string
		}
		// MessageFormat is applied once, here, to the fetched string. Because the one-argument
		// overload passes an empty array, even plain text goes through MessageFormat, so single
		// quotes and braces in resource text follow MessageFormat quoting rules.
		if((returnValue != null)&&(parms!=null)){
			returnValue = new MessageFormat(returnValue, locale).format(parms,new StringBuffer(), null).toString();
		}
		return returnValue;
	}
	
	/**
	 * Change Mac format to readable format: characters 5 to 17 are grouped in
	 * colon-separated pairs, followed by a space and the first five characters.
	 * Returns an empty string if the input is null or shorter than 17 characters.
	 * @param mac   String raw MAC value
	 * @return String readable MAC address
	 */
	public static String changMacFormat(String mac) {
		// At least 17 characters are needed because characters 5 to 16 hold the six hex pairs. Any
		// characters past index 16 are dropped.
		if(null == mac || mac.length() < 17) {
        	Activator.getLogger().log(Level.WARNING, "Mad address was not what expected: " + mac);
			return "";
		}
        StringBuffer result = new StringBuffer();
        // For example, "ABCDE001122334455" becomes "00:11:22:33:44:55 ABCDE".
        result.append(mac.substring(5, 7));
        result.append(":");
        result.append(mac.substring(7, 9));
        result.append(":");
        result.append(mac.substring(9, 11));
        result.append(":");
        result.append(mac.substring(11, 13));
        result.append(":");
        result.append(mac.substring(13, 15));
        result.append(":");
        result.append(mac.substring(15, 17));
        //append the leading five characters after the address
        return result.toString() + " " + mac.subSequence(0, 5);
}
}
