/*
 * Supplies the Italian text for the fuel gauge Hints and Recommendations console as a
 * ListResourceBundle. Each public String constant is a lookup key whose value is identical to its
 * own name, and CONTENTS pairs every key with its Italian text. The JDK calls getContents once to
 * build its key lookup, and getString or getObject then answer from that lookup. Under the
 * ResourceBundle naming rule, the _it suffix makes getBundle pick this class for Italian locales.
 * A key added to the constants but not to CONTENTS makes a lookup throw MissingResourceException.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/** 
 * This class contains translatable strings used
 * by fuel gauge Hints and Recommendations (H&R)
 * tool.
 */
public class ConsoleMRI_it extends ListResourceBundle{

    /**
     * This legal notice is a plain constant and has no entry in CONTENTS, so it cannot be fetched
     * through the bundle API; it only exists as a field on the class.
     */
    public static final String COPYRIGHT = 
            "Materiali su licenza - Proprietà di Acme " +
            "Materiali di origine OCO " +
            "(C) Copyright Acme (2012). " +
            "Tutti i diritti riservati " +
            "Il codice sorgente di questo programma " +
            "non è pubblicato o privato in altro modo dei " +
            "segreti commerciali, a prescindere da quanto " +
            "depositato all'ufficio copyright degli Stati Uniti.";
    /**
     * The fully qualified name is hard-coded as text, so moving or renaming the class or package
     * leaves this value stale unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_it";

    /**
     * These keys cover FSM resource use (CPU, memory, disk space, disk I/O) and the counts of
     * managed endpoints, storage systems and active users. Because each value equals its
     * constant's name, a caller passing the constant and a caller passing the literal text reach
     * the same entry.
     */
    public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
    public static final String HINTS_CPU = "HINTS_CPU";
    public static final String HINTS_MEMORY = "HINTS_MEMORY";
    public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
    public static final String HINTS_DISK_IO = "HINTS_DISK_IO";
    public static final String HINTS_MANAGED_ENDPOINTS_LABEL = "HINTS_MANAGED_ENDPOINTS_LABEL";
    public static final String HINTS_HOST_OS = "HINTS_HOST_OS";
    public static final String HINTS_GUEST_OS = "HINTS_GUEST_OS";
    public static final String HINTS_CHASSIS = "HINTS_CHASSIS";
    public static final String HINTS_ITE = "HINTS_ITE";
    public static final String HINTS_SWITCH = "HINTS_SWITCH";
    public static final String HINTS_VIRTUAL_SERVER = "HINTS_VIRTUAL_SERVER";
    public static final String HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL = "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
    public static final String HINTS_PHYSICAL_VOLUME = "HINTS_PHYSICAL_VOLUME";
    public static final String HINTS_STORAGE_VOLUME = "HINTS_STORAGE_VOLUME";
    public static final String HINTS_ACTIVE_USERS_LABEL = "HINTS_ACTIVE_USERS_LABEL";

    /**
     * These keys cover AEM resource use, overall and per-metric status lines, table headings, and
     * the remediation and capacity advice text. The per-metric status texts hold {0} and {1} in
     * MessageFormat syntax. For example, formatting HINTS_STATUS_WARNING with "CPU" and "80%"
     * gives "CPU utilizzo supera la soglia di avvertenza (80%)". Under MessageFormat a single
     * apostrophe starts quoted text, so any apostrophe added to an entry with placeholders must be
     * doubled.
     */
    public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";
    public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
    public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
    public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
    public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
    public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
    public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
    public static final String HINTS_DETAILS = "HINTS_DETAILS";
    public static final String HINTS_TYPE = "HINTS_TYPE";
    public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
    public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
    public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
    public static final String HINTS_ALERT = "HINTS_ALERT";
    public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";
    /**
     * One remediation is one line of text. The alternative remediation is split across five keys,
     * _1 to _5. Each of those texts carries its own leading number, so a caller has to show them
     * in key order for the numbering to read correctly.
     */
    public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
    public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
    public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
    public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
    /**
     * The two AEM remediation steps are numbered inside their texts in the same way as the
     * five-step list. Both texts end with a colon rather than a full stop.
     */
    public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
    public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
    /**
     * The value for this key takes one placeholder, {0}, for the remaining capacity. It is shown
     * in parentheses after the suggestion that more chassis can be managed.
     */
    public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION ="HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
    /**
     * These pattern keys describe the reference deployment patterns behind the capacity figures.
     * The chassis-assembly text and the ITE text contain fixed counts (14 ITE, 4 switches, 2 TOR
     * switches and 44 virtual servers), written straight into the strings rather than passed as
     * arguments. Changing those counts therefore means editing every translation.
     */
    public static final String HINTS_PATTERN = "HINTS_PATTERN";
    public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
    public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
    public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
    public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
    /**
     * This text takes one placeholder, {0}, for the share of virtual servers that run guest
     * operating systems. No percent sign is written into the text, so the argument must carry its
     * own, for example "50%".
     */
    public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
    public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
    public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
    public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
    public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";

    /**
     * These last keys cover the message shown when no performance data exists, plus the Current
     * and Average column labels. The no-data text tells the user to check the collection mode with
     * the smcli command.
     */
    public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
    public static final String HINTS_CURRENT = "HINTS_CURRENT";
    public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

