/*
 * Holds the default table of launch-page strings as a ListResourceBundle. ResourceBundle.getBundle
 * uses it when no locale-specific class in this package matches, and the locale classes fall back
 * to it for any key they lack. Callers pass one of the six key constants below to getString.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The base US English version of the resource bundle for GUI values. 
 */
public class RpzServerResources extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM OCO Source Materials (C)" 	+ 
		" Copyright IBM Corp. (2010). All Rights Reserved The source code" 	+ 
		" for this program is not published or other-" 						+ 
		" wise divested of its trade secrets, irrespective of what has been" + 
		" deposited with the U.S. Copyright Office.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources";
	/**
	 * Each row is a key followed by its display text. On first lookup, ListResourceBundle copies
	 * the rows into a map, so a repeated key keeps its last row and a null key or value throws.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager Remote Control" },
		  { "LAUNCH_REMOTE_CONTROL" , "Launch Flex System Manager Remote Control" },
		  { "REQUIRES_JAVA_STATEMENT" , "This requires Oracle Java 6 update 18 or higher." },
		  { "LAUNCH_EXPLAINATION" , "Click the link below to launch Flex System Manager Remote Control. If you receive a prompt to open the file, browse to Java Web Start (javaws) on your machine and open the file with that binary." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	/**
	 * Each constant equals the first column of one CONTENTS row, so callers can look up text
	 * without retyping the literal key.
	 */
	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";


    /** Return the overall base English table of Resources strings */
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy.
		return CONTENTS;
	}

}
