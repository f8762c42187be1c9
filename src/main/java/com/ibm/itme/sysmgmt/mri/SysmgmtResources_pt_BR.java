/*
 * Gives the Brazilian Portuguese texts of the system management messages to Java's resource bundle
 * lookup. ListResourceBundle calls getContents once to build its key map, after which getString
 * returns the text under a key. Texts with numbered markers are then passed to MessageFormat, with
 * the arguments in marker order.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_pt_BR extends ListResourceBundle {
  
  /**
   * Two literals joined at compile time; the second begins with a space so the sentences stay
   * apart.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). Todos os Direitos Reservados" +
  		" Direitos Restritos para Usuários do Governo dos Estados Unidos -- Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
  
  public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_pt-BR";
  
  public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";
  
  public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";
  
  public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";
  
  public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";
  
  public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";
  
  public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";
  
  public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
  
  public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";
  
  public static final String TEST_LABEL = "TEST_LABEL";
  
  /**
   * Each key constant's value is its own name, and the same key strings appear in the other locale
   * classes. For DNZFM1504E, formatting with an OID, a plugin name and an exception fills {0}, {1}
   * and {2}. Entries without markers, such as DNZFM1503E, need no arguments.
   */
  private static final Object[][] CONTENTS = {
	  { GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Erro interno ao tentar obter os dados de configuração do cliente LDAP para CMM {0}. Entre em contato com o suporte." },
	  { INVALID_OID_EXCEPTION, "DNZFM1501E Ocorreu um erro interno. CMM OID: {0} passado para o método é inválido. Entre em contato com o suporte." },
	  { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Erro interno ao recuperar o bloco de configuração CMM com OID: {0} e PLUGIN: {1}. Entre em contato com o suporte." },
	  { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Erro ao tentar configurar a senha do chassis user registry." },
	  { APPLY_CONFIG_BLOCK_EXCEPTION, "DNZFM1504E Erro interno ao aplicar o bloco de configuração de CMM com OID: {0} e PLUGIN: {1}. A exceção é: {2}. Entre em contato com o suporte." },
	  { CONFIG_MANAGER_SERVICE_NULL, "DNZFM1505E Erro interno ao aplicar ou recuperar o bloco de configuração, o serviço do Gerenciador de Configuração é nulo. Entre em contato com o suporte." },
	  { SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I Comando concluído com sucesso." },
	  { SYSMGMT_COMMAND_FAILED, "DNZFM1702E Falha do comando." },
	  { TEST_LABEL, "Este é um rótulo de teste" } };
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
}
