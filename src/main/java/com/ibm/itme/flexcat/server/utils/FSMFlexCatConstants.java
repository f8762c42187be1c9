/*
 * Holds shared string, number and logger constants used across the server code: file paths, query
 * keys, task ids, node status text, boot-order keys, progress steps, mode names, command paths and
 * OS version prefixes. It has no state beyond these values, all of which are set when the class
 * loads, and no methods.
 */
package com.ibm.itme.flexcat.server.utils;

import java.util.logging.Logger;

public final class FSMFlexCatConstants {

  public static final String PLUGIN_NAME = "com.ibm.itme.flexcat";
  /**
   * Logger.getLogger returns the one logger registered under this name, so any code that asks for
   * the same name shares its level and handlers.
   */
  public static final Logger HEADLESS_FULL_DEBUG_LOGGER = Logger.getLogger("com.ibm.itme.flexcat.HeadlessRemoteControlMount");

  public static final String FLEXCAT_PROPERTIES_FILE = "/opt/ibm/director/lwi/conf/overrides/FlexCat.properties";
  public static final String MAC_OVERRIDE_FILE = "/opt/xcat/FlexCatMACOverride.properties";

  //Query parameter keys
  public static final String QUERY_PARAM_USERNAME_KEY = "userName";
  public static final String QUERY_PARAM_PASSWORD_KEY = "password";
  public static final String QUERY_PARAM_FORMAT_KEY = "format";
  public static final String QUERY_PARAM_FORMAT_JSON_VALUE = "json";
  public static final String QUERY_PARAM_FIELD_KEY = "field";

  public static final String OSDEPLOY_TASK_DATA_KEY = "Deployment_Data";
  public static final String NODE_NAME_PREFIX = "node";
  /**
   * This is computed from the prefix rather than written out, so it stays at 4 for "node" and
   * follows any change to that prefix.
   */
  public static final int NODE_NAME_PREFIX_LENGTH = NODE_NAME_PREFIX.length();
  public static final String MANAGED_THREADPOOL_NAME ="Flexcat-sync-OSDeploySetup";
  
  //Director Task Ids
  public static final String DIRECTOR_TASKID_ITE_RESTART_NOW =  "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
  public static final String DIRECTOR_TASKID_ITE_POWERON =      "com.ibm.sysmgt.powermgt.powerservice.PowerOn";

  //xCAT status
  public static final String NOPING_XCAT_STATUS = "noping";
  public static final String INSTALL_XCAT_STATUS = "install";
  public static final String INSTALL_PREP_XCAT_STATUS = "installing prep";
  /**
   * "installing" is also the start of "installing prep" and "installing post", so a prefix test
   * against it matches all three; only an exact equals check separates them.
   */
  public static final String INSTALLING_OS_MODULES_XCAT_STATUS = "installing";
  public static final String INSTALL_POST_XCAT_STATUS = "installing post";
  public static final String BOOT_XCAT_STATUS = "boot";
  public static final String INSTALL_COMPLETED_XCAT_STATUS = "sshd";
  public static final String INSTALL_COMPLETED_ESXI_XCAT_STATUS = "https";
  public static final String FINAL_BOOT_COMPLETED_ESXI_XCAT_NODE_STATUS = "booted";

  // Boot order attributes
  public static final String NEXT_TIME_BOOT_ATTR = "CIM:bcs1";
  public static final String PERSISTENT_BOOT_ATTR = "CIM:bcs2";
  public static final String CD_DVD_BOOT_VALUE = "CD/DVD Rom";
  public static final String HARD_DISK0_BOOT_VALUE = "Hard Disk 0";
  
  //Deployment progress increments
  public static final int PRE_VALIDATION_STEP_PROGRESS = 5;
  public static final int DEPLOY_NODE_CREATED_PROGRESS = 1;
  public static final int BOOTABLE_ISO_CREATED_PROGRESS = 2;
  public static final int BOOTABLE_ISO_MOUNTED_PROGRESS = 5;
  public static final int ITE_BOOTORDER_MODIFIED_PROGRESS = 5;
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

