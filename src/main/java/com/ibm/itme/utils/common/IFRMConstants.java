/*
 * Holds shared constants only, with no methods or state: capitalized keys, event text, mode
 * strings, lower camel case JSON member names and int codes. Every field of an interface is
 * implicitly public, static and final, and these values are compile-time constants. Classes that
 * use them copy the value in when they are compiled, so a changed value reaches them only after
 * they are recompiled as well.
 */
package com.ibm.itme.utils.common;

public interface IFRMConstants {
  
  final static String COPYRIGHT = 
          "\n\nLicensed Materials - Property of Example Vendor, "
          + "\n(C) COPYRIGHT 2011"
          + "\nAll Rights Reserved. US Government Users restricted Rights - "
          + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
          + "\n\n\n";
  
  /**
   * Keys match exactly and by case, so ITEHostName here and hostname under JSON_HOSTNAME_KEY are
   * different keys even where the words read alike.
   */
  public static final String ITEHOSTNAME_KEY = "ITEHostName";
  public static final String ITENAME_KEY = "ITEName";
  public static final String ITEIP_KEY = "ITEIP";
  public static final String ITESLOT_KEY = "ITESlot";
  public static final String ITESLOTS_KEY = "ITESlots";
  public static final String ITEPOWERSTATUS_KEY = "ITEPowerStatus";
  public static final String ITEOID_KEY = "ITEOID";
  public static final String ITEARCH_KEY = "ITEArch";
  public static final String POWERPERMISSIONS_KEY = "PowerPermissions";
  public static final String REMOTEPERMISSIONS_KEY = "RemoteControlPermissions";
  public static final String CMMHOSTNAME_KEY = "CMMHostName";
  public static final String CMMNAME_KEY = "CMMName";
  public static final String CMMIP_KEY = "CMMIP";
  public static final String CMMOID_KEY = "CMMOID";
  public static final String ITEAUTH_KEY = "ITEAuthToken";
  public static final String ITME_KEY = "ITME";
  public static final String UUID_KEY = "UUID";
  public static final String CMM_UUID_KEY = "CMMUUID";
  public static final String CHASSIS_UUID_KEY = "ChassisUUID";
  public static final String ACCESS_STATE_KEY = "AccessState";
  
  /**
   * Matches on these texts need the exact spelling, and a loose test can hit more than one. For
   * example, endsWith("Managed") is true for both Managed and Partially Managed, but false for
   * Unmanaged because of its lower-case m.
   */
  public static final String DM_EVENTS_MANAGED = "Managed";
  public static final String DM_EVENTS_UNMANAGED = "Unmanaged";
  public static final String DM_EVENTS_UNMANAGE_SUCCESSFUL = "Unmanaged Successfully";
  public static final String DM_EVENTS_PARTIALLY_MANAGED = "Partially Managed";
  public static final String DM_EVENTS_MANAGED_CAT = "FRM";
  public static final String DM_EVENTS_NEW_CHASSIS_FOUND = "New Chassis Found";
  public static final String DM_EVENTS_SUCCESSFUL = "Successful";
  public static final String DM_EVENTS_FAILED = "Failed";
  public static final String DM_EVENTS_CHASSIS_MANAGED_STATE = "Chassis Managed State";
  public static final String DM_EVENTS_BLADE_DISCOVERED = "Blade Discovered";
  public static final String DM_EVENTS_BLADE_REMOVED = "Blade Removed";
  
  public static final String DM_CENTRALIZED = "Centralized";
  public static final String DM_DECENTRALIZED = "Decentralized";
  public static final String DM_LDAP_CAPABILITY_ID = "LDAP";
  public static final String DM_LDAP_CAPABILITY_NAME = "User registry";
  
