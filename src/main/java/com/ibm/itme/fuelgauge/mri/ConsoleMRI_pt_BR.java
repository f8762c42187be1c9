/*
 * Supplies Brazilian Portuguese text for the console's hint, status and remediation messages
 * through Java's ResourceBundle mechanism. Each public key constant holds a string equal to its
 * own name, and CONTENTS pairs each key with its translated text. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it, so callers fetch text with getString
 * and one of these key constants. Some texts carry numbered placeholders such as {0} and {1}. The
 * bundle returns them unfilled, so the code that displays them must substitute the values.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * Console Module Resource Bundle
 */
public class ConsoleMRI_pt_BR extends ListResourceBundle {
	/**
	 * statement of copyright with source code
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - "
			+ "Propriedade da Exemplo OCO Materiais de Origem (C) Copyright Exemplo Corp. (2012). Todos os Direitos Reservados O código fonte para este programa não é publicado nem de qualquer outra forma desassociado de seus segredos comerciais, independentemente do que tenha sido registrado no U.S. Copyright Office.";
	/**
	 * fully qualified name of this bundle
	 */
	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_pt-BR";
	
	/**
	 * Every key's value is identical to its constant name. Any other bundle with the same base
	 * name must use the same strings for a lookup to resolve. These are compile-time constants, so
	 * CONTENTS can reference them no matter where in the class it is declared. The labels and
	 * units in this first group are plain words with no placeholders.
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
	 * The overall-status texts take no arguments. They summarise the worst state found across all
	 * metrics: normal only when every metric is normal, and warning or critical when at least one
	 * metric is.
	 */
	public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
	
	/**
	 * The per-metric status texts expect two arguments: {0} is the measured utilization and {1} is
	 * the threshold it is compared against. For example, filling {0} with 85% and {1} with 80% in
	 * the warning text gives a sentence saying 85% exceeds the warning limit of 80%. The text adds
	 * no percent sign, so any unit must come with the argument.
	 */
	public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
	public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
	public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
	
	/**
	 * Column and section headings for the hint details view. These are single words with no
	 * placeholders.
	 */
	public static final String HINTS_DETAILS = "HINTS_DETAILS";
	public static final String HINTS_TYPE = "HINTS_TYPE";
	public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
	public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
	public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
	public static final String HINTS_ALERT = "HINTS_ALERT";
	public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";
	
	/**
	 * The five FRU remediation steps are stored as separate keys, and each text carries its own
	 * "1." to "5." prefix. Reordering, adding or removing a step therefore means renumbering the
	 * text by hand. The step after WITH_MEP_ISSUE is a single unnumbered sentence instead.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
	
	/**
	 * Each of these three remediation texts is one unnumbered sentence, tied to one resource type:
	 * managed endpoints, external storage systems or active users.
	 */
	public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
	public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
	public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
	
	/**
	 * Like the FRU steps, the two AEM remediation steps put their numbering inside the text, so
	 * the "1." and "2." prefixes must be kept in step with the number of keys.
	 */
	public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
	public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
	
	/**
	 * Takes one argument, {0}, which the text describes as the remaining capacity for additional
	 * chassis.
	 */
	public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
	
	/**
	 * The pattern texts spell out fixed sizing figures inside the strings themselves. A chassis
	 * has 14 ITEs, 4 switches and 2 TOR switches, and each ITE has 44 virtual servers, which comes
	 * to 14 × 44 = 616 virtual servers per chassis. The percentages text takes one argument, {0},
	 * for the share of virtual servers that have guest operating systems. If the figures change,
	 * the strings must be edited directly.
	 */
	public static final String HINTS_PATTERN = "HINTS_PATTERN";
	public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
	public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
	public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";
	
	/**
	 * No placeholders. The text tells the user to check that the collection mode uses the smcli
	 * command.
	 */
	public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
	
	/**
	 * The last two labels, for current and average values. The final CONTENTS row has no trailing
	 * comma, so a new entry needs a comma added after it.
	 */
	public static final String HINTS_CURRENT = "HINTS_CURRENT";
	public static final String HINTS_AVERAGE = "HINTS_AVERAGE";
	
