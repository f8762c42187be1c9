/*
 * Gathers the values flexcat shares: query-parameter names, the xCAT node status strings that mark
 * OS install stages, boot-order attributes and values, progress weights for OS deploy steps,
 * network mode names, default credential keys, script paths, OS version prefixes and deploy
 * payload keys. Every field is static final and the class keeps no state, so nothing needs setup
 * or a particular call order.
 */
package com.ibm.itme.flexcat.server.utils;

import java.util.logging.Logger;

/**
 * FSM flexcat wide constants used across all modules within flexcat
 *
 */
public final class FSMFlexCatConstants
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. US Government Users restricted Rights - "
    +"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n\n";
	
	public FSMFlexCatConstants()
	{
		// utility class unused constructor
	}
	
	public static final String PLUGIN_NAME = "com.ibm.itme.flexcat";
	
	/*
	 * logger for the headless remote control mount
	 */
	public static final Logger HEADLESS_FULL_DEBUG_LOGGER = Logger.getLogger("com.ibm.itme.flexcat.HeadlessRemoteControlMount");
	
	/*
	 * Convenience constants
	 */
	// query params 
	public static final String QUERY_PARAM_USERNAME_KEY = "userName";
	public static final String QUERY_PARAM_PASSWORD_KEY = "password";
	public static final String QUERY_PARAM_FORMAT_KEY = "format";
	public static final String QUERY_PARAM_FORMAT_JSON_VALUE = "json";
	public static final String QUERY_PARAM_FIELD_KEY = "field";
	
	public static final String OSDEPLOY_TASK_DATA_KEY = "Deployment_Data";

	// xCAT data prefixes
	public static final String NODE_NAME_PREFIX = "node";
	/**
	 * Derived from the prefix, so it follows any edit to it; the value is 4, so dropping that many
	 * leading characters from node12 leaves 12.
	 */
	public static final int NODE_NMAE_PREFIX_LENGTH = NODE_NAME_PREFIX.length();
	
	
	// managed threadpool references
	public static final String MANAGED_THREADPOOL_NAME = "Flexcat-sync-OSDeploySetup";
	
	/*
	 * Director / ITE services bean constants
	 */
	
	public static final String DIRECTOR_TASKID_ITE_RESTART_NOW = "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
	public static final String DIRECTOR_TASKID_ITE_POWERON = "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
	
	/*
	 * xCAT constants
	 */	
	
	public static final String NOPING_XCAT_STATUS = "noping";
	/**
	 * INSTALLING_OS_MODULES_XCAT_STATUS is itself the start of the prep and post values, so a
	 * startsWith test on installing matches all three of them.
	 */
	public static final String INSTALL_XCAT_STATUS = "install";
	public static final String INSTALL_PREP_XCAT_STATUS = "installing prep";
	public static final String INSTALLING_OS_MODULES_XCAT_STATUS = "installing";
	public static final String INSTALL_POST_XCAT_STATUS = "installing post";
	public static final String BOOT_XCAT_STATUS = "boot";
	/**
	 * Install completion is shown by a different status for each OS family: sshd in general, and
	 * https for ESXi, with booted as a separate ESXi final-boot status.
	 */
	public static final String INSTALL_COMPLETED_XCAT_STATUS = "sshd";
	public static final String INSTALL_COMPLETED_ESXI_XCAT_STATUS = "https";
	public static final String FINAL_BOOT_COMPLETED_ESXI_XCAT_NODE_STATUS = "booted";
	
	
	/**
	 * Attribute names for the next-boot and persistent boot order; the device strings below are
	 * values for these attributes.
	 */
	public static final String NEXT_TIME_BOOT_ATTR = "CIM:bcs1";
	public static final String PERSISTENT_BOOT_ATTR = "CIM:bcs2";
	
	public static final String CD_DVD_BOOT_VALUE = "CD/DVD Rom";
	public static final String HARD_DISK0_BOOT_VALUE = "Hard Disk 0";
	
	
	
	/*
	 * progress values for the OS deploy steps
	 */
	public static final int PRE_VALIDATION_STEP_PROGRESS = 5;
	public static final int DEPLOY_NODE_CREATED_PROGRESS = 1;
	public static final int BOOTABLE_ISO_CREATED_PROGRESS = 2;
	public static final int BOOTABLE_ISO_MOUNTED_PROGRESS = 5;
	public static final int ITE_BOOTORDER_MODIFIED_P5ROGRESS = 5;
	public static final int ITE_RESTARTING_PROGRESS = 1;
	public static final int ITE_RESTARTED_PROGRESS = 5;
	public static final int ITE_INSTALL_PREP_PROGRESS = 10;
	public static final int INSTALLING_OS_PROGRESS = 10;
	public static final int INSTALLING_OS_POST_PROGRESS = 25;
	public static final int INSTALLATION_COMPLETED_PROGRESS = 20;
	public static final int DISCOVER_INSTALLED_OS_PROGRESS = 5;
	public static final int PRE_DEPLOY_OS_SETUP_PROGRESS = 20;
	public static final int PRE_DEPLOY_OS_SETUP_TOTAL_PROGRESS = 25;
	public static final int OS_INSTALL_COMPLETED_TOTAL_PROGRESS = 95;
	
	
	/*
	 * flexcat mode constants
	 */
	
	public static final String FLEXCAT_MODE_AUTOULA = "autoula";
	public static final String FLEXCAT_MODE_DHCPV4 = "dhcpv4";	
	
	
	// default credential keys
    public static final String FLEXCAT_DEFAULT_CRED_LINUX_KEY = "system";
    public static final String FLEXCAT_DEFAULT_CRED_VMWARE_KEY = "vmware";
    
	// other constants
	
	public static final String NEWLINE = System.getProperty("line.separator");
	
	// internal command invocation specific constants
	public static final String CMD_FLEXCAT_SETUP_SCRIPT = "/opt/xcat/bin/flexcatsetup.sh";
	public static final String CMD_FLEXCAT_DISABLE_SCRIPT = "/opt/xcat/bin/disableflexcat.sh";
	
	// return code success
	public static final int RC_SUCCESS = 0;
	
	// flexcat OS deploy build specific constants
	
	// OS version prefixes
	public static final String OS_VERS_ESXI_PREFIX = "esxi";
	/**
	 * Because rhels6.2 itself begins with rhels, any version that matches the RHEL 6.2 prefix also
	 * matches the general RHEL prefix, so the specific test has to come first to tell them apart.
	 */
	public static final String OS_VERS_RHEL_PREFIX = "rhels";
	public static final String OS_VERS_RHEL62_PREFIX = "rhels6.2";
	
	
	public static final String OS_KVM_VIRTUALIZATION_PROFILE = "Virtualization";
	public static final String VMC_KVM_POSTSCRIPT = "vmc.sh";
	
	/*
	 * FSM interface specific constants
	 */
	public static final String FSM_CHASSIS_TYPE_DESCRIPTION = "MgmtApplianceBlade";
	public static final String FSM_FLEXCAT_ULAMASTER_IPV6_KEY = "fsm.flexcat.ula.master.ipv6.address";
	
	public static final String OS_DEPLOY_PAYLOAD_OID_KEY = "OID";
	public static final String OS_DEPLOY_PAYLOAD_OSIMAGE_KEY = "OSImage";
	public static final String OS_DEPLOY_PAYLOAD_MAC_ADDRESS_KEY = "MacAddress";
	

	
	
}
