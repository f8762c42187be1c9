/*
 * Supplies the Spanish text for the console hint messages as a ListResourceBundle. Each public key
 * constant's value is its own name, and CONTENTS pairs every key with its translated string. A
 * caller passes a Spanish locale to ResourceBundle.getBundle, which picks this class by its _es
 * suffix, then reads text with getString using these constants. The only state is the static table
 * and the lookup map that ListResourceBundle builds from getContents on first access. Several
 * values hold numbered placeholders that the caller must fill before display.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * Holds only static data, so ResourceBundle can cache one instance and share it. To add a message,
 * add a constant and a matching row in CONTENTS. A constant with no row makes getString fall
 * through to the parent bundle, or throw MissingResourceException when no bundle in the chain has
 * the key.
 */
public class ConsoleMRI_es extends ListResourceBundle {

    /**
     * Each key's value is exactly its own name, so a lookup by constant and one by the literal
     * string find the same entry. Changing a value without changing the matching row would break
     * literal-string lookups.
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
    public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";
    /**
     * The three overall texts sum up all metrics: normal only when every metric is normal,
     * otherwise at least one metric is in warning or in critical.
     */
    public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
    public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
    public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
    /**
     * The per-metric status texts take {0} for the measured utilization and {1} for the threshold,
     * shown in parentheses. By their wording, normal means below the warning threshold, warning
     * means above it, and critical means above the critical threshold.
     */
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
    public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
    /**
     * The five steps carry their numbers 1 to 5 inside the text and end with a semicolon. They
     * read correctly only when shown in key order; the two AEM steps follow the same rule.
     */
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
    public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
    public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
    public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
    public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
    public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
    public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
    /**
     * {0} takes the remaining capacity and appears in parentheses at the end of the
     * recommendation.
     */
    public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
    public static final String HINTS_PATTERN = "HINTS_PATTERN";
    public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
    public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
    /**
     * The assumed chassis makeup is fixed in the wording, not passed as placeholders. With 14 ITE
     * per chassis and 44 virtual servers per ITE, one chassis comes to 14 × 44 = 616 virtual
     * servers. Changing those figures means editing the strings.
     */
    public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
    public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
    /**
     * {0} is inserted as given, so the caller must supply any percent sign along with the value.
     */
    public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
    public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
    public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
    /**
     * Unlike the virtualized patterns, this one's description states a single operating system or
     * hypervisor per ITE, with no guest-OS share.
     */
    public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
    public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";
    /**
     * Tells the user that no performance data exists and names the smcli command as the collection
     * mode to check.
     */
    public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
    public static final String HINTS_CURRENT = "HINTS_CURRENT";
    public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

