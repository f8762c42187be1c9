/*
 * Supplies the default text for the remote control launch page. It pairs six string keys with
 * their messages in CONTENTS, and ListResourceBundle reads them through getContents and serves
 * them by key. Callers look up text with the key constants rather than literal strings.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/**
 *
 * This is the resource file for Remote Access messages
 *
 */

public class RpzServerResources extends ListResourceBundle {

	/**
	 * Not listed in CONTENTS, so it cannot be fetched as a resource.
	 */
	public static final String COPYRIGHT="Licensed Materials - Property of Examplesoft OCO Source Materials " +
	"(C) Copyright Examplesoft Corp. (2010). All Rights Reserved " +
	"The source code for this program is not published or other-" +
	" wise divested of its trade secrets, irrespective of what has" +
	" been deposited with the U.S. Copyright Office.";

	/**
	 * Matches the fully qualified class name, so it can serve as the bundle base name and must be
	 * renamed along with the class.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources";

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";


	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";




	/*
	 * Message keys and their user-visible translatable text
	 */

	private static final Object[][] CONTENTS = {
		{ FRM_REMOTE_CONTROL, "Flex System Manager Remote Control" },
		{ LAUNCH_REMOTE_CONTROL, "Launch Flex System Manager Remote Control" },
		{ REQUIRES_JAVA_STATEMENT, "This requires Oracle Java 6 update 18 or higher." },
		{ LAUNCH_EXPLAINATION, "Click the link below to launch Flex System Manager Remote Control. If you receive a prompt to open the file, browse to Java Web Start (javaws) on your machine and open the file with that binary." },
		{ CHASSIS, "Chassis:" },
		{ SLOT, "Bay:" },
	};


	/**
	 * Construct
	 */
	public RpzServerResources() {
	}

	/**
	 * @return the resources for this locale file
	 */
	@Override
	public Object[][] getContents() {
		// The same static array is returned on each call. ListResourceBundle reads it once, on the
		// first key lookup, into its own table.
		return CONTENTS;
	}


}
