/*
 * Supplies Brazilian Portuguese display text for the console as a ListResourceBundle. String
 * constants name the lookup keys, and a static two-column table pairs each key with its translated
 * text. getContents hands that table to the inherited ResourceBundle code, which builds its key
 * lookup from it. Callers pass a key constant to getString on the bundle that
 * ResourceBundle.getBundle selects for a pt_BR locale. Nothing here changes after class
 * initialization.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what ties this class to the locale: ResourceBundle.getBundle appends the
 * locale's language and country to the base name when it searches. Renaming the class or moving it
 * out of this package makes pt_BR lookups fall back to a more general locale, or fail with
 * MissingResourceException.
 */
public class ConsoleMRI_pt_BR extends ListResourceBundle {

	/** 
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM OCO " +
		"Materiais de Origem (C) Copyright IBM Corp. (2012). " +
		"Todos os Direitos Reservados " +
		"O código fonte para este programa não é publicado nem de qualquer outra forma " +
		"desassociado de seus segredos comerciais, independentemente do que tenha sido " +
		"registrado no U.S. Copyright Office.";	
	
	/** 
	 * The class name.
	 */	
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_pt-BR";


	/**
	 * Each key constant's value equals its own name, so the literal in code is the exact string
	 * stored in the table and passed to getString. The zh_CN and zh_TW bundles declare the same
	 * thirty keys with identical values, so a constant from any one class finds its entry in
	 * whichever bundle the locale picks. Asking for a key absent from the selected bundle and any
	 * parent bundle throws MissingResourceException.
	 */
	public static final String HOSTS = "HOSTS";
	public static final String DEPLOY_NODES_COLLECTION_LABEL = "DEPLOY_NODES_COLLECTION_LABEL";
	public static final String MANAGE_IMAGE_COLLECTION_LABEL = "MANAGE_IMAGE_COLLECTION_LABEL";
	public static final String CHASSIS_AND_NODE_COLUMN = "CHASSIS_AND_NODE_COLUMN";
	public static final String ACCESS_STATE_COLUMN = "ACCESS_STATE_COLUMN";
	public static final String CURRENT_OS_COLUMN = "CURRENT_OS_COLUMN";
	public static final String SLOT_COLUMN = "SLOT_COLUMN";
	public static final String IMAGE_TO_DEPLOY_COLUMN = "IMAGE_TO_DEPLOY_COLUMN";
	public static final String STATUS_COLUMN = "STATUS_COLUMN";
	public static final String FULL_IMAGE_NAME_COLUMN = "FULL_IMAGE_NAME_COLUMN";
	public static final String IMAGE_COLUMN = "IMAGE_COLUMN";
	public static final String ARCHITECTURE_COLUMN = "ARCHITECTURE_COLUMN";
	public static final String NO_OS_DISCOVERED = "NO_OS_DISCOVERED";
	public static final String IMPORT_IMAGE_DIALOG_TASK = "IMPORT_IMAGE_DIALOG_TASK";
	public static final String REMOVE_IMAGE_TASK = "REMOVE_IMAGE_TASK";
	public static final String MANAGE_IMAGES_TASK_TITLE = "MANAGE_IMAGES_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_TITLE = "DEPLOY_IMAGE_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_DESCRIPTION = "DEPLOY_IMAGE_TASK_DESCRIPTION";
	public static final String GLOBAL_SETTINGS_TASK_TITLE = "GLOBAL_SETTINGS_TASK_TITLE";
	public static final String DEPLOY_IMAGE_ACTION_TITLE = "DEPLOY_IMAGE_ACTION_TITLE";
	public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";
	public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
	public static final String READY = "READY";
	public static final String NOT_READY = "NOT_READY";
	/**
	 * Message keys come in TITLE and DESCRIPTION pairs that share one prefix. Adding a message
	 * means adding both constants and a table row for each in every locale class, or lookups in a
	 * locale that lacks them can fail.
	 */
	public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
	public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";
	public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
	public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";
	public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
	public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";

	/**
	 * The NLS keys and corresponding languages.
	 *
	 */
	private static final Object[][] CONTENTS = new Object[][]{
		{HOSTS, "Hosts"},
		{DEPLOY_NODES_COLLECTION_LABEL, "Implementar Imagens do Compute Node"},
		{MANAGE_IMAGE_COLLECTION_LABEL, "Gerenciar Imagens do Compute Node"},
		{CHASSIS_AND_NODE_COLUMN, "Chassis e Node"},
		{ACCESS_STATE_COLUMN, "Estado de Acesso"},
		{CURRENT_OS_COLUMN, "Sistema Operacional Atual"},
		{SLOT_COLUMN, "Bay"},
		{IMAGE_TO_DEPLOY_COLUMN, "Imagem para Implementar"},
		{STATUS_COLUMN, "Status"},
		{FULL_IMAGE_NAME_COLUMN, "Nome da Imagem"},
		{IMAGE_COLUMN, "Imagem"},
		{ARCHITECTURE_COLUMN, "Arquitetura"},
		{NO_OS_DISCOVERED, "Não Descoberto"},
		{IMPORT_IMAGE_DIALOG_TASK, "Importar Imagem"},
		{REMOVE_IMAGE_TASK, "Remover Imagem"},
		{MANAGE_IMAGES_TASK_TITLE, "Gerenciar Imagens do Compute Node"},
		{DEPLOY_IMAGE_TASK_TITLE, "Implementar Imagens do Compute Node"},
		{DEPLOY_IMAGE_TASK_DESCRIPTION, "Implementar imagens para compute nodes."},
		{GLOBAL_SETTINGS_TASK_TITLE, "Configurações Globais"},
		{DEPLOY_IMAGE_ACTION_TITLE, "Implementar Imagens"},
		{REMOVE_IMAGE_TASK_CONFIRMATION, "Tem certeza de que deseja remover a imagem?"},
		{STATUS_TASK_TITLE, "Status"},
		{READY, "Pronto"},
		{NOT_READY, "Não Pronto"},
		{DNZFM8500E_TITLE, "Não há imagens importadas no IBM Flex System Manager."},
		{DNZFM8500E_DESCRIPTION, "Transfira um arquivo de imagem suportado para o IBM Flex System Manager e use o comando importosimage para importar a imagem."},
		{DNZFM8501E_TITLE, "O servi\u00e7os de implementa\u00e7\u00e3o de imagem encontrou um erro ao reunir dados."},
		{DNZFM8501E_DESCRIPTION, "Reinicie o servidor de gerenciamento do IBM Flex System Manager e tente a opera\u00e7\u00e3o novamente. Se o problema persistir, entre em contato com o suporte."},
		{DNZFM8502W_TITLE, "As informa\u00e7\u00f5es ainda est\u00e3o sendo coletadas sobre o Flex System Manager e seus chassis gerenciados."},
		{DNZFM8502W_DESCRIPTION, "As informa\u00e7\u00f5es exibidas neste painel podem n\u00e3o estar completas. Efetue logout, aguarde dois minutos e efetue login de novo. Se esta mensagem persistir, entre em contato com o suporte IBM."},		
	};

	/**
	 * Returns the NLS keys and corresponding languages.
	 */		
	public Object[][] getContents() {
		return CONTENTS;
	}

}
