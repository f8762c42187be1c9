/*
 * Builds the LDAP configuration wizard's set of pages and pre-fills them from the directory
 * settings currently in effect. The constructor gets each page bean from its getInstance method
 * and reads the current setup once into an LdapDirectory. It then passes that object to a per-page
 * initializer. Those initializers rely on the directoryType field, which the constructor sets
 * before calling any of them. Pages are then added in sequence, and all of them except welcome,
 * type and summary start hidden.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardCAPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardServersPageBean;
import com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean;
import com.ibm.itme.usermgmt.util.VerifyConnection;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

public class LdapConfigWizardPageSet extends AbstractWizardPageSet{
    final private static String CLASS = LdapConfigWizardPageSet.class.getName();
    
    /**
     * Set once in the constructor from the current settings; LOCAL and REMOTE decide what each
     * initializer copies, so it must be assigned before any initialize call runs.
     */
    LdapConstants.DirectoryType directoryType;
    
    /**
     * Port strings used only by the type page when the directory is LOCAL: 636 when the connection
     * check reports secure, 389 otherwise or when the check throws.
     */
    String DEFAULT_LEGACY_LDAP_PORT = "389";
    String DEFAULT_SECURE_LDAP_PORT = "636";
    
    public LdapConfigWizardPageSet(){
        LdapConfigWizardWelcomePageBean welcomePageBean = LdapConfigWizardWelcomePageBean.getInstance();
        LdapConfigWizardTypePageBean typePageBean = LdapConfigWizardTypePageBean.getInstance();
        LdapConfigWizardPasswordPageBean passwordPageBean = LdapConfigWizardPasswordPageBean.getInstance();
        LdapConfigWizardDNPageBean dnPageBean = LdapConfigWizardDNPageBean.getInstance();
        LdapConfigWizardFiltersPageBean filterPageBean = LdapConfigWizardFiltersPageBean.getInstance();
        LdapConfigWizardSSLPageBean sslPageBean = LdapConfigWizardSSLPageBean.getInstance();
        LdapConfigWizardCMMPageBean cmmTypePageBean = LdapConfigWizardCMMPageBean.getInstance();
        CmmLdapConfigWizardServersPageBean serversPageBean = CmmLdapConfigWizardServersPageBean.getInstance();
        CmmLdapConfigWizardCAPageBean caPageBean = CmmLdapConfigWizardCAPageBean.getInstance();
        CmmLdapConfigWizardUAPageBean uaPageBean = CmmLdapConfigWizardUAPageBean.getInstance();
        LdapConfigWizardSummaryPageBean summaryPageBean = LdapConfigWizardSummaryPageBean.getInstance();
        
        /* Obtain the settings from the current setup */
        LdapDirectory ldapDirectoryData = new LdapDirectory(true);
        if(ldapDirectoryData != null)
            directoryType = ldapDirectoryData.getDirectoryType();
        
        /* Populates the fields for each page based on the settings queried from
         * the 'ldapDirectoryData' object
         */
        initializeTypePageBean(typePageBean,ldapDirectoryData);
        // The CMM page beans are initialized here even when centralized management is disabled and
        // they are never added below.
        initializePasswordPageBean(passwordPageBean,ldapDirectoryData);
        initializeDNPageBean(dnPageBean,ldapDirectoryData);
        initializeFiltersPageBean(filterPageBean,ldapDirectoryData);
        initializeSSLPageBean(sslPageBean,ldapDirectoryData);
        initializeCMMPageBean(cmmTypePageBean,ldapDirectoryData);
        initializeServersPageBean(serversPageBean,ldapDirectoryData);
        initializeCAPageBean(caPageBean,ldapDirectoryData);
        initializeUAPageBean(uaPageBean,ldapDirectoryData);
        
        // Beans are added in this sequence: welcome, type, password, DN, filters, SSL, then the
        // four centralized-management pages only if that function is enabled, and summary last.
        addBean(welcomePageBean);
        addBean(typePageBean);
        addBean(passwordPageBean);
        addBean(dnPageBean);
        addBean(filterPageBean);
        addBean(sslPageBean);
        if (RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
            addBean(cmmTypePageBean);
            addBean(serversPageBean);
            addBean(caPageBean);
            addBean(uaPageBean);
        }
        addBean(summaryPageBean);
        
        //Hide the optional pages by default
        dnPageBean.setHidden(true);
        // Welcome, type and summary stay visible; the four pages hidden here are the ones the type
        // page's choice may later reveal.
        filterPageBean.setHidden(true);
        passwordPageBean.setHidden(true);
        sslPageBean.setHidden(true);
        // Same condition as the addBean block above, so only pages that were added are hidden.
        if (RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
            cmmTypePageBean.setHidden(true);
            serversPageBean.setHidden(true);
            caPageBean.setHidden(true);
            uaPageBean.setHidden(true);
        }
    }
    
    /**
     * initializeTypePageBean initializes all fields in the page bean with settings queried from
     * the ldapDirectoryData object
     * @param typeBean
     * @param ldapDirectoryData
     */
    private void initializeTypePageBean(LdapConfigWizardTypePageBean typeBean, LdapDirectory ldapDirectoryData) {
        // Uses the field set in the constructor rather than reading the type again from
        // ldapDirectoryData.
        typeBean.setDirectoryType(directoryType);
        
        // For the local directory the label is built from the branded short product name, and no
        // hostname is set on the bean.
        if (directoryType == LdapConstants.DirectoryType.LOCAL) {
            String product = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
            typeBean.setCurrentTypeSetting(ITMEConsoleStringFetcher.getString("LDAP_CURRENT_SETTING_INTERNAL_LABEL",ITMEConsoleUtils.getLocale(), product));

            //Use the secure port if the connection is secure; if the check fails,
            //fall back to the legacy port.
            VerifyConnection conn = new VerifyConnection();
            // Any exception from the check falls back to 389, so the LOCAL branch always leaves a
            // port on the bean.
            try {
                if(conn.FRMisSecure())
                    typeBean.setPort(DEFAULT_SECURE_LDAP_PORT);
                else
                    typeBean.setPort(DEFAULT_LEGACY_LDAP_PORT);
            } catch (Exception e) {
                typeBean.setPort(DEFAULT_LEGACY_LDAP_PORT);
            }
            typeBean.setTypeRadioSelection("Internal");
            typeBean.setInternalRendered(true);
        } else {
            // Every type other than LOCAL, not just REMOTE, is treated as external; host and port
            // are copied from the current settings, e.g. an int port 636 becomes the string "636".
            String currentHostname = ldapDirectoryData.getLdapHost();
            typeBean.setHostname(currentHostname);
            typeBean.setPort(Integer.toString(ldapDirectoryData.getLdapPort()));
            // The label is the localized prefix with the hostname appended directly, so a null
            // hostname would show as "null".
            typeBean.setCurrentTypeSetting(ITMEConsoleStringFetcher.getString(
                ("LDAP_CURRENT_SETTING_EXTERNAL_LABEL"),
                ITMEConsoleUtils.getLocale())+currentHostname);
            typeBean.setTypeRadioSelection("External");
            typeBean.setInternalRendered(false);
        }
    }
    /**
     * On failure the default user is left unset and construction carries on; the exception is not
     * rethrown.
     */
    private void initializePasswordPageBean(LdapConfigWizardPasswordPageBean passwordBean, LdapDirectory ldapDirectoryData) {
        //If the admin user ID cannot be read, a message is displayed notifying the user
        try{
            passwordBean.setDefaultUser(ldapDirectoryData.getSystemLevelAdminID());
        }catch(Exception e){
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
        }
    }
    
    private void initializeDNPageBean(LdapConfigWizardDNPageBean dnBean, LdapDirectory ldapDirectoryData) {
        // Only a REMOTE directory supplies a root DN and bind DN; for any other type the bean
        // keeps the values it already holds.
        if (directoryType == LdapConstants.DirectoryType.REMOTE) {
            dnBean.setDefaultDN(ldapDirectoryData.getRootDN());
            dnBean.setBindDN(ldapDirectoryData.getAdminDN());
        }
    }
    
    private void initializeFiltersPageBean(LdapConfigWizardFiltersPageBean filterBean, LdapDirectory ldapDirectoryData) {
        // Copies the five search and attribute settings of a REMOTE directory; other types leave
        // the filter page unchanged.
        if (directoryType == LdapConstants.DirectoryType.REMOTE) {
            filterBean.setUserSearchFilter(ldapDirectoryData.getUserSearchFilter());
            filterBean.setUserGroupObjectFilter(ldapDirectoryData.getUserGroupObject());
            filterBean.setUserObjectFilter(ldapDirectoryData.getUserObject());
            filterBean.setLoginAttribute(ldapDirectoryData.getLoginAttribute());
            filterBean.setMemberAttribute(ldapDirectoryData.getMemberAttribute());
        }
    }
    
    private void initializeSSLPageBean(LdapConfigWizardSSLPageBean sslBean, LdapDirectory ldapDirectoryData) {
        if (directoryType == LdapConstants.DirectoryType.REMOTE) {
            // The SSL checkbox starts checked when the current remote connection is secure.
            sslBean.setSslEnabled(ldapDirectoryData.isSecureConnection());
        }
    }

    /**
     * This and the three initializers below have empty bodies, so the centralized-management pages
     * get no values from the current settings and keep their beans' existing state.
     */
    private void initializeCMMPageBean(LdapConfigWizardCMMPageBean cmmBean, LdapDirectory ldapDirectoryData) {
    }

    private void initializeServersPageBean(CmmLdapConfigWizardServersPageBean serversBean, LdapDirectory ldapDirectoryData) {
    }

    private void initializeCAPageBean(CmmLdapConfigWizardCAPageBean caBean, LdapDirectory ldapDirectoryData) {
    }

    private void initializeUAPageBean(CmmLdapConfigWizardUAPageBean uaBean, LdapDirectory ldapDirectoryData) {
    }

}