    /* table of key-value translatable strings */
    private static final Object [][] CONTENTS = {

            {HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "Utilizzo risorse FSM"},
            {HINTS_CPU, "CPU"},
            {HINTS_MEMORY, "Memoria"},
            {HINTS_DISK_SPACE, "Spazio su disco"},
            {HINTS_DISK_IO, "I/O disco"},
            {HINTS_MANAGED_ENDPOINTS_LABEL, "Endpoint gestiti"},
            {HINTS_HOST_OS, "Sistema operativo host"},
            {HINTS_GUEST_OS, "SO ospite"},
            {HINTS_CHASSIS, "Chassis"},
            {HINTS_ITE, "ITE"},
            {HINTS_SWITCH, "Switch"},
            {HINTS_VIRTUAL_SERVER, "Server virtuale"},
            {HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "Dischi di memoria esterna gestita"},
            {HINTS_PHYSICAL_VOLUME, "Volume fisico"},
            {HINTS_STORAGE_VOLUME, "Volume di memoria"},
            {HINTS_ACTIVE_USERS_LABEL, "Utenti attivi"},
            {HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "Utilizzo risorse AEM"},
            {HINTS_OVERALL_STATUS_NORMAL, "Tutte le metriche sono in stato normale"},
            {HINTS_OVERALL_STATUS_WARNING, "Almeno una delle metriche è nello stato di avvertenza"},
            {HINTS_OVERALL_STATUS_CRITICAL, "Almeno una delle metriche è in stato critico"},
            {HINTS_STATUS_NORMAL, "{0} utilizzo è inferiore alla soglia di avvertenza ({1})"},
            {HINTS_STATUS_WARNING, "{0} utilizzo supera la soglia di avvertenza ({1})"},
            {HINTS_STATUS_CRITICAL, "{0} utilizzo supera la soglia critica ({1})"},
            {HINTS_DETAILS, "Dettagli"},
            {HINTS_TYPE, "Tipo"},
            {HINTS_UTILIZATION, "Utilizzo"},
            {HINTS_QUANTITY, "Quantità"},
            {HINTS_DATE_AND_TIME, "Data e ora"},
            {HINTS_ALERT, "Avviso"},
            {HINTS_REMEDIATION, "Rimedio"},
            {HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "Ridurre il numero di endpoint gestiti da FSM"},
            {HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. Ridurre la quantità di attività simultanea modificando l'intervallo di interrogazione delle proprietà vitali e l'intervallo di verifica della connessione impostandoli su un tempo più lungo:"},
            {HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. Pianificare le attività per ore non di punta."},
            {HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. Ridurre i dati raccolti tramite i profili inventario;"},
            {HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. Ridurre il numero di inventari o di rilevamenti simultanei eseguiti inoltrando dei gruppi più piccoli;"},
            {HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. Utilizzare i profili di rilevamento;"},
            {HINTS_REMEDIATION_FOR_MEP, "Ridurre il numero di chassis o di altri endpoint gestiti da FSM"},
            {HINTS_REMEDIATION_FOR_MESS, "Ridurre il numero di sistemi di memoria esterni gestiti da FSM"},
            {HINTS_REMEDIATION_FOR_ACTIVE_USERS, "Ridurre il numero di utenti"},
            {HINTS_REMEDIATION_FOR_AEM_1, "1. Ridurre il numero di risorse AEM che eseguono attivamente il polling:"},
            {HINTS_REMEDIATION_FOR_AEM_2, "2. Aumentare gli intervalli di polling per le risorse AEM:"},
            {HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "Suggerimento: è possibile gestire degli chassis aggiuntivi per la restante capacità ({0})"},
            {HINTS_PATTERN, "Modello"},
            {HINTS_PATTERN_DESCRIPTION, "Descrizione"},
            {HINTS_NUMBER_OF_CHASSIS, "# di chassis"},
            {HINTS_PATTERN_CHASSIS_ASSEMBLY, "Ogni chassis ha 14 ITE, 4 switch e 2 switch TOR;"},
            {HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "Ogni ITE ha 44 server virtuali;"},
            {HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} dei server virtuali hanno dei sistemi operativi guest;"},
            {HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "Un sistema operativo ad alta virtualizzazione e basso tasso guest"},
            {HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "Un sistema operativo ad alta virtualizzazione e alto tasso guest"},
            {HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "Un sistema operativo hardware e bare-metal (od host)"},
            {HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "Per ogni ITE è installato 1 SO/Hypervisor:"},
            {HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "Dati sulle prestazioni non disponibili; controllare se la modalità di raccolta è attiva utilizzando il comando smcli."},
            {HINTS_CURRENT, "Corrente"},
            {HINTS_AVERAGE, "Media"}

    };

    /**
     * ListResourceBundle calls this method to build its key lookup, so every row of the array must
     * be a two-element {key, value} pair. A null key or a null value causes a NullPointerException
     * when the lookup is built. If a key appears twice, the later row replaces the earlier one.
     * The same static array is returned on every call rather than a new one.
     */
    public Object [][] getContents() {
        return CONTENTS;
    }


}
