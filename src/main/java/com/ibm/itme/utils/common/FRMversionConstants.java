package com.ibm.itme.utils.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The main function of this class is to read the version information from
 * the 'FRM.version.properties' properties file.
 */
public class FRMversionConstants implements IFRMConstants 
{

	/**
	 * Only kept as a string in the class; nothing in this file reads it.
	 */
	static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Vendorco, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Vendorco.\n\n\n";

    // Declare static member data, these will contain version
	// information which is the same for the entire application.
	public static String FSM_VERSION;                  // The FSM version
    /**
     * These fields are public and mutable and are rewritten each time the constructor runs. A
     * value read from them can therefore change after a reload.
     */
    public static String APPS_VERSION;                 // The version of the applications
    public static String ARM_VERSION;                  // The version of the ARM component
    public static String CONSOLE_VERSION;              // The version of the console
    public static String CONSOLE_BRAND_VERSION;        // The version of the console branding
    public static String CONSOLE_SETTINGS_VERSION;     // The version of the console settings
    public static String COMMON_VERSION;               // The version of the common functions
    public static String DATAMGMT_VERSION;             // The version of the datamgmt component
    public static String HELP_VERSION;                 // The version of the help
    public static String LAP_VERSION;                  // The version of the LAP components
    /**
     * Static initializers run in textual order, so this null is assigned before
     * frmVersionConstants is created below and cannot overwrite the value that construction loads.
     * Moving the instance above this line would reset the loaded value to null.
     */
    public static String LICENSEMGMT_VERSION = null;   // The version of the license management
    public static String MANAGETIME_VERSION;           // The version of the Manage Time component
    public static String REMOTE_ACCESS_APPLET_VERSION; // The version of the remote access applet
    public static String REMOTE_ACCESS_SERVER_VERSION; // The version of the remote access server
    public static String SAMPLES_VERSION;              // The version of the samples
    public static String SECURITY_VERSION;             // The version of the security management
    public static String SERVICES_MISCMGMT_VERSION;    // The version of the services management
    public static String SETUP_WIZARD_VERSION;         // The version of the setup wizard
    public static String SETUP_WIZARD_PAGES_VERSION;   // The version of the setup wizard pages
    public static String STANDBY_VERSION;              // The version of the standby management
    public static String SYSMGMT_VERSION;              // The version of the system management
    public static String TASKS_VERSION;                // The version of the tasks
    public static String USERMGMT_VERSION;             // The version of the user management
    public static String UTILS_VERSION;                // The version of the utils
    public static String TEST_VERSION;                 // The version of the test component
    public static String HANDLER_VERSION;              // The version of the handlers
    public static String AUDIT_VERSION;                // The version of the audit components
    public static String AUDIT_VERSION_NL1;            // The version of the audit NL1 components
    public static String WEBCONSOLE_VERSION;           // The version of the web console
    public static String CSDA_SETUPWIZARD_VERSION;     // The version of the CSDA setup wizard
    public static String CSDA_HA_VERSION;              // The version of the CSDA HA component
    public static String TVTDUMPMSGS_VERSION;          // The version of the TVT dumpmsgs utility
    public static String FSMCSDANATIVE_VERSION;        // The version of the FSM CSDA native component
    public static String SDMC_VERSION;                 // The version of the SDMC
    public static String RHEVH_VERSION;                // The version of the RHEVH component
    public static String SYSTEMPROFILES_VERSION;       // The System Profiles vrm
    public static String UFM_VERSION;                  // The UFM vrm
    public static String NEXTGEN_VERSION;              // The Nextgen vrm
    public static String DIRECTOR_VERSION;             // The Director version
    public static String STORAGECONTROL_VERSION;       // The Storage Control vrm
    public static String NETWORKCONTROL_VERSION;       // The Network Control vrm

    /**
     * The instance of this class created when the class is loaded.
     */
    public static FRMversionConstants frmVersionConstants = new FRMversionConstants();