    /**
     * ListResourceBundle calls this to build its key-to-value lookup on first access rather than
     * on every getString. It returns the shared static array itself.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a key followed by its Spanish value. ListResourceBundle throws
     * NullPointerException if either is null, and when a key repeats, the later row replaces the
     * earlier one. Accented letters are written as Unicode escapes so the source stays ASCII and
     * reads the same under any file encoding. The field can sit below getContents because static
     * initializers run when the class initializes, before any instance can call the method.
     */
    private static final Object[][] CONTENTS = {

            { HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "Utilizaci\u00f3n de recursos FSM" },
            { HINTS_CPU, "CPU" },
            { HINTS_MEMORY, "Memoria" },
            { HINTS_DISK_SPACE, "Espacio de disco" },
            { HINTS_DISK_IO, "E/S de disco" },
            { HINTS_MANAGED_ENDPOINTS_LABEL, "Puntos finales gestionados" },
            { HINTS_HOST_OS, "Sistema operativo del host" },
            { HINTS_GUEST_OS, "Sistema operativo invitado" },
            { HINTS_CHASSIS, "Chasis" },
            { HINTS_ITE, "ITE" },
            { HINTS_SWITCH, "Conmutador" },
            { HINTS_VIRTUAL_SERVER, "Servidor virtual" },
            { HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "Discos de almacenamiento externo gestionados" },
            { HINTS_PHYSICAL_VOLUME, "Volumen f\u00edsico" },
            { HINTS_STORAGE_VOLUME, "Volumen de almacenamiento" },
            { HINTS_ACTIVE_USERS_LABEL, "Usuarios activos" },
            { HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "Utilizaci\u00f3n de recursos AEM" },
            { HINTS_OVERALL_STATUS_NORMAL, "Todas las m\u00e9tricas est\u00e1n en estado normal" },
            { HINTS_OVERALL_STATUS_WARNING, "Al menos una de las m\u00e9tricas est\u00e1 en estado de aviso" },
            { HINTS_OVERALL_STATUS_CRITICAL, "Al menos una de las m\u00e9tricas est\u00e1 en estado cr\u00edtico" },
            { HINTS_STATUS_NORMAL, "La utilizaci\u00f3n {0} es menor que el umbral de aviso ({1})" },
            { HINTS_STATUS_WARNING, "La utilizaci\u00f3n {0} excede el umbral de aviso ({1})" },
            { HINTS_STATUS_CRITICAL, "La utilizaci\u00f3n {0} excede el umbral cr\u00edtico ({1})" },
            { HINTS_DETAILS, "Detalles" },
            { HINTS_TYPE, "Tipo" },
            { HINTS_UTILIZATION, "Utilizaci\u00f3n" },
            { HINTS_QUANTITY, "Cantidad" },
            { HINTS_DATE_AND_TIME, "Fecha y hora" },
            { HINTS_ALERT, "Alerta" },
            { HINTS_REMEDIATION, "Remediaci\u00f3n" },
            { HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "Reducir el n\u00famero de puntos finales gestionados por FSM" },
            { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. Reduzca la cantidad de actividad simult\u00e1nea cambiando el Intervalo de consulta de propiedades vitales y el Intervalo de verificaci\u00f3n de conexi\u00f3n por un valor mayor;" },
            { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. Planifique las tareas para horas que no sean punta;" },
            { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. Reduzca los datos de inventario recopilados utilizando perfiles de inventario;" },
            { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. Reduzca cu\u00e1ntos descubrimientos o inventarios simult\u00e1neos se realizan enviando grupos m\u00e1s peque\u00f1os;" },
            { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. Utilice perfiles de descubrimiento;" },
            { HINTS_REMEDIATION_FOR_MEP, "Reducir el n\u00famero de chasis u otros puntos finales gestionados por FSM" },
            { HINTS_REMEDIATION_FOR_MESS, "Reducir el n\u00famero de sistemas de almacenamiento externo gestionados por FSM" },
            { HINTS_REMEDIATION_FOR_ACTIVE_USERS, "Reducir el n\u00famero de usuarios" },
            { HINTS_REMEDIATION_FOR_AEM_1, "1. Reducir el n\u00famero de recursos AEM con sondeo activo;" },
            { HINTS_REMEDIATION_FOR_AEM_2, "2. Aumentar los intervalos de sondeo de recursos AEM;" },
            { HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "Recomendaci\u00f3n: pueden gestionarse los chasis adicionales para la capacidad restante ({0})" },
            { HINTS_PATTERN, "Patr\u00f3n" },
            { HINTS_PATTERN_DESCRIPTION, "Descripci\u00f3n" },
            { HINTS_NUMBER_OF_CHASSIS, "N\u00famero de chasis" },
            { HINTS_PATTERN_CHASSIS_ASSEMBLY, "Cada chasis tiene 14 ITE, 4 conmutadores y 2 conmutadores TOR;" },
            { HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "Cada ITE tiene 44 servidores virtuales;" },
            { HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} de los servidores virtuales tienen sistemas operativos invitados;" },
            { HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "Un sistema operativo invitado altamente virtualizado/bajo" },
            { HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "Un sistema operativo invitado altamente virtualizado/alto" },
            { HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "Un sistema operativo de hardware y bajo nivel (o host)" },
            { HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "Cada ITE tiene s\u00f3lo 1 sistema operativo/hipervisor instalado;" },
            { HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "Los datos de rendimiento no est\u00e1n disponible; compruebe si la modalidad de recopilaci\u00f3n est\u00e1 utilizando el mandato smcli." },
            { HINTS_CURRENT, "Actual" },
            { HINTS_AVERAGE, "Media" },
    };

    /**
     * This constant is not a row in CONTENTS, so getString cannot return it. It is reachable only
     * as a static field.
     */
    public static final String COPYRIGHT = "Materiales con licencia - Propiedad de Examplesoft OCO Source Materials (C) Copyright Examplesoft Corp. (2012). Reservados todos los derechos. El c\u00f3digo fuente de este programa no se publica ni se divulgan de otro modo sus secretos comerciales, con independencia de lo depositado ante la Oficina del Derecho de Autor de los Estados Unidos (U.S. Copyright Office).";

    public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_es";
}
