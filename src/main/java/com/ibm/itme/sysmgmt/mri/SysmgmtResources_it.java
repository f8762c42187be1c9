/*
 * Supplies the Italian texts of the system management messages through Java's resource bundle
 * lookup. ListResourceBundle calls getContents, builds its key map from the returned rows the
 * first time a message is asked for, and then answers getString with the text stored under a key.
 * Callers pass the public key constants, and the texts carry numbered placeholders for
 * MessageFormat to fill.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_it extends ListResourceBundle {
  
  /**
   * Two literals joined at compile time; the leading space of the second keeps the two sentences
   * apart. Nothing in this class reads it.
   */
  public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). Tutti i diritti riservati" + 
  		" Diritti limitati per gli utenti del Governo degli Stati Uniti: l'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con IBM Corp.";
  
  public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_it";
  
  public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";
  
  public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";
  
  public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";
  
  public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";
  
  public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";
  
  public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";
  
  public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
  
  public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";
  
  public static final String TEST_LABEL = "TEST_LABEL";
  
  /**
   * Each row pairs a key with its text, and each key constant holds its own name, so getString
   * matches on that exact string. MessageFormat prints a doubled apostrophe, as in L''OID, as a
   * single one. APPLY_CONFIG_BLOCK_EXCEPTION fills {0}, {1} and {2} from the OID, plugin and
   * exception arguments, in that order.
   */
  private static final Object[][] CONTENTS = {
	  { GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Errore interno nel tentativo di acquisire i dati di configurazione del client LDAP per CMM {0}. Contattare il Supporto." },
	  { INVALID_OID_EXCEPTION, "DNZFM1501E Errore interno. L''OID CMM {0} fornito al metodo non è valido. Contattare il Supporto." },
	  { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Errore interno nel richiamo del blocco di configurazione di CMM con OID: {0} e PLUGIN: {1}. Contattare il Supporto." },
	  { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Errore nel tentativo di impostare la password user registry dello chassis." },
	  { APPLY_CONFIG_BLOCK_EXCEPTION, "DNZFM1504E Errore interno nell''applicazione del blocco di configurazione di CMM con OID: {0} e PLUGIN: {1}. L''eccezione è: {2}. Contattare il Supporto." },
	  { CONFIG_MANAGER_SERVICE_NULL, "DNZFM1505E Errore interno nell'applicazione o nel richiamo del blocco di configurazione; il servizio Configuration Manager è nullo. Contattare il Supporto." },
	  { SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I Comando completato correttamente." },
	  { SYSMGMT_COMMAND_FAILED, "DNZFM1702E Comando non riuscito." },
	  { TEST_LABEL, "Questa è un'etichetta di prova" } };
  
  /**
   * Returns the same static array on every call, not a copy.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
}