    /**
     * Reads the version properties file and initializes the static members.
     * Nothing is set if the file cannot be read.
     */
    public FRMversionConstants() 
    {
        // Create a FileInputStream to read in the version details
    	// and initialize the static members.
    	FileInputStream input     = null;
        // A fresh Properties object is used on every construction, so each reload sees only the
        // current file contents.
        Properties properties     = new Properties();

        // A missing file raises FileNotFoundException, which is an IOException, so it is caught
        // below and class loading still succeeds.
        try 
        {
        	// Open the FRM version properties file 
        	// and load its properties.
        	input = new FileInputStream("/opt/ibm/director/lwi/runtime/itme/properties/FRM.version.properties");
        	// If load throws, none of the assignments below run, so every field keeps its earlier
        	// value, which is null on the first load.
        	properties.load(input);

        	// Assign values to the static data members for use across
            // the application.
            FSM_VERSION                  = properties.getProperty("FSMversion");
            // Keys are case-sensitive and must match the file exactly. A missing key gives null,
            // and on a reload that null replaces any value read before.
            APPS_VERSION                 = properties.getProperty("appsVersion");
            ARM_VERSION                  = properties.getProperty("armVersion");
            CONSOLE_VERSION              = properties.getProperty("consoleVersion");
            CONSOLE_BRAND_VERSION        = properties.getProperty("consoleBrandVersion");
            CONSOLE_SETTINGS_VERSION     = properties.getProperty("consoleSettingsVersion");
            COMMON_VERSION               = properties.getProperty("commonVersion");
            DATAMGMT_VERSION             = properties.getProperty("datamgmtVersion");
            HELP_VERSION                 = properties.getProperty("helpVersion");
            LAP_VERSION                  = properties.getProperty("lapVersion");
            LICENSEMGMT_VERSION          = properties.getProperty("licensemgmtVersion");
            MANAGETIME_VERSION           = properties.getProperty("managetimeVersion");
            REMOTE_ACCESS_APPLET_VERSION = properties.getProperty("remoteaccessAppletVersion");
            REMOTE_ACCESS_SERVER_VERSION = properties.getProperty("remoteaccessServerVersion");
            SAMPLES_VERSION              = properties.getProperty("samplesVersion");
            SECURITY_VERSION             = properties.getProperty("securityVersion");
            SERVICES_MISCMGMT_VERSION    = properties.getProperty("servicesMiscmgmtVersion");
            SETUP_WIZARD_VERSION         = properties.getProperty("setupwizardVersion");
            SETUP_WIZARD_PAGES_VERSION   = properties.getProperty("setupwizardPagesVersion");
            STANDBY_VERSION              = properties.getProperty("standbyVersion");
            SYSMGMT_VERSION              = properties.getProperty("sysmgmtVersion");
            TASKS_VERSION                = properties.getProperty("tasksVersion");
            USERMGMT_VERSION             = properties.getProperty("usermgmtVersion");
            UTILS_VERSION                = properties.getProperty("utilsVersion");
            TEST_VERSION                 = properties.getProperty("testVersion");
            HANDLER_VERSION              = properties.getProperty("handlerVersion");
            AUDIT_VERSION                = properties.getProperty("auditVersion");
            AUDIT_VERSION_NL1            = properties.getProperty("auditVersion_nl1");
            WEBCONSOLE_VERSION           = properties.getProperty("webConsoleVersion");
            CSDA_SETUPWIZARD_VERSION     = properties.getProperty("CSDA_setupWizardVersion");
            CSDA_HA_VERSION              = properties.getProperty("CSDA_haVersion");
            TVTDUMPMSGS_VERSION          = properties.getProperty("tvtDumpmsgsVersion");
            FSMCSDANATIVE_VERSION        = properties.getProperty("FSMCSDANativeversion");
            SDMC_VERSION                 = properties.getProperty("SDMCversion");
            RHEVH_VERSION                = properties.getProperty("rhevhversion");
            SYSTEMPROFILES_VERSION       = properties.getProperty("systemProfilesVrm");
            UFM_VERSION                  = properties.getProperty("UfmVrm");
            NEXTGEN_VERSION              = properties.getProperty("nextgenVrm");
            DIRECTOR_VERSION             = properties.getProperty("DirectorVersion");
            STORAGECONTROL_VERSION       = properties.getProperty("storageControlVrm");
            NETWORKCONTROL_VERSION       = properties.getProperty("networkControlVrm");

        } 
        catch (IOException e) 
        {            
        	// Nothing to do here.
        }
        finally 
        {
            // Close the input stream.
            try 
            {
                // input stays null when the file could not be opened, so there is nothing to
                // close.
                if (input != null) 
                {
                    // Runs on both success and failure, so the file handle is released even when
                    // load throws.
                    input.close();
                }
            } 
            catch (IOException e) 
            {
                // Nothing we can do here.
            }
        }
    }

    /**
     * This is the property getter for the license management version.
     * If the version has not been read yet, the properties file is read
     * again; if it is still not set, "1.1.0" is returned.
     */
    public static String getLicensemgmtVersion() 
    {
        // Re-read the properties if the version is not known yet.
        if (LICENSEMGMT_VERSION == null) 
        {
            // Calling the constructor reloads the file and reassigns every static version field;
            // the new instance itself is thrown away.
            new FRMversionConstants();
            // This is still null if the file could not be opened or read, or if it has no
            // "licensemgmtVersion" key, because getProperty returns null for a missing key.
            if (LICENSEMGMT_VERSION == null) 
            {
                // Fallback only; it is never stored, so the next call tries to read the file
                // again.
                return "1.1.0";
            }
        }
        
        // Return the version.
        return LICENSEMGMT_VERSION;
    }
}
