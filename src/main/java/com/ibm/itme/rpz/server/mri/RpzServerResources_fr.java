/*
 * French text table for the six shared keys. getBundle chooses it for a French locale, and unknown
 * keys resolve through the parent base bundle. French spacing puts a space before the colon in the
 * CHASSIS and SLOT labels, which differ from the base text only by that space.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The French version of the resource bundle for GUI values. 
 */
public class RpzServerResources_fr extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Eléments sous licence - Propriété d'IBM Eléments source OCO (C)" + 
		" Copyright IBM Corp. (2010). All Rights Reserved Le code source de" + 
		" ce logiciel n'est ni publié ni privé, en aucune manière, de son" + 
		" secret commercial et cela indépendamment de ce qui a été déposé" + 
		" au bureau du Copyright des États-Unis.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_fr";
	/**
	 * These strings carry accented characters directly in the source, so the file must be compiled
	 * with a matching source encoding for them to display correctly.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager Remote Control" },
		  { "LAUNCH_REMOTE_CONTROL" , "Lancer Flex System Manager Remote Control" },
		  { "REQUIRES_JAVA_STATEMENT" , "Cette opération nécessite Oracle Java 6 mise à jour 18 ou supérieure." },
		  { "LAUNCH_EXPLAINATION" , "Cliquez sur le lien ci-dessous pour lancer Flex System Manager Remote Control. Si vous vous êtes invité à ouvrir le fichier, accédez à Java Web Start (javaws) sur votre machine et ouvrez le fichier avec ce binaire." },
		  { "CHASSIS" , "Chassis :" },
		  { "SLOT" , "Bay :" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";

   /** Return the overall base French translated table of Strings */
	public Object[][] getContents() {
		// Returns the class-level array, the same object on every call.
		return CONTENTS;
	}

}
