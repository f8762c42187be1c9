package com.ibm.itme.tasks.mri;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class loads "externalized strings" from a property bundle, and provides
 * other helpful methods to allow access to the properties.
 */
public class PropertiesBundleLoader 
{
 	static final String COPYRIGHT = 
	    "\n\nLicensed Materials - Property of IBM, " +    //$NON-NLS-1$
	    "\n(C) COPYRIGHT 2010\nAll Rights Reserved. " +    //$NON-NLS-1$
	    "US Government Users restricted Rights - " +       //$NON-NLS-1$
	    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +  //$NON-NLS-1$
	    "\n\n\n";  //$NON-NLS-1$	
	
    //The resource bundle.
    private ResourceBundle resourceBundle = null;
    
    //Locale for accessing the correct properties file.
    private Locale locale = null;
    
    /**
     * Constructor which loads a resource bundle.
     * 
     * @param resourcebundle name.
     * @param locale
     * @param loader the class loader used to find the bundle
     */
    public PropertiesBundleLoader(String resourcebundle, Locale locale, ClassLoader loader){        
        //Use the locale passed in or the default locale.
        this.locale = (locale != null) ? locale : Locale.getDefault();

        //Get the resource bundle.
        resourceBundle = ResourceBundle.getBundle(resourcebundle, this.locale, loader);
        
        if(resourceBundle == null){
        }
    }

    /**
     * This method takes an application unique key to look up the string in the properties bundle.
     * Values of keys starting with "MYB_" are prefixed with the key.
     * 
     * @param key Application unique key.
     * @return If a property exists, the value is returned; otherwise, the key prefixed with "_@" is returned.
     */
    public String getTString(String key){
    	
    	// Starts as null, but every path below assigns it before the return.
    	String s = null;
    	
    	// Any failure, whether a missing key, a null key or a bundle that failed to load, falls
    	// through to the "_@" marker instead of propagating.
    	try 
    	{ 
    		s = resourceBundle.getString(key); 
    		// Only MYB_ keys get their key shown as a prefix. For example, MYB_X mapped to "Hello"
    		// returns "MYB_X: Hello".
    		if (key.startsWith("MYB_") )
    		{
    			s = key + ": " + s;
    		}

    	}
    	catch (Exception e)	
    	{  
    		// The marker makes a missing message visible in the output. For example, key FOO with
    		// no entry returns "_@FOO".
    		s = "_@" + key; 
    	} 
    		    		    		
    	return s;
    	
    }
    
    /**
     * This method takes an application unique key to look up the string in the properties bundle
     * and substitutes the given values for its "{n}" placeholders.
     * 
     * @param key Application unique key.
     * @param values the values to fill the message
     * @return the looked-up string (see {@link #getTString(String)}) with the values substituted.
     */
    public String getTString(String key, String[] values){
    	
    	// A missing key yields the "_@" marker text, which holds no placeholders, so the values
    	// are dropped.
    	String text = getTString(key);
    	// Passing null for values throws NullPointerException inside substitute.
    	return substitute(text, values);
    }    
    
    /**
     * This method inserts variables into the message text, replacing the first
     * occurrence of each "{i}" with values[i].
     * <ul>
     * <li>Precondition: values != null</li>
     * </ul>
     * 
     * @param text  the message text
     * @param values  the values to fill the message 
     * @return a String with the formatted message to display to user
     */
    private String substitute(String text, String[] values) {
        // Replaces only the first occurrence of each {i}. For example, "{0} and {0}" with values
        // ["a"] gives "a and {0}".
        String result = text;
        // Substitution runs in index order on the text already changed, so a value that contains
        // "{1}" is itself replaced when i reaches 1.
        for (int i = 0; i < values.length; i++) {
            // Here's the actual String (with brackets) we're looking for
            String variable = "{" + i + "}"; //$NON-NLS-1$ //$NON-NLS-2$
            // Find the index
            int j = result.indexOf(variable);
            
            // Substitute the value of that variable into the string
            if (j >= 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(result.substring(0, j));
                // A null element is appended as the text "null".
                sb.append(values[i]);
                sb.append(result.substring(j + variable.length()));
                result = sb.toString();
            }
            
        }
        
        return result;
    }

    /**
     * Get the current locale of the properties bundle.
     * 
     * @return the locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Set the locale of properties bundle.
     * 
     * @param locale
     */	
    public void setLocale(Locale locale) {
        // Only the stored locale changes. The bundle loaded in the constructor is kept, so later
        // lookups still use the original locale.
        this.locale = locale;
    }

}
