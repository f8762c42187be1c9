/*
 * Keeps application-wide settings in static fields behind static getters and setters, so every
 * caller reads and writes the same values without creating an instance. The settings cover the
 * launch type, the crypto protocol, mode flags for CLI, headless mount, UI and connection
 * behaviour, and a capability bit mask. RefreshServiceStatus fills three remote-service flags from
 * a service list fetched with the current credential. Until it runs, RDPortIsEnabled,
 * RDoCPortIsEnabled and RKVMIsEnabled return false. getClientOSType works out its value once and
 * caches it.
 */
package com.ibm.itme.rpz.utils;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * FILE NAME
 * SystemConfig.java
 * 
 * DESCRIPTION
 * This file contains mis-configuration to application.
 */
public class SystemConfig {
    final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2011, 2013\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
    "\n\n";

    /** The version of the application */
    static String version = "172";

    /** The base url of the configuration site */
    static String baseURL = "";

    /** The MT switch Enable/Disable */
    static boolean mtSwitchEnable = true;

    /** The RD switch Enable/Disable */
    static boolean rdEnable = true;

    /** The string of Launch Type */
    static String launchType = "";

    /** The crypto protocol mode */
    static String cryptoMode = "TLSv1.2";

    public static boolean isMac()
    {
        // The OS name is lower-cased before matching, so "Mac OS X" returns true, and so does any
        // other name containing "mac".
        if (System.getProperty("os.name").toLowerCase().contains("mac"))
        {
            return true;
        }
        return false;
    }


    public static void setCryptoMode(String mode)
    {
        // The value is stored as given and is not checked against any list of protocol names.
        SystemConfig.cryptoMode = mode;
    }

    public static String getCryptoMode()
    {
        return cryptoMode;
    }


    public static String getLaunchType()
    {
        return launchType;
    }


    public static void setLaunchType(String type)
    {
        launchType = type;
    }

    public static boolean isWebLaunch()
    {
        // The match is exact and case-sensitive. Because launchType starts as "", this method and
        // isDesktopLaunch both return false until setLaunchType is called.
        return launchType.equals("Web Launch");
    }


    public static boolean isDesktopLaunch()
    {
        return launchType.equals("Desktop Launch");
    }

    /**
     * The logger is created during static initialisation and is used by RefreshServiceStatus to
     * report the refreshed flags.
     */
    public static Logger logger = GlobalLogger.getLogger();

    private static boolean isWebStart = false;

    public static boolean isWebStart()
    {
        return isWebStart;
    }

    public static void setWebStart(boolean isWebStart)
    {
        SystemConfig.isWebStart = isWebStart;
    }




    /**
     * These three flags start false and are written only by RefreshServiceStatus, either from the
     * fetched list or all set to true on failure.
     */
    private static boolean isRdEnabled;
    private static boolean isRdocEnabled;
    private static boolean isKvmEnabled;

    /**
     * Check if the RDoC port is enable from Service Advertisement
     * @return the result of the enable flag
     */
    public static boolean RDoCPortIsEnabled()
    {
        return isRdocEnabled;
    }

    /**
     * Check if the RD port is enable from Service Advertisement
     * @return the result of the enable flag
     */

    public static boolean RDPortIsEnabled()
    {
        return isRdEnabled;
    }

    /**
     * Check if the KVM port is enable from Service Advertisement
     * @return the result of the enable flag
     */
    public static boolean RKVMIsEnabled()
    {
        return isKvmEnabled;
    }


    /**
     * These are bit masks meant to be combined in capability; test a bit with (getCapabilityFlag()
     * & UI_MT_EN) != 0.
     */
    public final static int UI_MT_EN = 1; //bit 0
    public final static int UI_RD_EN = 2; //bit 1

    private static boolean isCliMode = false;
    private static boolean isHeadlessMountMode = false;
    private static boolean isShowUI = false;
    private static boolean isStandAlone = false;
    private static boolean isUIInit = false;
    private static boolean isAmmConnectionMode = false;
    private static boolean isAmmMockEnabled = false;
    private static boolean initialConnectionComplete = false;
    /**
     * The default is 1 | 2 = 3, so both bits are set unless setCapabilityFlag replaces the whole
     * value.
     */
    private static int capability = UI_MT_EN | UI_RD_EN;


    public static int getCapabilityFlag()
    {
        return capability;
    }
    public static void setCapabilityFlag(int capability)
    {
        // The value replaces the whole mask; to clear one bit, callers must pass the old mask
        // ANDed with the complement of that bit.
        SystemConfig.capability = capability;
    }
    
    public static void setCliMode(boolean mode)
    {
        isCliMode = mode;
    }


    public static boolean isCliMode()
    {
        return isCliMode;
    }


    public static void setHeadlessMountMode(boolean mode)
    {
        isHeadlessMountMode = mode;
    }

