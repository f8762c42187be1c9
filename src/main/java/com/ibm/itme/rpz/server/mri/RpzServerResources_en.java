/*
 * English table matched for any locale whose language is en, ahead of the base class. Its rows
 * repeat the base text word for word, so an English user sees the same strings whichever of the
 * two bundles is chosen.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The US English version of the resource bundle for GUI values. 
 */
public class RpzServerResources_en extends ListResourceBundle {
	public static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM OCO Source Materials (C)" 	+ 
			" Copyright IBM Corp. (2010). All Rights Reserved The source code" 	+ 
			" for this program is not published or other-" 						+ 
			" wise divested of its trade secrets, irrespective of what has been" + 
			" deposited with the U.S. Copyright Office.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_en";
	/**
	 * Six key/text rows. Changing a string here but not in the base class makes the two bundles
	 * disagree.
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
	 * Key names mirror the first column of CONTENTS exactly.
	 */
	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";


    /** Return the overall base US English translated table of Strings */
	public Object[][] getContents() {
		// Returns the static array directly. ListResourceBundle reads it only once, when the first
		// key is requested.
		return CONTENTS;
	}

}
