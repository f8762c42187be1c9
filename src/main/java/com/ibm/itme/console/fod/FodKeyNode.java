/*
 * Navigation node that captures one FoD key's attributes when it is built and serves them as table
 * cells through getProperty. The constructor copies values from the FodKey and localizes its
 * status through the supplied resource bundle. It also fetches a compliance message for the
 * console locale. It then chooses one of two HTML icon snippets, which are built on first
 * construction and kept in static fields shared by every node. getProperty maps each known
 * property ID to a NavProperty over the stored value and hands any other ID to the superclass.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.LicenseComplianceStatus;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.datamodel.software.ActivationKey;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Navigation node for a FoD Key node.
 */

public class FodKeyNode extends NavNodeAdapter
{
    static final String COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of Example Corp, \n"
        + "(C) COPYRIGHT 2011\n"
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";


    static final String FOD_KEY_NODE_TYPE = "FOD_KEY_NODE_TYPE";

    /**
     * Prefix placed before the normalized status text to form a resource bundle key.
     */
    static final String LK_KS = "ActivationKey.KeyStatus.";

    /**
     * Suffix placed after the normalized status text; together with LK_KS it forms keys such as
     * ActivationKey.KeyStatus.<status>.EnumName.Key.
     */
    static final String EN_K = ".EnumName.Key";

    /**
     * Shared by all nodes; stays as the empty literal until setComplianceImages fills it.
     */
    private static String noncomplianceIcon = "";

    private static String complianceIcon = "";

    /**
     * getLocalizedKeyStatus reads this bundle to translate key statuses.
     */
    ResourceBundle componentsResourceProperties = null;

    private String keyName;

    private String description;

    private Date expirationDate;

    private String featureType;

    private String[] keyIdentifier;

    private String keyLocation;

    private String keyStatus;

    private Long usageCount;

    private Long usageLimit;

    private ComputerSystem installedOn;

    private LicenseComplianceStatus complianceStatus;
    
    private String complianceMessage;
    
    /**
     * Icon markup chosen for this node, or empty when the key has no compliance status; it also
     * prefixes the compliance message cell.
     */
    private String complianceImage;
    
    /**
     * Constructor.
     * 
     * @param nodeId
     *            the navigation node ID
     * @param fodKey
     *            the FoD Key to be displayed by this node
     * @param componentsResourceProperties
     *            the resource properties from which strings should be retrieved
     */
    public FodKeyNode(INavNodeId nodeId, FodKey fodKey,
        ResourceBundle componentsResourceProperties)
    {
        super(nodeId);
        this.componentsResourceProperties = componentsResourceProperties;
        this.keyName = fodKey.getDisplayName();
        this.description = fodKey.getDescription();
        this.expirationDate = fodKey.getExpirationDate();
        this.featureType = fodKey.getFeatureType();
        this.keyIdentifier = fodKey.getKeyIdentifier();
        this.keyLocation = fodKey.getKeyLocation();
        // The bundle is assigned on the line above first, because getLocalizedKeyStatus reads it
        // here.
        this.keyStatus = getLocalizedKeyStatus(fodKey);
        this.usageCount = fodKey.getUsageCount();
        this.usageLimit = fodKey.getUsageLimit();
        // The cast throws ClassCastException if the installed-on object is not a ComputerSystem.
        this.installedOn = (ComputerSystem)(fodKey.getSystemInstalledOn());
        this.complianceStatus = fodKey.getComplianceStatus();
        // The locale is read once, so the stored compliance message keeps the language current
        // when the node was built.
        Locale locale = ITMEConsoleUtils.getLocale();
        this.complianceMessage = fodKey.getLicenseComplianceMessage(locale);
        // Compares against the initial empty literal by identity; once setComplianceImages stores
        // freshly built strings, later constructions skip rebuilding.
        if (complianceIcon == "")
        {
            setComplianceImages();
        }
        
        // A null status leaves the image empty, so both the icon cell and the message prefix show
        // nothing.
        if (complianceStatus != null)
        {
            if (complianceStatus.toString() == "COMPLIANT")
            {
                this.complianceImage = complianceIcon;
            }
            else
            {
                this.complianceImage = noncomplianceIcon;
            }
        }
        else
            this.complianceImage = "";
        
    }