  //FLEXCAT Config options (should match - /opt/xcat/bin/flexcatsetup.sh )
  public static final String FLEXCAT_MODE_AUTOULA = "autoula";
  public static final String FLEXCAT_MODE_DHCPV4  = "dhcpv4";

  public static final String FLEXCAT_DEFAULT_CRED_LINUX_KEY = "system";
  public static final String FLEXCAT_DEFAULT_CRED_VMWARE_KEY = "vmware";
  /**
   * This is read from the JVM system property once, at class load, so it holds the platform line
   * separator in force at that time.
   */
  public static final String NEWLINE = System.getProperty("line.separator");

  /** Command paths **/
  public static final String CMD_FLEXCAT_SETUP_SCRIPT   = "/opt/xcat/bin/flexcatsetup.sh";
  public static final String CMD_FLEXCAT_DISABLE_SCRIPT = "/opt/xcat/bin/disableflexcat.sh";

  /** Command Execution Return codes **/
  public static final int RC_SUCCESS = 0;  

  /** OS version prefixes **/
  public static final String OS_VERS_ESXI_PREFIX = "esxi";
  /**
   * Every specific version prefix below starts with "rhels" or "esxi", so a check against the
   * general prefix also accepts "rhels6.4"; the specific prefixes must be tested first to tell
   * versions apart.
   */
  public static final String OS_VERS_RHEL_PREFIX = "rhels";

  public static final String OS_VERS_RHEL62_PREFIX = "rhels6.2";
  public static final String OS_VERS_RHEL63_PREFIX = "rhels6.3";
  public static final String OS_VERS_RHEL64_PREFIX = "rhels6.4";
  public static final String OS_VERS_RHEL65_PREFIX = "rhels6.5";	      

  public static final String OS_VERS_ESXI55_PREFIX = "esxi5.5";
  public static final String OS_KVM_VIRTUALIZATION_PROFILE = "Virtualization";
  public static final String VMC_KVM_POSTSCRIPT = "vmc.sh";

  public static final String FSM_CHASSIS_TYPE_DESCRIPTION = "MgmtApplianceBlade";
  public static final String FSM_FLEXCAT_ULAMASTER_IPV6_KEY = "fsm.flexcat.ula.master.ipv6.address";

  /** OS deploy payload and console keys **/
  public static final String OS_DEPLOY_PAYLOAD_OID_KEY = "OID";
  public static final String OS_DEPLOY_PAYLOAD_OSIMAGE_KEY = "OSImage";
  public static final String OS_DEPLOY_PAYLOAD_MAC_ADDRESS_KEY = "MacAddress";
  /**
   * This has the same value as the payload OID key, so both maps use the identical key text.
   */
  public static final String CONSOLE_OID_KEY = "OID";
  public static final String CONSOLE_LABEL_KEY = "Label";
  public static final String CONSOLE_DEFAULT_MAC_KEY = "DefaultMAC";

  //Decimal number format
  public static final String DECIMAL_FORMATTER_1 = "#,###,##0.00";

  /**
   * 1073741824 is 1024 × 1024 × 1024, so dividing a byte count by it gives binary gigabytes; for
   * example, 2147483648 bytes gives 2.
   */
  public static final long BYTES_TO_GB = 1073741824;

  //Crypto mode properties
  public static final String PROPERTY_CRYPTO_MODE = "FSM_CRYPTO_MODE";
  /**
   * This names the property that is read alongside the crypto mode; the legacy and off values
   * below are the recognised mode settings.
   */
  public static final String PROPERTY_FLEXCAT_OVERRIDE = "NIST_FLEXCAT_WAIVER";
  public static final String PROP_VALUE_CRYPTO_LEGACY = "legacy";
  public static final String PROP_VALUE_CRYPTO_OFF = "off";

  public FSMFlexCatConstants() {}
}
