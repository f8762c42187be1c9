/*
 * Holds the Brazilian Portuguese text for the same seven command-line error keys as a
 * ListResourceBundle, and each message opens with the DNZFM ID shared across locales. getBundle
 * chooses the class from the _pt_BR suffix, and ListResourceBundle builds its lookup map from
 * getContents on first use.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

public class ITMECommandResources_pt_BR extends ListResourceBundle {
	/**
	 * Not part of CONTENTS, so it cannot be fetched through the bundle. javac converts the Unicode
	 * escapes here and in CONTENTS before the literal is parsed, so the runtime strings hold the
	 * characters themselves.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (2007). Todos os Direitos Reservados" + 
    " Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos" + 
    " -- Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento" + 
    " GSA ADP Schedule Contract com a Northwind Systems";
	public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources_pt-BR";

    // CLI string definitions
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * Going by the Portuguese text, {0} receives the locale code that was rejected and {1} the
     * name of the bundle that failed to load.
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
    /**
     * {0} is the option that depends on another and {1} is the option that must also be given.
     * This text places them in index order, though the Korean and Chinese texts reorder them.
     */
    public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
    /**
     * No slots, so the message is complete as fetched.
     */
    public static final String COMMAND_NO_PARM = "COMMAND_NO_PARM";

    //Array depicting list of strings where each string
	//has an associated key. Key would be used by the methods
	//used to retrieve the strings to identify the string desired.
	private static final Object[][] CONTENTS = {
		//CLI strings
        {CLI_INVALID_NUMBER_OF_OPERANDS, "DNZFM7401E " +
        "Muito poucos operandos foram fornecidos ao comando, " +
        "{0} operandos s\u00E3o necess\u00E1rios. Consulte a ajuda do" + 
        " comando para obter o uso correto."}, {CLI_INVALID_LOCALE,
        "DNZFM7402E C\u00F3digo do idioma \"{0}\" incorreto." +
            " Falha ao carregar o pacote de recursos" +
            " \"{1}\""}, {CLI_INVALID_ARG,
        "DNZFM7403E Erro de uso:" + 
            " a op\u00E7\u00E3o \"{0}\" " + 
            "n\u00E3o \u00E9 v\u00E1lida para este comando. " +
            "Consulte a ajuda do" + 
            " comando para obter o uso correto."},
        {CLI_MISSING_ARG_VALUE,
        "DNZFM7405E Erro de uso: " + 
            "a op\u00E7\u00E3o \"{0}\" requer um" +
            " valor, tente o comando novamente especificando um" + 
            " valor. Consulte a ajuda do comando para" + 
            " obter o uso correto."},
        {CLI_INTERNAL_ERROR,
        "DNZFM7406E Erro de execu\u00E7\u00E3o: o comando foi finalizado" +
        " devido a um erro interno inesperado. Se o" +
        " problema persistir, entre em contato com o" +
        " Suporte."},
        {CLI_REQUIRED_OPTION_ERROR,
        "DNZFM7409E Erro de uso: O \"{0}\" poder\u00E1" +
        " ser usado apenas se a op\u00E7\u00E3o \"{1}\" " +
        "tamb\u00E9m for especificada."},
        {COMMAND_NO_PARM, "DNZFM7417E Nenhuma" + 
       " op\u00E7\u00E3o foi especificada ao chamar o comando."},
	};
    //Returns the contents array to the caller
	public Object[][] getContents() {
    	// Hands back the shared static table itself. A key dropped from it falls through to the
    	// parent bundle instead of yielding Portuguese text.
    	return CONTENTS;
    }
    
}
