/*
 * Builds the LDAP configuration wizard as an ordered set of page beans and pre-fills them from the
 * stored directory settings. The constructor gets each page bean through getInstance, reads an
 * LdapDirectory, and stores its directory type in a field. The initializer methods then branch on
 * that field, so it must be set before they run. Pages are then added in display order, with four
 * centralized-management pages added only when that function is enabled. Every page except
 * welcome, type and summary starts hidden.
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

public class LdapConfigWizardPageSet extends AbstractWizardPageSet {
	static final String COPYRIGHT = "\n\n" + 
			"Licensed Materials - Property of IBM, \n" + 
			"(C) COPYRIGHT 2014\n" + 
			"All Rights Reserved. US Government Users restricted Rights - \n" + 
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Assigned once in the constructor; the type, DN, filters and SSL initializers decide their
	 * branch from it rather than from the LdapDirectory they receive.
	 */
	LdapConstants.DirectoryType directoryType;

	/**
	 * Standard plain LDAP port, used for the internal directory when the secure check returns
	 * false or throws.
	 */
	String DEFAULT_LEGACY_LDAP_PORT = "389";
	/**
	 * Standard LDAPS port, used for the internal directory when the secure check returns true.
	 */
	String DEFAULT_SECURE_LDAP_PORT = "636";

	private static final String CLASS = LdapConfigWizardPageSet.class
			.getName();

	public LdapConfigWizardPageSet() {

		LdapConfigWizardWelcomePageBean welcomePageBean = LdapConfigWizardWelcomePageBean
				.getInstance();
		LdapConfigWizardTypePageBean typePageBean = LdapConfigWizardTypePageBean
				.getInstance();
		LdapConfigWizardPasswordPageBean passwordPageBean = LdapConfigWizardPasswordPageBean
				.getInstance();
		LdapConfigWizardDNPageBean dnPageBean = LdapConfigWizardDNPageBean
				.getInstance();
		LdapConfigWizardFiltersPageBean filtersPageBean = LdapConfigWizardFiltersPageBean
				.getInstance();
		LdapConfigWizardSSLPageBean sslPageBean = LdapConfigWizardSSLPageBean
				.getInstance();

		LdapConfigWizardCMMPageBean cmmTypePageBean = LdapConfigWizardCMMPageBean.getInstance();
		CmmLdapConfigWizardServersPageBean serversPageBean = CmmLdapConfigWizardServersPageBean.getInstance();
		CmmLdapConfigWizardCAPageBean caPageBean = CmmLdapConfigWizardCAPageBean.getInstance();
		CmmLdapConfigWizardUAPageBean uaPageBean = CmmLdapConfigWizardUAPageBean.getInstance();
		LdapConfigWizardSummaryPageBean summaryPageBean = LdapConfigWizardSummaryPageBean
				.getInstance();

		// Supplies the stored settings that all the initializers below read through its getters.
		LdapDirectory ldapDirectoryData = new LdapDirectory(true);
		if (ldapDirectoryData != null) {
			directoryType = ldapDirectoryData.getDirectoryType();
		}

		// The beans come from getInstance, so values written here replace whatever those beans
		// held before; fields an initializer skips keep their old values.
		initializeTypePageBean(typePageBean, ldapDirectoryData);
		initializePasswordPageBean(passwordPageBean, ldapDirectoryData);
		initializeDNPageBean(dnPageBean, ldapDirectoryData);
		initializeFiltersPageBean(filtersPageBean, ldapDirectoryData);
		initializeSSLPageBean(sslPageBean, ldapDirectoryData);
		
		initializeCMMPageBean(cmmTypePageBean, ldapDirectoryData);
		initializeServersPageBean(serversPageBean, ldapDirectoryData);
		initializeCAPageBean(caPageBean, ldapDirectoryData);
		initializeUAPageBean(uaPageBean, ldapDirectoryData);

		// The order of addBean calls is the order of the wizard pages, with summary always last.
		addBean(welcomePageBean);
		addBean(typePageBean);
		addBean(passwordPageBean);
		addBean(dnPageBean);
		addBean(filtersPageBean);
		addBean(sslPageBean);
		
		// The function flag is checked again below, so the pages hidden there are the same ones
		// added here.
		if(RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
			addBean(cmmTypePageBean);
			addBean(serversPageBean);
			addBean(caPageBean);
			addBean(uaPageBean);
		}
		
		addBean(summaryPageBean);

		// These pages stay in the set but are hidden from the start, leaving welcome, type and
		// summary visible at first.
		dnPageBean.setHidden(true);
		filtersPageBean.setHidden(true);
		passwordPageBean.setHidden(true);
		sslPageBean.setHidden(true);
		
		if(RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
			cmmTypePageBean.setHidden(true);
			serversPageBean.setHidden(true);
			caPageBean.setHidden(true);
			uaPageBean.setHidden(true);
		}
	}

	/**
	 * Initialize the page bean for directory type selection.
	 * 
	 * @param bean
	 *            bean object of the page.
	 */
	private void initializeTypePageBean(LdapConfigWizardTypePageBean bean,
			LdapDirectory ldapDirectoryData) {
		// Copies the shared field so the type page shows the same type the other initializers
		// branch on.
		bean.setDirectoryType(directoryType);

		// Any type other than LOCAL, REMOTE included, takes the else branch and reads host and
		// port from the stored settings.
		if (directoryType == LdapConstants.DirectoryType.LOCAL) {
			String productNameLong = BrandingService.getInstance()
					.getGlobalizedString(ITMEConsoleUtils.getLocale(),
							"SHORT_PRODUCT_NAME");

			// The short product name is passed as a parameter into the localized
			// internal-directory label.
			bean.setCurrentTypeSetting(ITMEConsoleStringFetcher.getString(
					"LDAP_CURRENT_SETTING_INTERNAL_LABEL",
					ITMEConsoleUtils.getLocale(), productNameLong));

			VerifyConnection connect = new VerifyConnection();
			boolean isLdapUseSecure;

			// Example: a secure result of true gives port "636", false gives "389". An exception
			// also gives "389", so the page always gets some port.
			try {
				isLdapUseSecure = connect.FRMisSecure();

				if (isLdapUseSecure) {
					bean.setPort(DEFAULT_SECURE_LDAP_PORT);
				} else {
					bean.setPort(DEFAULT_LEGACY_LDAP_PORT);
				}
			} catch (Exception e) {
				bean.setPort(DEFAULT_LEGACY_LDAP_PORT);
			}

			// The radio value and the internalRendered flag are set together so the page shows the
			// controls for the selected type.
			bean.setTypeRadioSelection("Internal");
			bean.setInternalRendered(true);
		} else {
			// Example: a stored port of 636 becomes the string "636". The hostname is also
			// appended directly after the localized external label.
			String hostname = ldapDirectoryData.getLdapHost();
			bean.setHostname(hostname);
			bean.setPort(Integer.toString(ldapDirectoryData.getLdapPort()));

			bean.setCurrentTypeSetting(ITMEConsoleStringFetcher.getString(
					"LDAP_CURRENT_SETTING_EXTERNAL_LABEL",
					ITMEConsoleUtils.getLocale()) + hostname);
			bean.setTypeRadioSelection("External");
			bean.setInternalRendered(false);
		}
	}

	/**
	 * Fills the default user with the system-level admin ID; if reading it throws, message
	 * ID_MESSAGE_1009 is shown instead of the exception leaving the constructor, and the default
	 * user is left unchanged.
	 */
	private void initializePasswordPageBean(
			LdapConfigWizardPasswordPageBean bean,
			LdapDirectory ldapDirectoryData) {
		try {
			bean.setDefaultUser(ldapDirectoryData
					.getSystemLevelAdminID());
		} catch (Exception e) {
			ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
		}

	}

	private void initializeDNPageBean(LdapConfigWizardDNPageBean bean,
			LdapDirectory ldapDirectoryData) {

		// Only a REMOTE directory copies its root and admin DNs; for other types the bean keeps
		// whatever values it already held.
		if (directoryType == LdapConstants.DirectoryType.REMOTE) {
			bean.setDefaultDN(ldapDirectoryData.getRootDN());
			bean.setBindDN(ldapDirectoryData.getAdminDN());
		}

	}

	private void initializeFiltersPageBean(LdapConfigWizardFiltersPageBean bean,
			LdapDirectory ldapDirectoryData) {

		// The five search settings are copied only for REMOTE, the same rule the DN page follows.
		if (directoryType == LdapConstants.DirectoryType.REMOTE) {
			bean.setUserSearchFilter(ldapDirectoryData.getUserSearchFilter());
			bean.setUserGroupObjectFilter(ldapDirectoryData.getUserGroupObject());
			bean.setUserObjectFilter(ldapDirectoryData.getUserObject());
			bean.setLoginAttribute(ldapDirectoryData.getLoginAttribute());
			bean.setMemberAttribute(ldapDirectoryData.getMemberAttribute());
		}
	}

	private void initializeSSLPageBean(LdapConfigWizardSSLPageBean bean,
			LdapDirectory ldapDirectoryData) {

		if (directoryType == LdapConstants.DirectoryType.REMOTE) {
			bean.setSslEnabled(ldapDirectoryData.isSecureConnection());

			// The certificate is read from the bean itself, not from the stored settings.
			// Non-empty contents select "Contents"; null or an empty string selects "Path".
			String certificateData = bean.getSslCertificateContents();
			if (certificateData != null
					&& !certificateData.equalsIgnoreCase("")) {
				bean.setSslRadioSelection("Contents");
			} else {
				bean.setSslRadioSelection("Path");
			}
		}
	}
	
	/**
	 * Initialize the page bean
	 * 
	 * @param bean
	 *            bean object of the page.
	 */
	private void initializeCMMPageBean(LdapConfigWizardCMMPageBean bean,
			LdapDirectory ldapDirectoryData) {
	}
	
	/**
	 * Initialize the page bean
	 * 
	 * @param bean
	 *            bean object of the page.
	 */
	private void initializeServersPageBean(CmmLdapConfigWizardServersPageBean bean,
			LdapDirectory ldapDirectoryData) {
	}
	
	/**
	 * Initialize the page bean
	 * 
	 * @param bean
	 *            bean object of the page.
	 */
	private void initializeCAPageBean(CmmLdapConfigWizardCAPageBean bean,
			LdapDirectory ldapDirectoryData) {
	}
	
	/**
	 * Initialize the page bean
	 * 
	 * @param bean
	 *            bean object of the page.
	 */
	private void initializeUAPageBean(CmmLdapConfigWizardUAPageBean bean,
			LdapDirectory ldapDirectoryData) {
	}
}
