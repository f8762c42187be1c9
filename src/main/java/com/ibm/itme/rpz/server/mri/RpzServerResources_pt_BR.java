/*
 * Brazilian Portuguese text table, matched by getBundle through the _pt_BR suffix of the class
 * name. For keys it lacks, lookup continues up the locale chain toward the base bundle. The two
 * labels translate the product title, while the launch explanation keeps the English product name.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Brazilian Portuguese version of the resource bundle for GUI values. 
 */
public class RpzServerResources_pt_BR extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Materiais Licenciados - Propriedade da IBM OCO Materiais de Origem" + 
		" (C) Copyright IBM Corp. (2010). Todos os Direitos Reservados O código" + 
		" fonte para este programa não é publicado nem de qualquer" + 
		" outra forma desassociado de seus segredos" + 
		" comerciais, independentemente do que tenha sido" + 
		" registrado no U.S. Copyright Office.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_pt-BR";
	/**
	 * Lookup matches keys exactly and is case-sensitive, so each first-column string must equal
	 * the constant a caller passes.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Controle Remoto do Flex System Manager" },
		  { "LAUNCH_REMOTE_CONTROL" , "Ative o Controle Remoto do Flex System Manager" },
		  { "REQUIRES_JAVA_STATEMENT" , "Isso requer o Oracle Java 6 atualização 18 ou superior." },
		  { "LAUNCH_EXPLAINATION" , "Clique no link abaixo para ativar o Flex System Manager Remote Control. Se receber um prompt solicitando que o arquivo seja aberto, navegue para Java Web Start (javaws) em sua máquina e abra o arquivo com esse binário." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";


    /** Return the overall base Brazilian Portuguese translated table of Strings */
	public Object[][] getContents() {
		// Returns the same static array each time. ListResourceBundle builds its map from it once.
		return CONTENTS;
	}

}
