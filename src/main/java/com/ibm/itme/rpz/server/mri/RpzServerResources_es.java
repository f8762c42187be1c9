/*
 * Spanish text table keyed like the other bundles in this package. getBundle selects it for a
 * Spanish locale and sends lookups for keys it lacks to the base bundle. The product name stays in
 * English inside the translated sentences, and the CHASSIS and SLOT labels are left as in the base
 * table.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Spanish version of the resource bundle for GUI values. 
 */
public class RpzServerResources_es extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Materiales con licencia - Propiedad de IBM OCO Source Materials" + 
		" (C) Copyright IBM Corp. (2010). Reservados todos los derechos." + 
		" El código fuente de este programa no se publica" + 
		" ni se divulgan de otro modo sus secretos" + 
		" comerciales, con independencia de lo depositado" + 
		" ante la Oficina del Derecho de Autor de los Estados Unidos (U.S. Copyright Office).";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_es";
	/**
	 * Row order does not matter to lookups, since ListResourceBundle indexes rows by key. Only the
	 * key spelling in column one and the text in column two count.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager Remote Control" },
		  { "LAUNCH_REMOTE_CONTROL" , "Lanzar Flex System Manager Remote Control" },
		  { "REQUIRES_JAVA_STATEMENT" , "Se requiere Oracle Java 6 actualización 18 o superior." },
		  { "LAUNCH_EXPLAINATION" , "Pulse el enlace que figura más abajo para lanzar Flex System Manager Remote Control. Si recibe una solicitud para abrir el archivo, examine hasta Java Web Start (javaws) en su máquina y abra el archivo con ese binario." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	/**
	 * Keys mirror the first column of CONTENTS.
	 */
	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";

    /** Return the overall base Spanish translated table of Strings */
	public Object[][] getContents() {
		return CONTENTS;
	}

}
