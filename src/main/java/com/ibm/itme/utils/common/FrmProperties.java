/*
 * Loads a key/value table once from a fixed properties file on disk and shares it through one
 * instance. getInstance reads the file on its first call. The two getProperty overloads read the
 * in-memory table, and setProperty changes the table and writes all of it back to the same file.
 * The public string fields are key names looked up in that file.
 */
package com.ibm.itme.utils.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class FrmProperties {
  
  final static String COPYRIGHT = IFRMConstants.COPYRIGHT;
  
  
  /**
   * Keys in java.util.Properties are case-sensitive, so each value must match the file exactly,
   * including the upper-case FSM_CRYPTO_MODE and the camel-case pwdMaxFailure.
   */
  public static String ITME_UID_START = "uid_start";
  public static String ITME_UID_END = "uid_end";
  public static String ITME_USRMGMT_SETUP = "usrmgmt_setup";
  public static String ITME_MAX_CHASSIS_WITH_KEY = "max_chassis_with_key";
  public static String ITME_MAX_CHASSIS_WITHOUT_KEY = "max_chassis_without_key";
  public static String ITME_Discovery_Timeout = "discovery_timeout";
  public static String ITME_MANAGE_ALL = "manage_all";
  public static String ITME_SECURITY_POLICY_LEVEL = "security_policy_level";
  public static String HWVIEW_DISABLE_AEM = "hwview_disable_aem";
  public static String HWVIEW_DISABLE_LED = "hwview_disable_led";
  public static String ITME_IPS = "ips";
  
  public static String ITME_TIMEZONE_STRING = "timezone";
  public static String ITME_PORTFORWARDING = "portforwarding";
  public static String PROVISIONED_FSM_IPS = "provisioned_fsm_ips";
  public static String DM_ULA_ETH0 = "dm_ula_eth0";
  public static String NIST_FLEXCAT_WAIVER = "nist_flexcat_waiver";
  public static String FSM_CRYPTO_MODE = "FSM_CRYPTO_MODE";
  
  public static String PPOLICY_MAX_FAIL = "pwdMaxFailure";
  public static String PPOLICY__LOCKOUT = "pwdLockoutDuration";
  
  private static final String PROP_FILE = "/opt/ibm/director/lwi/conf/overrides/frm.properties";
  
  private static FrmProperties propsInstance = null;
  private Properties props = null;
  
  private FrmProperties() throws FileNotFoundException, IOException {
    props = new Properties();
    FileInputStream fs = new FileInputStream( PROP_FILE );
    props.load(fs);
    fs.close();
  }
  
  /**
   * If reading the file throws, propsInstance stays null and the exception reaches the caller, so
   * a later call tries the file again; synchronized keeps two first calls from loading it twice.
   */
  public static synchronized FrmProperties getInstance() throws FileNotFoundException, IOException  {

    if (propsInstance == null)
    {
      propsInstance = new FrmProperties();
    }
    
    return propsInstance;
  }
  
  public String getProperty(String prop ) throws IOException {
    if ( props != null )
    {
      return props.getProperty(prop);
    }
    else
    {
      throw new IOException();
    }
  }
  
  /**
   * Returns defaultValue when the key is absent, where the one-argument form returns null.
   */
  public String getProperty(String prop, String defaultValue ) throws IOException {
    if ( props != null )
    {
      return props.getProperty(prop, defaultValue);
    }
    else
    {
      throw new IOException();
    }
  }
  
  public synchronized void setProperty(String prop, String value ) throws FileNotFoundException, IOException {
    if ( props != null ) {
      props.setProperty(prop, value);
      // store writes every entry of the table, not only this one, replacing the file's contents
      // with a timestamp comment line followed by the entries in no fixed order.
      props.store(new FileOutputStream(PROP_FILE), null );
    }
    else
    {
      throw new IOException();
    }
  }
  
}
