package com.ibm.usmi.console.faces.component;

import java.util.Locale;

/**
 * A server-side filter over table values. isActive and isFilterSet are separate, so a filter may
 * hold a value yet not be applied.
 */
public interface ITableFilter 
{
	/**
	 * The abstract method to check whether a given object matches the filter.
	 * For example, if the object value is a string, it should compare only the 
	 * string representation
	 * @param object the object to be filtered
	 * @return true, if the object satisfies the filter, else false
	 */
	public abstract boolean matches(Object object);
	
	/**
	 * The abstract method to check whether a given object matches the filter.
	 * For example, if the object value is a string, it should compare only the 
	 * string representation. In this version, the filter specifies how to use
	 * the object based on locale
	 * @param object the object to be filtered
	 * @param currentLocale current locale
	 * @return true, if the object satisfies the filter, else false
	 */	
	public abstract boolean matches(Object object, Locale currentLocale);
	
	/**
	 * An abstract method overrideable by the extending class to specify the 
	 * filter value 
	 * @return the filter object value
	 */
	public abstract Object getObjectValue();
	
	/**
	 * An abstract method overrideable by the extending class to specify the 
	 * filter string value 
	 * @return the filter object string value
	 */	
	public abstract String getStringRepresentation();
	
	/**
	 * An abstract method overrideable by the extending class to specify the
	 * filter value 
	 * @param value the filter object value
	 */
	public abstract void setObjectValue(Object value);
	
	/**
	 * An abstract method overrideable by the extending class to specify 
	 * whether the filter is active or not
	 * @param value true to activate the filter, else false
	 */	
	public abstract void setActive(boolean value);
	
	/**
	 * An abstract method overrideable by the extending class to know whether
	 * the filter is active or not
	 * @return true, if the filter is active, else false
	 */
	public abstract boolean isActive();
	
	/**
	 * An abstract method overrideable by the extending class to know 
	 * whether the filter has been set (its value), though it is not active. 
	 * @return true, if the filter value is set, else false
	 */	
	public abstract boolean isFilterSet();
}
