/*
 * Declares the FlexCat service contract together with two enums that translate between Java
 * constants and the strings stored in xCAT tables. Several groups of operations go through this
 * one interface: reading and writing the site's address mode and the default credentials, listing
 * and deleting images, looking up chassis, and deploying in batches with listener registration.
 */
package com.ibm.itme.flexcat.server.services;

import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;
import com.ibm.itme.flexcat.server.impl.ChassisWrapper;
import com.ibm.itme.flexcat.server.impl.osdeploy.exceptions.DefaultOSCredException;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.itme.flexcat.server.xcat.pojo.Site;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.List;
import java.util.Locale;

/**
 * The FlexCat OS deployment service (registered by the FlexCat activator): xCAT site settings, OS
 * images, default OS credentials, managed chassis and the deployment of images to compute nodes.
 */
public interface FSMFlexCatService {

    /** How deployed operating systems get their IP address (xCAT site attribute managedaddressmode). */
    enum FLEXCAT_MODE {
        /**
         * Each constructor argument is the exact value written to or read from xCAT.
         */
        AUTOULA("autoula"), DHCPv4("dhcpv4");

        private final String xcatString;

        FLEXCAT_MODE(String xcatString) {
            this.xcatString = xcatString;
        }

        public String getXcatString() {
            return xcatString;
        }

        public String getDisplayableString(Locale locale) {
            // The displayed text is looked up by the constant's name, so renaming a constant needs
            // a matching message key.
            return ServerStringFetcher.getString(name(), locale);
        }

        /** The mode of the xCAT value; AUTOULA, xCAT's default, when the value is not known. */
        public static FLEXCAT_MODE getFlexcatMode(String xcatString) {
            // Matching ignores case, and a null argument matches nothing. So "DHCPV4" gives
            // DHCPv4, while null, an empty string or "static" fall back to AUTOULA.
            for (FLEXCAT_MODE mode : values())
                if (mode.xcatString.equalsIgnoreCase(xcatString))
                    return mode;
            return AUTOULA;
        }
    }

    /** The keys of the default OS credentials in the xCAT passwd table. */
    enum DEFAULT_OS_CRED_KEY {
        SYSTEM("system"), VMWARE("vmware");

        private final String key;

        DEFAULT_OS_CRED_KEY(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public static boolean isSupportedKey(String key) {
            // True exactly when getKeyEnum finds a constant for the key.
            return getKeyEnum(key) != null;
        }

        public static DEFAULT_OS_CRED_KEY getKeyEnum(String key) {
            // Unlike the mode lookup, this match is case-sensitive and has no fallback: "vmware"
            // gives VMWARE, but "VMware" gives null.
            for (DEFAULT_OS_CRED_KEY k : values())
                if (k.key.equals(key))
                    return k;
            return null;
        }
    }

    FLEXCAT_MODE getFlexcatMode() throws FSMFlexCatServiceException;

    void setFlexcatMode(FLEXCAT_MODE newMode) throws FSMFlexCatServiceException;

    Site getFlexcatSiteConfiguration() throws FSMFlexCatServiceException;

    Passwd getDefaultOSCredential(DEFAULT_OS_CRED_KEY osKeyEnum) throws FSMFlexCatServiceException;

    void setDefaultOSCredential(List<Passwd> passwdBeans) throws DefaultOSCredException;

    List<OSImage> getOSImages() throws FSMFlexCatServiceException;

    /**
     * OSDeployLockManager treats a null result as an unknown image and rejects the deployment.
     */
    OSImage getOSImage(String osImageName) throws FSMFlexCatServiceException;

    void deleteXcatOSImage(String osImageProfileName) throws FSMFlexCatServiceException;

    void deleteFilesystemOSImage(String osImageVer) throws FSMFlexCatServiceException;

    List<ChassisWrapper> getAllManagedChassis() throws FSMFlexCatServiceException;

    void deployOSes(List<IManageableElement> deploytargets, IActivationContext context) throws FSMFlexCatServiceException;

    void registerOSDeployListener(OSDeployCollectionListener listener) throws FSMFlexCatServiceException;

    void unRegisterOSDeployListener(OSDeployCollectionListener listener) throws FSMFlexCatServiceException;

    void notifyProfileInventoryChanged();
}
