/*
 * Gives Spanish texts for the license message keys, which ResourceBundle.getBundle returns for
 * Spanish locales, with the base class as parent. Lookups use the shared key constants, and any
 * key absent from this table falls through to the base text. Placeholders such as {0} are left for
 * the caller to fill after lookup.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what getBundle matches against a Spanish locale, so the suffix must stay as it
 * is.
 */
public class LicensemgmtResources_es extends ListResourceBundle {
	/**
	 * This translated notice is held as a constant and not as a bundle row, so getString never
	 * returns it.
	 */
	public static final String COPYRIGHT = "Materiales con licencia - Propiedad de Examplesoft (xxxx-xxx) " +
	"(C) Copyright Examplesoft (2011). Reservados todos los derechos. " +
	"Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación " +
	"están restringidos por el GSA ADP Schedule Contract con Examplesoft";
	/**
	 * This holds the subclass's own fully qualified name. The family is loaded through the
	 * unsuffixed base name, not through this value.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_es";

	/**
	 * These values copy the base class's key strings character for character. Lookup compares
	 * strings, so any drift makes that key come from the parent bundle in its base text.
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";

	/**
	 * This returns the static table itself. ListResourceBundle loads it into its internal map the
	 * first time the bundle is searched.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * The message IDs and placeholder numbers are kept exactly as in the base texts, and only the
	 * words around them are translated. With the arguments 12, 10 and 2, USAGE_LIMIT_EXCEEDED
	 * reads "Se gestionan 12 chassis pero el límite ... es 10 ... para añadir 2 chassis a la
	 * clave." IN_COMPLIANCE maps to "Aceptar" here and to "OK" in the other locales. Code that
	 * tests compliance should therefore compare keys, not the looked-up text.
	 */
	private static final Object[][] CONTENTS = { 
			{ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E No se ha podido importar el "
			+ "archivo de clave de característica. Asegúrese de que la clave de característica "
			+ "se esté importando al Flex System Manager para el cual fue adquirida. A continuación, "
			+ "intente importar la característica de nuevo."},
			
			{ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E No se ha podido abrir el archivo de clave de "
			+ "característica especificado (\"{0}\"). Asegúrese de especificar la vía de acceso "
			+ "completa a una clave válida y que el archivo de clave esté en la ubicación especificada. "
			+ "A continuación, intente importar la clave de nuevo."},
			
			{INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I La clave de característica se ha importado "
			+ "satisfactoriamente. Debe reiniciar el Flex System Manager para poder empezar a "
			+ "utilizar la característica."},
			
			{ERROR_INTERNAL_ERROR, "DNZFM3003E Se ha producido un error interno al importar la clave. "
			+ "Póngase en contacto con el servicio de soporte."},
			
			{ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E No se ha podido importar el archivo de clave de "
			+ "característica. El número de serie de la clave no coincide con este sistema."},
			
			{ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E No se ha podido importar el archivo de clave de "
			+ "característica. La característica {0} no se soporta en Flex System Manager."},
			
			{ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E No se ha podido importar el archivo de clave de "
			+ "característica. El archivo no es un archivo de claves válido y puede haberse dañado."},
			
			{ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E No se ha podido importar el archivo de clave "
			+ "de característica. No se ha podido validar la firma. El archivo se ha modificado después "
			+ "de haberse creado. Obtenga una nueva copia del archivo e inténtelo de nuevo."},
			
			{ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E Se ha producido un error interno. Inténtelo de nuevo o póngase en contacto con el servicio de soporte."},
			
			{USAGE_LIMIT_EXCEEDED, "Se gestionan {0} chassis pero el límite basado en la clave "
			+ "instalada actualmente es {1}. Póngase en contacto con Examplesoft para añadir {2} chassis a la clave."},
			{IN_COMPLIANCE, "Aceptar"}
		
	};
}