	/**
	 * get all contents in this resource bundle
	 * @return Object[][]
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static CONTENTS array on every call instead of building a new one.
		// ListResourceBundle reads it when it builds its lookup table, so every key and text shown
		// to users comes from that single array.
		return CONTENTS;
	}
	
	/**
	 * resource contents in ResourceBundle
	 */
	private static final Object[][] CONTENTS =
	{
		{HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "Utilização do Recurso FSM"},
		{HINTS_CPU, "CPU"},
		{HINTS_MEMORY, "Memória"},
		{HINTS_DISK_SPACE, "Espaço em Disco"},
		{HINTS_DISK_IO, "E/S do Disco"},
		{HINTS_MANAGED_ENDPOINTS_LABEL, "Terminais Gerenciados"},
		{HINTS_HOST_OS, "OS do Host"},
		{HINTS_GUEST_OS, "OS Guest"},
		{HINTS_CHASSIS, "Chassi"},
		{HINTS_ITE, "ITE"},
		{HINTS_SWITCH, "Comutador"},
		{HINTS_VIRTUAL_SERVER, "Servidor Virtual"},
		{HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "Discos de Armazenamento Externo Gerenciados"},
		{HINTS_PHYSICAL_VOLUME, "Volume Físico"},
		{HINTS_STORAGE_VOLUME, "Volume de Armazenamento"},
		{HINTS_ACTIVE_USERS_LABEL, "Usuários Ativos"},
		{HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "Utilização do Recurso AEM"},
		
		{HINTS_OVERALL_STATUS_NORMAL, "Todas as métricas estão no status normal"},
		{HINTS_OVERALL_STATUS_WARNING, "Pelo menos uma das métricas está no status de aviso"},
		{HINTS_OVERALL_STATUS_CRITICAL, "Pelo menos uma das métricas está no status crítico"},
		
		{HINTS_STATUS_NORMAL, "A utilização {0} é menor que o limite de aviso ({1})"},
		{HINTS_STATUS_WARNING, "A utilização {0} excede o limite de aviso({1})"},
		{HINTS_STATUS_CRITICAL, "A utilização {0} excede o limite crítico({1})"},
		
		{HINTS_DETAILS, "Detalhes"},
		{HINTS_TYPE, "Tipo"},
		{HINTS_UTILIZATION, "Utilização"},
		{HINTS_QUANTITY, "Quantidade"},
		{HINTS_DATE_AND_TIME, "Data e Hora"},
		{HINTS_ALERT, "Alerta"},
		{HINTS_REMEDIATION, "Remediação"},
		{HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "Reduzir o número de terminais gerenciados pelo FSM"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. Reduzir a quantidade de atividades simultâneas alterando as opções Consultar Intervalo de Propriedades Vitais, e Verificar o Intervalo de Conexões para um tempo mais longo;"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, 	"2. Planejar as tarefas para horários fora de pico;"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, 	"3. Reduzir os dados de inventário coletados por meio dos perfis de inventário;"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, 	"4. Reduzir quantas descobertas ou inventários simultâneos são executados enviando grupos menores;"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, 	"5. Usar perfis de descoberta;"},
		{HINTS_REMEDIATION_FOR_MEP, "Reduzir o número de chassis ou outros terminais gerenciados pelo FSM"},
		{HINTS_REMEDIATION_FOR_MESS, "Reduzir o número de sistemas de armazenamento externo gerenciados pelo FSM"},
		{HINTS_REMEDIATION_FOR_ACTIVE_USERS, "Reduzir o número de usuários"},
		{HINTS_REMEDIATION_FOR_AEM_1, "1. Reduzir o número de recursos do AEM que estão pesquisando ativamente;"},
		{HINTS_REMEDIATION_FOR_AEM_2, "2. Aumentar o intervalo de pesquisa para recursos do AEM;"},
		{HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION,
				"Recomendação: Os chassis adicionais podem ser gerenciados para a capacidade restante ({0})"},
		{HINTS_PATTERN, "Padrão"},
		{HINTS_PATTERN_DESCRIPTION, "Descrição"},
		{HINTS_NUMBER_OF_CHASSIS, "# de chassis"},
		{HINTS_PATTERN_CHASSIS_ASSEMBLY, "Cada chassi possui 14 ITEs, 4 comutadores e 2 comutadores TOR;"},
		{HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "Cada ITE possui 44 servidores virtuais;"},
		{HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} dos servidores virtuais possui SOs guest;"},
		
		{HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "Um OS altamente virtualizado/guest baixo"},
		{HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "Um SO altamente virtualizado/guest alto"},
		
		{HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "Um SO de hardware e nativo (ou host)"},
		{HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "Cada ITE possui apenas 1 SO/Hypervisor instalado;"},
		
		{HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "Os dados de desempenho não estão disponíveis, verifique se o modo de coleção está usando o comando smcli."},
		
		{HINTS_CURRENT, "Atual"},
		{HINTS_AVERAGE, "Média"}
};
}
