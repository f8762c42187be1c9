/*
 * Supplies the Brazilian Portuguese text for the standby console's login, options, confirmation
 * and error screens as a ListResourceBundle. The public string constants act as lookup keys whose
 * values equal their own names. CONTENTS maps each of those keys to a translated message.
 * ResourceBundle.getBundle selects this class for the pt_BR locale and builds its table from
 * getContents, after which getString returns the text for a key. Messages holding {0} or {1} are
 * patterns, and the caller must substitute values into them before display.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

public class StandbyResources_pt_BR extends ListResourceBundle {

    public static final String COPYRIGHT = 
"Materiais Licenciados - Propriedade da IBM OCO Materiais " + 
"de Origem (C) Copyright IBM Corp. (2010). Todos os Direitos Reservados " + 
"O código fonte para este programa não é publicado nem de qualquer outra forma desassociado " + 
"de seus segredos comerciais, independentemente do que tenha sido registrado no U.S. Copyright " + 
"Office.";

    /**
     * Public string constant holding a class name.
     */
    public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_pt-BR";
      
    /**
     * Every key below is a string identical to its constant's name. Callers that pass these
     * constants avoid typos, since a key found neither here nor in a parent bundle makes getString
     * throw MissingResourceException.
     */
    public static final String USER_ID = "USER_ID";
    public static final String PASSWORD = "PASSWORD";
    public static final String LOGIN = "LOGIN";
    public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
    /**
     * The spelling of the key string has to stay the same as in the other locale bundles, because
     * the key text, not the constant name, is what the lookup compares.
     */
    public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";
    public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
    public static final String SYSTEM = "SYSTEM";
    public static final String STEPS_HEADING = "STEPS_HEADING";
    /**
     * The step keys hold the instructions shown after the switch-over option is chosen.
     * SWITCH_STEP_TWO's {0} receives a host name and {1} receives its IP address.
     */
    public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
    public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
    public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
    /**
     * The three option entries carry a "Name - description" form, while the matching _DESC entries
     * hold only the description part.
     */
    public static final String RESTART = "RESTART";
    public static final String SHUTDOWN = "SHUTDOWN";
    public static final String SWITCH_OVER = "SWITCH_OVER";
    public static final String RESTART_DESC = "RESTART_DESC";
    public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";
    public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC";
    /**
     * Confirmation texts come in pairs per action: a heading that explains what pressing OK will
     * do, and a question that asks the user to confirm.
     */
    public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";
    public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";
    public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";
    public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";
    public static final String CANCEL = "CANCEL";
    public static final String LOGOUT = "LOGOUT";
    public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
    /**
     * FAILED_LOGIN is plain text with no slots.
     */
    public static final String FAILED_LOGIN = "FAILED_LOGIN";
    public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";
    /**
     * ERROR_DURING_OPERATION is a two-slot pattern: {0} is the operation name and {1} the error
     * code. For example, filling "Reiniciar" and 5 gives "Erro: A operação, Reiniciar, não foi
     * bem-sucedida. Código de erro: 5".
     */
    public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
    public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
    /**
     * In this bundle the value for OK is the same text as its key.
     */
    public static final String OK = "OK";      
    /**
     * Short operation names in Portuguese, suitable as the {0} argument of ERROR_DURING_OPERATION.
     */
    public static final String RESTART_OP = "RESTART_OP";
    public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
    public static final String SWITCHOVER_OP = "SWITCHOVER_OP";
  
    /**
     * Return the contents which is the array of NL specific language key and value
     */
    @Override public Object[][] getContents() {
        // Returns the same static array on every call. ListResourceBundle copies its rows into a
        // lookup table the first time a key is requested, so later getString calls do not scan
        // this array.
        return CONTENTS;
    }

    /**
     * Rows are {key, value} pairs read by ListResourceBundle. A null key or value causes
     * NullPointerException when the table is built, and a repeated key leaves only the last row's
     * value. In BRIEF_EXPLAINATION and SWITCH_STEP_TWO, ''{0}'' follows MessageFormat quoting:
     * each doubled quote becomes one quote, so a host name "fsm1" is shown as 'fsm1'.
     */
    private static final Object[][] CONTENTS = {

      {USER_ID, "ID do Usuário:"},
      {PASSWORD, "Senha:"},
      {LOGIN, "Efetue login"},
      {MAIN_WELCOME_HEADING, "Flex System Manager em Espera"},
      {BRIEF_EXPLAINATION, "Este é o Flex System Manager em espera: ''{0}'' e " + 
       "não está ativo atualmente"},
      {FUNCTIONAL_EXPLAINATION, "Não é possível acessar a funcionalidade deste " +
       "Flex System Manager a menos que o ative. Talvez você deseje fazer " + 
       "isso, por exemplo, se não for capaz de se conectar ao " + 
       "Flex System Manager primário."},
      {SYSTEM, "Sistema"},
      {STEPS_HEADING, "A opção 'Alternar' foi selecionada. Quando a seleção for " + 
       "confirmada ao pressionar o botão OK, você deve concluir as seguintes " + 
       "etapas para estabelecer uma nova conexão com o Flex System Manager."},
      {SWITCH_STEP_ONE, "O Flex System Manager primário (Flex System Manager) " +
       "será reiniciado como o Flex System Manager não ativo, seguido por uma " +
       "alternância para o Flex System Manager em espera. Como resultado, todas " + 
       "as conexões de rede existentes serão temporariamente perdidas."},
      {SWITCH_STEP_TWO, "Abra uma janela do navegador e direcione-a para ''{0}'' " + 
       "(endereço IP {1}) e efetue login novamente para retornar ao console da " + 
       "web do Flex System Manager. Também será necessário mover os cabos de " + 
       "vídeo, mouse e teclado para o Flex System Manager em espera. É possível " + 
       "interagir com a funcionalidade do Flex System Manager como normalmente o " + 
       "faria."},
      {OPTIONS_HEADING, "As funções a seguir estão disponíveis para uso:"},
      {RESTART, "Reiniciar - Reinicia este Flex System Manager em espera e NÃO causa " + 
       "um failover."},
      {SHUTDOWN, "Encerrar - Encerra este Flex System Manager em espera e NÃO causa " + 
       "um failover."},
      {SWITCH_OVER, "Alternar - Alterna o Flex System Manager ativo do Flex System " + 
       "Manager primário atualmente para este Flex System Manager em espera."},
      {RESTART_DESC, "Reinicia este Flex System Manager em espera e NÃO causa um failover."},
      {SHUTDOWN_DESC, "Encerra este Flex System Manager em espera e NÃO causa um failover."},
      {SWITCH_OVER_DESC, "Alterna o Flex System Manager ativo do Flex System Manager primário " +
       "atualmente para este Flex System Manager em espera."},
      {RESTART_CONFIRM_HEADING, "A opção 'Reiniciar' foi selecionada. Quando a seleção for " + 
       "confirmada ao pressionar o botão OK, o sistema será reiniciado e não ocorrerá " +
       "um failover."},
      {RESTART_CONFIRM_DESC, "Tem certeza de que deseja reiniciar o Flex System Manager em espera?"},
      {SHUTDOWN_CONFIRM_HEADING, "A opção 'Encerrar' foi selecionada. Quando a seleção for " + 
       "confirmada ao pressionar o botão OK, o sistema será encerrado e não ocorrerá um failover."},
      {SHUTDOWN_CONFIRM_DESC, "Tem certeza de que deseja encerrar o Flex System Manager em espera?"},
      {CANCEL, "Cancelar"},
      {LOGOUT, "Logout"},
      {CONFIRM_OPERATION, "Confirmar Operação"},
      {FAILED_LOGIN, "ID do Usuário e/ou Senha inválidos. Tente novamente."},
      {COPYRIGHT_TEXT, "Materiais Licenciados - Propriedade da IBM Corp. " +
       "\u00A9 IBM Corporation e de outro(s) 2010. " +
       "IBM é uma marca registrada da IBM Corporation nos Estados Unidos e/ou " + 
       "em outros países."},
      {ERROR_DURING_OPERATION, "Erro: A operação, {0}, não foi bem-sucedida. " + 
       "Código de erro: {1}"},
      {ERROR_NOT_SYNCHRONIZED, "Erro: O nó passivo ainda não está sincronizado com " +
       "o nó ativo. A sincronização inicial pode levar algumas horas. Tente o comando " + 
       "mais tarde para forçar a alternância."},
      {OK, "OK"},
      {RESTART_OP, "Reiniciar"},
      {SHUTDOWN_OP, "Encerrar"},
      {SWITCHOVER_OP, "Alternar"}
    };
}
