/*
 * Variant of the remote control text bundle with the same six keys. Its messages carry $$...$$
 * tokens where the base bundle has fixed product and hardware wording. Nothing here replaces the
 * tokens, so callers receive them as written unless other code substitutes them.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/**
 *
 * This is the resource file for Remote Access messages
 *
 */

public class RpzServerResources_tkn extends ListResourceBundle {

	/**
	 * Not listed in CONTENTS, so it cannot be fetched as a resource.
	 */
	public static final String COPYRIGHT="Licensed Materials - Property of Examplesoft OCO Source Materials " +
	"(C) Copyright Examplesoft Corp. (2010). All Rights Reserved " +
	"The source code for this program is not published or other-" +
	" wise divested of its trade secrets, irrespective of what has" +
	" been deposited with the U.S. Copyright Office.";

	/**
	 * Must match this class's fully qualified name, which differs from the base bundle's only by
	 * the _tkn suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_tkn";

	/**
	 * Key values repeat those of the base bundle exactly, so one key constant finds its message in
	 * either class.
	 */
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
		{ FRM_REMOTE_CONTROL, "$$PRODUCT_SHORT_I$$ Remote Control" },
		{ LAUNCH_REMOTE_CONTROL, "Launch $$PRODUCT_SHORT_I$$ Remote Control" },
		{ REQUIRES_JAVA_STATEMENT, "This requires Oracle Java 6 update 18 or higher." },
		{ LAUNCH_EXPLAINATION, "Click the link below to launch $$PRODUCT_SHORT_I$$ Remote Control."
				+ " If you receive a prompt to open the file, browse to Java Web Start (javaws) on "
				+ "your machine and open the file with that binary." },
		{ CHASSIS, "$$CHASSIS_UPPER_CASE$$:" },
		{ SLOT, "$$BAY_UPPER_CASE$$:" },
	};


	/**
	 * Construct
	 */
	public RpzServerResources_tkn() {
	}

	/**
	 * @return the resources for this locale file
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, so its token strings reach the caller unchanged.
		return CONTENTS;
	}


}
