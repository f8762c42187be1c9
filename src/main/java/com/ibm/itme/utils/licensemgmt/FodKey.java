package com.ibm.itme.utils.licensemgmt;

import java.util.Date;
import java.util.Locale;

/**
 * Implemented by objects that represent an FoD Key (aka. a "Feature").
 * Implementations provide the details of a key, such as its description and expiration date.
 * Implementors also handle key actions, such as registering a key.
 */
public interface FodKey 
{
    /**
     * Fields declared in an interface are implicitly public, static and final, so every
     * implementor inherits this text as a constant.
     */
    static final String COPYRIGHT =   "\n\nLicensed Materials - Property of Examplesoft, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

	/**
     * Gets the name to use when displaying a key.
     *
     * @return string containing a name to use when displaying a key
     */
	String getDisplayName();

    /**
     * Gets the description of a key.
     *
     * @return string containing a description of a key
     */
	String getDescription();

    /**
     * Gets the date when the license key was installed on the system.
     * <p>
     * Not applicable for inventory keys.
     * 
     * @return object containing date system was installed
     */
	Object getSystemInstalledOn();

    /**
     * Gets the date when the key expires.
     * <p>
     * Not applicable for inventory keys.
     * 
     * @return {@link Date} object containing the date when the key expires
     */
	Date getExpirationDate();

    /**
     * Gets the type of this feature key (aka. the License Key Feature Descriptor satisfied by this key).
     * 
     * @return the name of the type of feature this key provides
     */
	String getFeatureType();
	
	/**
	 * Gets the IDs for a key.
     *
	 * @return a string array of the IDs for a key. If this key contains only a single license
	 *         ID, the array returned contains only a single element. If not, the order of the
	 *         IDs in the array corresponds to the order in the key's component key list in
	 *         the keys.xml file of the key package.
	 */
	String[] getKeyIdentifier();

    /**
     * Gets the location of the key.
     *
     * @return string containing the file URL of the location of the key
     */
	String getKeyLocation();
    
    /**
     * Gets the status of the key.
     * <p>
     * See the Compliance Status for details on how the status relates to key compliance.
     *
     * @return object containing the key status
     */
	Object getKeyStatus();

    /**
     * Gets the USE count of a key. The use count is the number of times the key is being
     * used in the FSM.
     * <p>
     * Not applicable for inventory keys.
     * 
     * @return an {@link Long} value containing the number of times the key is being
     *         used in the FSM. If the key is not being used, or is not applicable/available
     *         for this key's use, <code>null</code> is returned.
     */
    Long getUsageCount();

    
    /**
     * Gets the USE Limit of a key. The use limit is the number of times key use is authorized.
     * <p>
     * Not applicable for inventory keys.
     * 
     * @return a {@link Long} value containing the number of times key use is authorized. If
     *      the USE limit is not available or is not applicable for this key's use, <code>null</code>
     *      is returned.
     */
    public Long getUsageLimit();

    /**
     * Handles the action of activating a key.
     */
    public void activateFeature();

    /**
     * Handles writing inventory keys to their receipt file. Do not call this method
     * directly. Instead, use FodKeyService's registerAllKeys() method.
     */
    public void writeReceiptFile();	

    /**
     * Gets the compliance status of a key.
     * 
     * @return {@link LicenseComplianceStatus} containing the key compliance status
     */
    LicenseComplianceStatus getComplianceStatus();

    /**
     * Gets a message describing the compliance status.
     * 
     * @param locale  Locale for the message to get
     * @return {@link String} containing the message describing compliance status
     */
    String getLicenseComplianceMessage(Locale locale);
    
}
