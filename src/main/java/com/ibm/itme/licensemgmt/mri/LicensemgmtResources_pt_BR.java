package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resources class for the Licensemgmt resource bundle
 * 
 */
public class LicensemgmtResources_pt_BR extends ListResourceBundle {
	/**
	 * This constant is never part of the bundle contents, so getString cannot return it. Only the
	 * entries in CONTENTS are looked up.
	 */
	public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos -- Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp."; //$NON-NLS-1$
	
	/**
	 * This string is a plain constant and nothing here uses it for loading. ResourceBundle finds
	 * this class by its real name, with the underscore suffix pt_BR.
	 */
	public final static String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_pt-BR"; //$NON-NLS-1$

	/**moslic
	 *  DNZFM3000E The feature key file could not be imported. Ensure that you are importing the feature key to the Flex System Manager for which it was purchased. Then, try importing the feature key again.
	 */
	public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3001E The specified feature key file ("{0}") could not be opened. Ensure that you specified the full path to a valid key, and that the key file is at the location specified. Then, try importing the key again.
	 */
	public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3002I The feature key was imported successfully. You must restart Flex System Manager to begin using the feature.
	 */
	public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3003E An internal error occurred while importing the key. Contact support.
	 */
	public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3004E The feature key file could not be imported. The serial number in the key does not match this system.
	 */
	public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3005E The feature key file could not be imported. The feature {0} is not supported on Flex System Manager.
	 */
	public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3006E The feature key file could not be imported. The file is not a valid feature key file and may have been corrupted.
	 */
	public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3007E The feature key file could not be imported. Signature validation failed. The file has been modified after it was created. Obtain a new copy of the file and try again.
	 */
	public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";  //$NON-NLS-1$

	/**moslic
	 *  DNZFM3008E An internal error occurred. Try again or contact support.
	 */
	public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";  //$NON-NLS-1$

	/**moslic
	 *  Managing {0} chassis, but limit based on currently installed key is {1}. Contact IBM to add {2} chassis to key.
	 */
	public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";  //$NON-NLS-1$

	/**moslic
	 *  OK
	 */
	public static final String IN_COMPLIANCE = "IN_COMPLIANCE";  //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this once, the first time a key is looked up, and copies the pairs
	 * into its own lookup table. Later edits to the array are not seen after that.
	 */
	@Override
	public Object[][] getContents() {
		// The shared static array is returned without a copy. A caller that changes its rows
		// changes them for every later load of this bundle.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, message} pair. The key must equal the matching constant above, so
	 * callers can pass either one. A null key or value makes the bundle fail to load. If a key
	 * appears twice, the later row wins when the table is built. A key left out here falls back to
	 * the parent bundle, when one exists. Placeholders {0}, {1} and {2} are filled by the caller,
	 * for example with MessageFormat. USAGE_LIMIT_EXCEEDED needs three arguments, such as 5, 4 and
	 * 1 for "managing 5, limit 4, add 1". A single quote in a value would be read as MessageFormat
	 * quoting, so literal quotes use \" instead. The DNZFM message IDs match the other locales, so
	 * support can find a message without reading the language.
	 */
	static final private Object[][] CONTENTS =
	{
		// LOCALIZE THE VALUES IN THE BELOW LIST
		{ERROR_KEY_FILE_NOT_IMPORTED,"DNZFM3000E O arquivo-chave de recursos n\u00e3o p\u00f4de ser importado. Certifique-se de que a chave do recurso est\u00e1 sendo importada para o Flex System Manager para o qual ela foi adquirida. Em seguida, tente importar a chave de recurso novamente."},  //$NON-NLS-1$
		{ERROR_KEY_FILE_NOT_OPENED,"DNZFM3001E O arquivo-chave de recursos (\"{0}\") n\u00e3o p\u00f4de ser aberto. Certifique-se de especificar o caminho completo para uma chave v\u00e1lida e de que o arquivo-chave esteja no local especificado. Em seguida, tente importar a chave novamente."},  //$NON-NLS-1$
		{INFO_MUST_RESTART_DIRECTOR,"DNZFM3002I A chave de recurso foi importada com sucesso. \u00c9 necess\u00e1rio reiniciar o Flex System Manager para come\u00e7ar a usar o recurso."},  //$NON-NLS-1$
		{ERROR_INTERNAL_ERROR,"DNZFM3003E Ocorreu um erro interno ao importar a chave. Entre em contato com o Suporte."},  //$NON-NLS-1$
		{ERROR_INCORRECT_SERIAL_NUMBER,"DNZFM3004E O arquivo-chave de recursos n\u00e3o p\u00f4de ser importado. O n\u00famero de s\u00e9rie na chave n\u00e3o corresponde a este sistema."},  //$NON-NLS-1$
		{ERROR_FEATURE_NOT_SUPPORTED,"DNZFM3005E O arquivo-chave de recursos n\u00e3o p\u00f4de ser importado. O recurso {0} n\u00e3o \u00e9 suportado no Flex System Manager."},  //$NON-NLS-1$
		{ERROR_KEY_FILE_CORRUPTED,"DNZFM3006E O arquivo-chave de recursos n\u00e3o p\u00f4de ser importado. O arquivo n\u00e3o \u00e9 um arquivo-chave de recursos v\u00e1lido e pode ter sido corrompido."},  //$NON-NLS-1$
		{ERROR_SIGNATURE_VALIDATION_FAILED,"DNZFM3007E O arquivo-chave de recursos n\u00e3o p\u00f4de ser importado. A valida\u00e7\u00e3o da assinatura falhou. O arquivo foi modificado ap\u00f3s ter sido criado. Obtenha uma nova c\u00f3pia do arquivo e tente novamente."},  //$NON-NLS-1$
		{ERROR_GENERIC_INTERNAL_ERROR,"DNZFM3008E Ocorreu um erro interno. Tente novamente ou entre em contato com o Suporte."},  //$NON-NLS-1$
		{USAGE_LIMIT_EXCEEDED,"Gerenciando o {0} chassis, mas o limite baseado na chave atualmente instalada \u00e9 {1}. Entre em contato com a IBM para incluir {2} chassis na chave."},  //$NON-NLS-1$
		{IN_COMPLIANCE,"OK"},  //$NON-NLS-1$
	};

}