    public static boolean isHeadlessMountMode()
    {
        return isHeadlessMountMode;
    }


    static void setShowUI(boolean show)
    {
        // This setter is package-private, so only classes in this package can change isShowUI.
        isShowUI = show;
    }

    public static boolean isShowUI()
    {
        return isShowUI;
    }

    //MT default Mount.
    private static boolean isAutoMount = false;
    public static boolean isAutoMount()
    {
        return isAutoMount;
    }

    public static void setAutoMount(boolean auto)
    {
        isAutoMount = auto;
    }

    private static boolean isAutoAttach = false;
    public static boolean isAutoAttach()
    {
        return isAutoAttach;
    }

    public static void setAutoAttach(boolean auto)
    {
        isAutoAttach = auto;
    }

    //AmmConnectionMode type -> Manual/Auto
    public static void setAmmConnectionMode(boolean mode)
    {
        isAmmConnectionMode = mode;
    }

    //isAmmConnectionMode
    // Manual -> true
    // Auto -> false; 
    public static boolean isAmmConnectionMode()
    {
        return isAmmConnectionMode;
    }

    //AmmMockEnable Mode -> Enable/Disable
    public static void setAmmMockEnabled(boolean mode)
    {
        isAmmMockEnabled = mode;
    }

    //isAmmMockEnabled
    // Enable -> true
    // Disable -> false; 
    public static boolean isAmmMockEnabled()
    {
        return isAmmMockEnabled;
    }


    public static void setInitialConnectionComplete(boolean comp)
    {
        initialConnectionComplete = comp;
    }

    public static boolean isInitialConnectionComplete()
    {
        return initialConnectionComplete;
    }

    public static boolean isUIInit()
    {
        return isUIInit;
    }

    public static void setUIInit(boolean init)
    {
        SystemConfig.isUIInit = init;
    }

    private static String clientOSType = "";

    public static String getClientOSType()
    {
        // The empty string means "not yet derived". Linux or Windows is cached after the first
        // call. Any other OS name, e.g. "Mac OS X", leaves the field empty, so the lookup repeats
        // on each call and returns "".
        if ( clientOSType.equals("") )
        {
            String os = System.getProperty("os.name");

            // This uses a case-sensitive contains, so "Linux" must appear with that exact
            // capitalisation.
            if ( os.contains("Linux") )
            {
                clientOSType = "Linux OS";
            }
            else if ( os.contains("Windows") )
            {
                clientOSType = "Windows OS";
            }
        }

        return clientOSType;
    }




    /**
     * Scans the entries in order and returns true at the first match; an empty array gives false.
     * Each entry it inspects is printed to standard output.
     */
    private static boolean isServiceEnabled(
            ServiceEntry[] serviceEntrys, String rFamily, String rService )
    {
        System.out.println("RF: " + rFamily + " RS:" + rService);
        for ( int i=0; i < serviceEntrys.length; i++ )
        {
            System.out.println("F:" + serviceEntrys[i].getFamilyName() + " S:" + serviceEntrys[i].getServiceName());
            // An entry counts only when both its family name and its service name match exactly. A
            // matching family with a different service name is skipped.
            if ( serviceEntrys[i].getFamilyName().equals(rFamily) &&
                    serviceEntrys[i].getServiceName().equals(rService) )
            {


                System.out.println(rFamily + ":" + rService + " is enabled");
                return true;
            }

        }


        System.out.println(rFamily + ":" + rService + " is disabled");
        return false;
    }

    public static void RefreshServiceStatus()
    {
        try
        {
            // This depends on AuthenticationManager already holding a credential, because the host
            // and port for the query are read from it.
            AuthCredential cre = AuthenticationManager.instance().getAuthCredential();

            NetworkService networkService = new NetworkService();

            ServiceEntry[] serviceEntrys = networkService.rp_services_api_list_service(cre.getHostID(), cre.getPort(), cre);

            // Each flag is tied to one fixed family/service pair. For example, the RD flag is true
            // only if a "RemoteDrive" entry offers "IBM-rDrive".
            isRdEnabled = isServiceEnabled(serviceEntrys, "RemoteDrive", "IBM-rDrive");
            isRdocEnabled = isServiceEnabled(serviceEntrys, "RemoteDiskOnCard", "uDocUpload");
            isKvmEnabled = isServiceEnabled(serviceEntrys, "RemoteKVM", "LFB-Video");
            logger.log(Level.INFO, "Remote Disk Enabled:" + isRdEnabled);
            logger.log(Level.INFO, "Remote KVM Enabled:" + isKvmEnabled);
        }
        catch(Exception e)
        {
            // Any exception, including a missing credential or a failed request, sets all three
            // flags to true, so the port getters then report every service as enabled.
            e.printStackTrace();
            System.out.println("request service list error, assume all the request is enabled");
            isRdEnabled = true;
            isRdocEnabled = true;
            isKvmEnabled = true;
        }
    }



}
