/*
 * German text table for the same six keys as the base bundle. ResourceBundle.getBundle picks it
 * for a German locale, and any key missing here is looked up in the parent base bundle. The
 * CHASSIS and SLOT rows keep the base text, so those labels read the same in both languages.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The German version of the resource bundle for GUI values. 
 */
public class RpzServerResources_de extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Lizenziertes Material - Eigentum von IBM OCO-Quellmaterial (C)" + 
		" Copyright IBM Corp. (2010). Alle Rechte vorbehalten. Der Quellcode" + 
		" für dieses Programm wird weder veröffentlicht noch werden" + 
		" Rechte an den darin enthaltenen Geschäftsgeheimnissen eingeräumt," + 
		" ungeachtet dessen, was beim U.S. Copyright Office" + 
		" hinterlegt wurde.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_de";
	/**
	 * Every key must be spelled exactly as in the base table; otherwise a lookup here misses and
	 * falls through to the English text.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager-Fernsteuerung" },
		  { "LAUNCH_REMOTE_CONTROL" , "Flex System Manager-Fernsteuerung starten" },
		  { "REQUIRES_JAVA_STATEMENT" , "Dies erfordert Oracle Java 6 Update 18 oder höher." },
		  { "LAUNCH_EXPLAINATION" , "Klicken Sie auf den nachstehenden Link, um die Flex System Manager-Fernsteuerung zu starten. Wenn Sie aufgefordert werden, die Datei zu öffnen, wechseln Sie zu Java Web Start (javaws) auf Ihrem System und öffnen Sie die Datei mit diesem Binärprogramm." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	/**
	 * These are the same key strings the base class declares, so either class's constants can be
	 * passed to getString.
	 */
	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";


    /** Return the overall base German translated table of Strings */
	public Object[][] getContents() {
		return CONTENTS;
	}

}
