/*
 * Supplies German display text for a console's hint panels as a java.util.ListResourceBundle, so
 * lookups go by string key rather than through code. Each key constant holds a string equal to its
 * own name. The CONTENTS table pairs those constants with translated text, and getContents hands
 * that table to the bundle machinery. The _de suffix is the naming pattern
 * ResourceBundle.getBundle matches when a German locale is asked for. Some values carry {0}/{1}
 * placeholders, which the caller must fill with its own values before display.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_de extends ListResourceBundle {

  /**
   * Plain constant that is not part of CONTENTS, so a bundle lookup can never return it; only code
   * that names the field can read it.
   */
  public static final String COPYRIGHT =
      "Lizenziertes Material - Eigentum von Beispiel GmbH OCO-Quellmaterial (C) Copyright Beispiel GmbH (2012). Alle Rechte vorbehalten. Der Quellcode f\u00FCr dieses Programm wird weder ver\u00F6ffentlicht noch "
      + "werden Rechte an den darin enthaltenen Gesch\u00E4ftsgeheimnissen einger\u00E4umt, ungeachtet dessen, was beim U.S. Copyright Office hinterlegt wurde.";

  /**
   * Holds this class's own fully qualified name as a literal, so it stays correct only if the
   * package or class is renamed to match.
   */
  public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_de";

  /* Hints */
  
  public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
  /**
   * Every key constant below holds a string equal to its own name, so referring to the constant or
   * writing the literal gives the same bundle key; a key typed wrong fails lookup with a
   * MissingResourceException instead of a compile error.
   */
  public static final String HINTS_CPU = "HINTS_CPU";
  public static final String HINTS_MEMORY = "HINTS_MEMORY";
  public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
  public static final String HINTS_DISK_IO = "HINTS_DISK_IO";
  
  /**
   * Keys for labels of managed endpoint kinds; their entries sit in the second block of CONTENTS.
   */
  public static final String HINTS_MANAGED_ENDPOINTS_LABEL = "HINTS_MANAGED_ENDPOINTS_LABEL";
  public static final String HINTS_HOST_OS = "HINTS_HOST_OS";
  public static final String HINTS_GUEST_OS = "HINTS_GUEST_OS";
  public static final String HINTS_CHASSIS = "HINTS_CHASSIS";
  public static final String HINTS_ITE = "HINTS_ITE";
  public static final String HINTS_SWITCH = "HINTS_SWITCH";
  public static final String HINTS_VIRTUAL_SERVER = "HINTS_VIRTUAL_SERVER";
    
  /**
   * Keys for external storage labels; ListResourceBundle matches keys exactly, so their values
   * must keep this spelling.
   */
  public static final String HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL = "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
  public static final String HINTS_PHYSICAL_VOLUME = "HINTS_PHYSICAL_VOLUME";
  public static final String HINTS_STORAGE_VOLUME = "HINTS_STORAGE_VOLUME";
    
  public static final String HINTS_ACTIVE_USERS_LABEL = "HINTS_ACTIVE_USERS_LABEL";
    
  /**
   * Overall status lines take no arguments; the per-metric STATUS keys below expect {0} for the
   * utilization and {1} for the threshold, as their entries show.
   */
  public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";
  public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
  public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
  public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";    
  /**
   * The three per-metric status texts share a two-argument shape, so a caller can pick one by
   * level and format it with the same (utilization, threshold) pair, for example "80%" and "75%"
   * placed into the warning text.
   */
  public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
  public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
  public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
    
  /**
   * Column-heading style keys for detail tables; the values are single words with no placeholders.
   */
  public static final String HINTS_DETAILS = "HINTS_DETAILS";   
  public static final String HINTS_TYPE = "HINTS_TYPE";
  public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
  public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
  public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
    
  public static final String HINTS_ALERT = "HINTS_ALERT";  
  public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";
  public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
  /**
   * The five numbered steps are split across separate keys, and the numbering "1." to "5." is part
   * of the text, so a caller must show them in key order for the list to read correctly.
   */
  public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
  public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
  public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
  public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
  public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
  public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
  public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
  public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
  /**
   * Same numbered pattern as above with two steps whose text already starts with "1." and "2.".
   */
  public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
  public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
  /**
   * The recommendation text takes one {0} argument, placed inside the parentheses at the end of
   * the sentence.
   */
  public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
    
  /**
   * Keys for describing layout patterns; the counts in the pattern texts (14, 4, 2, 44, 1) are
   * fixed in the strings, not passed in.
   */
  public static final String HINTS_PATTERN = "HINTS_PATTERN";
  public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
  public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
  public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY"; 
  public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS"; 
  /**
   * Takes one {0} argument that comes right before "der virtuellen Server", so a caller passes a
   * ready-made percentage string such as "50%".
   */
  public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";  
  public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
  public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
  public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
  public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";
    
  /**
   * No arguments; the text asks the user to check a data collection mode with the smcli command,
   * so it belongs where no performance data comes back.
   */
  public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";  
  public static final String HINTS_CURRENT = "HINTS_CURRENT";
  public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

  /**
   * ListResourceBundle calls this to build its key-to-value map; the bundle then answers getString
   * and getObject from that map.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so any caller that changes it changes
    // what later loads of this class's data see.
    return CONTENTS;
  }

  /**
   * Each row is {key, value}; the bundle loader throws NullPointerException if a key or value is
   * null, and a repeated key keeps only the later row. The key constants are compile-time
   * constants, so they are already set when this array is built even though it is declared after
   * them.
   */
  private static final Object[][] CONTENTS = {
      // For HINTS
	{HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "FSM-Ressourcenauslastung"},
	{HINTS_CPU, "CPU"},
	{HINTS_MEMORY, "Speicher"},
	{HINTS_DISK_SPACE, "Festplattenspeicherplatz"},
	{HINTS_DISK_IO, "Platten-E/A"},
	
    {HINTS_MANAGED_ENDPOINTS_LABEL, "Verwaltete Endpunkte"},
    {HINTS_HOST_OS, "Host-Betriebssystem"},
    {HINTS_GUEST_OS, "Gast-Betriebssystem"},
    {HINTS_CHASSIS, "Geh\u00E4use"},
    {HINTS_ITE, "ITE"},
    {HINTS_SWITCH, "Switch"},
    {HINTS_VIRTUAL_SERVER, "Virtueller Server"},
	    
	{HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "Verwaltete externe Plattenspeicherpl\u00E4tze"},
	{HINTS_PHYSICAL_VOLUME, "Physischer Datentr\u00E4ger"},
	{HINTS_STORAGE_VOLUME, "Speicherdatentr\u00E4ger"},
	    
	{HINTS_ACTIVE_USERS_LABEL, "Aktive Benutzer"},
	    
	{HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "AEM-Ressourcenauslastung"},
	{HINTS_OVERALL_STATUS_NORMAL, "Alle Messdaten haben normalen Status"},
	{HINTS_OVERALL_STATUS_WARNING, "Mindestens ein Messwert befindet sich im Warnstatus"},
	{HINTS_OVERALL_STATUS_CRITICAL, "Mindestens ein Messwert befindet sich im kritischen Status"},
	{HINTS_STATUS_NORMAL, "Die Auslastung {0} ist geringer als der Warnungsschwellenwert ({1})"},
	{HINTS_STATUS_WARNING, "Die Auslastung {0} \u00FCberschreitet den Warnungsschwellenwert ({1})"},
	{HINTS_STATUS_CRITICAL, "Die Auslastung {0} \u00FCberschreitet den kritischen Schwellenwert ({1})"},
	    
	{HINTS_DETAILS, "Details"},
	{HINTS_TYPE, "Typ"},
	{HINTS_UTILIZATION, "Auslastung"},
	{HINTS_QUANTITY, "Menge"},
	{HINTS_DATE_AND_TIME, "Datum und Uhrzeit"},
	    
	{HINTS_ALERT, "Alert"},
	{HINTS_REMEDIATION, "Korrektur"},
	{HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "Reduzieren Sie die Anzahl der von FSM verwalteten Endpunkte"},
	{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. Reduzieren Sie den Umfang der gleichzeitig ablaufenden Aktivit\u00E4ten, indem Sie die Intervalle f\u00FCr die Abfrage kritischer Eigenschaften und f\u00FCr die \u00DCberpr\u00fcfung der Verbindung vergr\u00F6\u00DFern;"},   	     
	{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. Planen Sie Tasks f\u00FCr die Stunden, in denen das System nicht voll ausgelastet ist;"},
	{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. Reduzieren Sie \u00FCber Bestandsprofile die gesammelte Menge an Bestandsdaten;"},
	{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. Reduzieren Sie mithilfe von kleineren Gruppen den Umfang, in dem parallele Erkennungen oder Bestandserfassungen durchgef\u00FChrt werden;"},
	{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. Verwenden Sie Erkennungsprofile;"},
	{HINTS_REMEDIATION_FOR_MEP, "Reduzieren Sie die Anzahl der von FSM verwalteten Geh\u00E4use und anderen Endpunkte"},
	{HINTS_REMEDIATION_FOR_MESS, "Reduzieren Sie die Anzahl der von FSM verwalteten externen Speichersysteme"},
	{HINTS_REMEDIATION_FOR_ACTIVE_USERS, "Reduzieren Sie die Anzahl der Benutzer"},
	{HINTS_REMEDIATION_FOR_AEM_1, "1. Anzahl der AEM-Ressourcen, f\u00FCr die aktives Polling vorgenommen wird, reduzieren."},
	{HINTS_REMEDIATION_FOR_AEM_2, "2. Polling-Intervall f\u00FCr AEM-Ressourcen erh\u00F6hen."},
	{HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "Empfehlung: Mit der verbleibenden Kapazit\u00E4t k\u00F6nnten zus\u00E4tzliche Geh\u00E4use verwaltet werden ({0})"},
	    
	{HINTS_PATTERN, "Muster"},
	{HINTS_PATTERN_DESCRIPTION, "Beschreibung"},
	{HINTS_NUMBER_OF_CHASSIS, "# Geh\u00E4use"},
	{HINTS_PATTERN_CHASSIS_ASSEMBLY, "Jedes Geh\u00E4use verf\u00FCgt \u00FCber 14 ITEs, 4 Switches und 2 TOR-Switches;"},	    
	{HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "Jeder ITE verf\u00FCgt \u00FCber 44 virtuelle Server;"},
	{HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} der virtuellen Server haben Gast-Betriebssysteme;"},	        
	{HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "Ein hoch virtuelles / niedriges Gast-Betriebssystem"},
	{HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "Ein hoch virtuelles / hohes Gast-Betriebssystem"},
	{HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "Nur Hardware und Host-Betriebssystem"},
	{HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "Auf jedem ITE ist nur 1 Betriebssystem / Hypervisor installiert;"},
	    
	{HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "Es sind keine Leistungsdaten verf\u00FCgbar. \u00dcberpr\u00fcfen Sie mithilfe des smcli-Befehls, ob der Datenerfassungsmodus aktiviert ist."},	    
	{HINTS_CURRENT, "Aktuell"},
	{HINTS_AVERAGE, "Durchschnittlich"}
    };
	    
}