  /**
   * Both modes are one-character strings, so a check must use equals on the String, or
   * Integer.parseInt first before comparing with an int.
   */
  public static final String RPZ_SINGLE_USER_CONN_MODE = "1";
  public static final String RPZ_MULTI_USER_CONN_MODE = "2";
  public static final String SINGLE_USR_MODE_PARAM = "SingleUserMode";
  
  /**
   * Member names match by case, so each value must stay in lower camel case as written, for
   * example ipAddresses and not ipaddresses.
   */
  public static final String JSON_HOSTNAME_KEY = "hostname";
  public static final String JSON_URI_KEY = "uri";
  public static final String JSON_NAME_KEY = "name";
  public static final String JSON_IP_ADDRESSES_KEY = "ipAddresses";
  public static final String JSON_ACCESS_STATE_KEY = "accessState";
  public static final String JSON_MACHINE_TYPE_KEY = "machineType";
  public static final String JSON_POWER_STATUS_KEY = "powerStatus";
  public static final String JSON_MODEL_KEY = "model";
  public static final String JSON_UUID_KEY = "uuid";
  public static final String JSON_OID_KEY = "oid";
  public static final String JSON_ARCH_KEY = "arch";
  public static final String JSON_IS_ITME_KEY = "isITME";
  public static final String JSON_FIRMWARE_KEY = "firmware";
  public static final String JSON_BUILD_KEY = "build";
  public static final String JSON_TYPE_KEY = "type";
  public static final String JSON_DATE_KEY = "date";
  public static final String JSON_TEMP_KEY = "temperature";
  public static final String JSON_SERIALNUM_KEY = "serialNumber";
  public static final String JSON_SLOTS_KEY = "slots";
  public static final String JSON_NODES_KEY = "nodes";
  public static final String JSON_SWITCHES_KEY = "switches";
  public static final String JSON_PASSTHROUGH_MODULEs_KEY = "passThroughModules";
  public static final String JSON_CMMS_KEY = "cmms";
  public static final String JSON_FANS_KEY = "fans";
  public static final String JSON_FANMUXES_KEY = "fanMuxes";
  public static final String JSON_POWERSUPPLY_KEY = "powerSupplies";
  public static final String JSON_CHASSIS_KEY = "chassis";
  public static final String JSON_PARENT_KEY = "parent";
  public static final String JSON_EXPANSION_TYPE_KEY = "expansionProductType";
  public static final String JSON_CHASSIS_LIST_KEY = "chassisList";
  public static final String JSON_NODE_LIST_KEY = "nodeList";
  
  /**
   * The ten codes run without gaps from 0x2044 to 0x204d, which is 8260 to 8269 in decimal.
   * SUCCESS_CIM_RETRIEVAL sits inside this run at 0x204a, so a range test over the run does not
   * separate it from the others. A new code must take a value not already used here.
   */
  public static final int ERR_RPZ_CIMTOKEN_EXCEPTION = 0x2044;
  public static final int ERR_RPZ_CIMTOKEN_IMM_ERROR = 0x2045;
  public static final int ERR_RPZ_CIMTOKEN_NO_INSTANCES = 0x2046;
  public static final int ERR_RPZ_CIMTOKEN_NOT_SET = 0x2047;
  public static final int ERR_RPZ_TUNNEL_SOCKET_FAILED = 0x2048;
  public static final int ERR_RPZ_CIMTOKEN_UNKNOWN_ERROR = 0x2049;
  public static final int SUCCESS_CIM_RETRIEVAL = 0x204a;
  public static final int ERR_RPZ_CIMTOKEN_CIMRSAP_LOCKED = 0x204b;
  public static final int ERR_RPZ_CIMTOKEN_CIMRSAP_NOTFOUND = 0x204c;
  public static final int ERR_RPZ_CIMTOKEN_TIMEOUT = 0x204d;
  
  /**
   * SUCCESS is 1 and lies outside the 0x2044 to 0x204d run above, so it differs from
   * SUCCESS_CIM_RETRIEVAL.
   */
  public static final int SUCCESS = 1;

}
