/*
 * Italian text table used by getBundle for an Italian locale. It supplies all six keys, so the
 * parent base bundle is reached only for keys absent here. Only the launch label, the Java
 * requirement and the launch explanation are translated; the other rows keep the base wording.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Italian version of the resource bundle for GUI values. 
 */
public class RpzServerResources_it extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Materiali su licenza - Proprietà di IBM Materiali di origine OCO (C)" + 
		" Copyright IBM Corp. (2010). Tutti i diritti riservati Il codice sorgente" + 
		" di questo programma non è pubblicato o privato" + 
		" in altro modo dei segreti commerciali, a prescindere da quanto depositato" + 
		" all'ufficio copyright degli Stati Uniti.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_it";
	/**
	 * Each entry is a two-element row read as key then value. A value may be any object, and
	 * getString casts it to String.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager Remote Control" },
		  { "LAUNCH_REMOTE_CONTROL" , "Avvia Flex System Manager Remote Control" },
		  { "REQUIRES_JAVA_STATEMENT" , "Richiede Oracle Java 6 update 18 o versione più recente." },
		  { "LAUNCH_EXPLAINATION" , "Fare clic sul collegamento sottostante per avviare Flex System Manager Remote Control. Se si richiede una richiesta di apertura del file, passare a Java Web Start (javaws) nella macchina e aprire il file con tale codice binario." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";

	
    /** Return the overall base Italian version of strings. */
	public Object[][] getContents() {
		// Gives ListResourceBundle the raw table it indexes on first use.
		return CONTENTS;
	}

}