    /**
     * Method to retrieve the value of a specific NavNode attribute.
     * 
     * @param propertyId
     *            The value is the name of the NavNode attribute that you want to retrieve.
     * 
     * @return The method returns an instances of com.ibm.usmi.con sole.navigator.model.INavProperty.
     *         When the NavProperty instance is passed back to the displayed table, it will display the
     *         format and content of the value held in the instance.
     * 
     * @throws NavException
     *             An exception of type NavException is thrown if processing cannot be completed while
     *             retrieving the data.
     */
    public INavProperty getProperty(String propertyId) throws NavException
    {
        // The property stays null only on the delegation path, which returns directly.
        NavProperty property = null;
        // Every branch passes this class's loader and the same ComponentsResource bundle name to
        // NavProperty.
        ClassLoader classLoader = this.getClass().getClassLoader();
        if (propertyId.equals("FOD_KEY_EXPIRATION"))
        {
            property = new NavProperty(propertyId, (Object) expirationDate,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_NAME"))
        {
            property = new NavProperty(propertyId, (Object) keyName,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_STATUS"))
        {
            property = new NavProperty(propertyId, (Object) keyStatus,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_DESCRIPTION"))
        {
            property = new NavProperty(propertyId, (Object) description,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_FEATURE_TYPE"))
        {
            property = new NavProperty(propertyId, (Object) featureType,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_KEY_IDENTIFIER"))
        {
            // A non-null identifier array is passed as an array with format code 16. A null one is
            // cast to Object and given code 0, like the scalar fields.
            if (keyIdentifier != null)
            {
                property =
                    new NavProperty(propertyId, keyIdentifier, 16,
                        classLoader, "com.ibm.usmi.properties.ComponentsResource");
            }
            else
            {
                property =
                    new NavProperty(propertyId, (Object)keyIdentifier, 0,
                        classLoader, "com.ibm.usmi.properties.ComponentsResource");                
            }
        }
        else if (propertyId.equals("FOD_KEY_LOCATION"))
        {
            property = new NavProperty(propertyId, (Object) keyLocation,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_USAGE_COUNT"))
        {
            // Both usage fields are Long objects and may be null; they share format code 4.
            property = new NavProperty(propertyId, (Object) usageCount,
                4, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_USAGE_LIMIT"))
        {
            property = new NavProperty(propertyId, (Object) usageLimit,
                4, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_INSTALLED_ON"))
        {
            // Joins every host name of the installed-on system with HTML line breaks. For example,
            // host names a and b yield "a<br/>b". The result is empty when there is no system or
            // it reports no host names.
            String systemsString = "";
            String htmlLineBreak = "";
            if(installedOn != null){
                String[] hostNames = installedOn.getHostName();
                if(hostNames != null){
                    for(String hostName : hostNames){
                        systemsString += htmlLineBreak + hostName;
                        // The separator becomes non-empty only after the first name is added, so
                        // no break leads the string.
                        htmlLineBreak = "<br/>";
                    }
                }
            }
            property = new NavProperty(propertyId, (Object) systemsString,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_COMPLIANCE_ICON"))
        {
            property = new NavProperty(propertyId, (Object) complianceImage,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_COMPLIANCE_STATUS"))
        {
            property = new NavProperty(propertyId, (Object) complianceStatus,
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else if (propertyId.equals("FOD_KEY_COMPLIANCE_MESSAGE"))
        {
            // The message cell shows the icon markup directly before the message text.
            property = new NavProperty(propertyId, (Object) (complianceImage+complianceMessage),
                0, classLoader,
                "com.ibm.usmi.properties.ComponentsResource");
        }
        else
        {
            // Unrecognized property IDs fall back to the adapter's own handling.
            return super.getProperty(propertyId);
        }
        return property;
    }
    
    /**
     * Returns the localized activation key status from resource properties.
     * 
     * @return the localized string representing this key's status according to the current locale.
     * 
     */
    public String getLocalizedKeyStatus(FodKey fodKey)
    {
        // The cast throws ClassCastException if the key reports a status of another type.
        ActivationKey.ENUM_KeyStatus kStatus =
            (ActivationKey.ENUM_KeyStatus) fodKey.getKeyStatus();
        if (kStatus != null)
            try
            {
                // remove " " and "_" from the status string
                String keyStatusValue =
                    kStatus.toString().replace(" ", "").replace("_", "");
                // For example, a status whose text is "IN USE" is looked up as
                // ActivationKey.KeyStatus.INUSE.EnumName.Key.
                return componentsResourceProperties.getString(LK_KS + keyStatusValue
                    + EN_K);
            }
            catch (MissingResourceException e)
            {
                // A missing bundle entry is logged only at FINEST, and control falls through to
                // the raw status text below.
                Logger.getLogger("com.ibm.itme.console").log(Level.FINEST,
                    e.getMessage(), e);
            }

        // Without a translation this returns the enum's own text unchanged; with no status it
        // returns null.
        return (kStatus != null) ? kStatus.toString() : null;
    }    
    
    /**
     * Builds the warning and success icon snippets from console image paths and stores them in the
     * shared static fields. Each snippet is a span holding an img tag with the problemsColumnImg
     * class.
     */
    private static void setComplianceImages()
    {
        String cicConsoleImagePath = null;
        try
        {
            FacesContext context = FacesContext.getCurrentInstance();
            cicConsoleImagePath = UIUtils.getContextPath(context) + "/images/status-old";
         
        }
        catch (Exception e)
        {
            // A failure getting the context path is logged as a warning and is not rethrown. The
            // icons below are still built, since their paths come from NavImage and not from this
            // context path.
            ITMEHomePageActivator.log(Level.WARNING, "FacesContext is null", e);
        }
        StringBuilder icon = new StringBuilder();
        icon.append("<span>");
        icon.append("<img src=\"");
        icon.append(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusWarning_obj16.gif")));
        icon.append("\" class=\"problemsColumnImg\"/>");
        noncomplianceIcon = icon.toString();
     
        // A fresh builder keeps the success markup from being appended to the warning markup.
        icon = new StringBuilder();
        icon.append("<span>");
        icon.append("<img src=\"");
        icon.append(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusSuccess_obj16.gif")));
        icon.append("\" class=\"problemsColumnImg\"/>");
        complianceIcon = icon.toString();
    }

}
