/*
 * Supplies the Korean text for the standby console's screens as a ListResourceBundle. Each public
 * key constant below is a string equal to its own name, and CONTENTS pairs each key with its
 * translated message. ResourceBundle.getBundle picks this class when the requested locale resolves
 * to Korean, calls getContents to build its lookup table, and then answers getString for any
 * listed key. Some messages are patterns with {0} and {1} slots that the caller has to fill in.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

public class StandbyResources_ko extends ListResourceBundle {

    public static final String COPYRIGHT = 
"Licensed Materials - Property of IBM " +
"OCO Source Materials " +
"(C) Copyright IBM Corp. (2010). All Rights Reserved " +
"이 프로그램의 소스 코드는 공개되지 않으며 공개되는 경우 미국 " +
"저작권 사무소에 기록된 내용에 관계없이 기업 비밀이 박탈됩니다.";

    /**
     * Matches this class's fully qualified name, locale suffix included.
     */
    public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_ko";
      
    /**
     * Lookups must use exactly these strings. A key that is absent both from CONTENTS and from any
     * parent bundle makes getString throw MissingResourceException.
     */
    public static final String USER_ID = "USER_ID";
    public static final String PASSWORD = "PASSWORD";
    public static final String LOGIN = "LOGIN";
    public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";
    /**
     * Key strings must be identical across the locale bundles, spelling included, so that the same
     * key finds its entry in every language.
     */
    public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";
    public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";
    public static final String SYSTEM = "SYSTEM";
    public static final String STEPS_HEADING = "STEPS_HEADING";
    /**
     * SWITCH_STEP_TWO expects a host name in {0} and an IP address in {1}. SWITCH_STEP_ONE has no
     * slots.
     */
    public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";
    public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";
    public static final String OPTIONS_HEADING = "OPTIONS_HEADING";
    public static final String RESTART = "RESTART";
    public static final String SHUTDOWN = "SHUTDOWN";
    public static final String SWITCH_OVER = "SWITCH_OVER";
    /**
     * The _DESC entries repeat the matching option text without its leading "name -" part.
     */
    public static final String RESTART_DESC = "RESTART_DESC";
    public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";
    public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC";
    public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";
    public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";
    public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";
    public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";
    public static final String CANCEL = "CANCEL";
    public static final String LOGOUT = "LOGOUT";
    public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";
    public static final String FAILED_LOGIN = "FAILED_LOGIN";
    public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";
    /**
     * ERROR_DURING_OPERATION takes the operation name in {0} and an error code in {1}.
     * ERROR_NOT_SYNCHRONIZED has no slots.
     */
    public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";
    public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";
    public static final String OK = "OK";      
    /**
     * Short operation names, each a single word or phrase, unlike the longer option descriptions
     * above.
     */
    public static final String RESTART_OP = "RESTART_OP";
    public static final String SHUTDOWN_OP = "SHUTDOWN_OP";
    public static final String SWITCHOVER_OP = "SWITCHOVER_OP";
  
    /**
     * Return the contents which is the array of NL specific language key and value
     */
    @Override public Object[][] getContents() {
        // Returns the shared static array rather than a copy. ListResourceBundle reads it when it
        // first builds its lookup table and afterwards answers from that table.
        return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair. ListResourceBundle rejects a null key or value with
     * NullPointerException, and when a key repeats, the later row replaces the earlier one.
     * Doubled single quotes around {0} follow MessageFormat syntax and yield one literal quote
     * each when the pattern is formatted.
     */
    private static final Object[][] CONTENTS = {

      {USER_ID, "사용자 ID:"},
      {PASSWORD, "비밀번호:"},
      {LOGIN, "로그인"},
      {MAIN_WELCOME_HEADING, "대기 Flex System Manager"},
      {BRIEF_EXPLAINATION, "이는 대기 Flex System Manager: ''{0}''이며, " +
       "현재 활성이 아닙니다."},
      {FUNCTIONAL_EXPLAINATION, "활성으로 만들지 않으면 이 Flex System Manager의 " +
       "기능에 액세스할 수 없습니다. 예를 들어, 기본 Flex System Manager에 " +
       "액세스할 수 없는 경우 이를 수행할 수 있습니다."},
      {SYSTEM, "시스템"},
      {STEPS_HEADING, "'전환' 옵션이 선택되었습니다. 확인 단추를 눌러서 " +
       "선택을 확인하면 다음 단계를 수행하여 Flex System Manager에 대한 " +
       "새 연결을 설정해야 합니다."},
      {SWITCH_STEP_ONE, "기본 Flex System Manager(Flex System Manager)이(가) " +
       "비활성 Flex System Manager(으)로 다시 부트된 후 대기 Flex System " +
       "Manager(으)로 전환됩니다. 따라서 모든 기존 네트워크 연결은 " +
       "일시적으로 손실됩니다."},
      {SWITCH_STEP_TWO, "새 브라우저 창을 열고 ''{0}''(IP 주소 {1})로 " +
       "지정한 후 다시 로그인하여 Flex System Manager 웹 콘솔로 돌아가십시오. " +
       "비디오, 마우스 및 키보드 케이블을 대기 Flex System Manager(으)로 " +
       "이동해야 할 수도 있습니다. 그런 다음 정상적으로 Flex System Manager " +
       "기능과 상호작용할 수 있습니다."},
      {OPTIONS_HEADING, "다음 기능을 사용할 수 있습니다."},
      {RESTART, "다시 시작 - 이 대기 Flex System Manager을(를) 다시 시작하고 " +
       "장애 복구를 야기하지 않습니다."},
      {SHUTDOWN, "시스템 종료 - 이 대기 Flex System Manager을(를) 시스템 종료하고 " +
       "장애 복구를 야기하지 않습니다."},
      {SWITCH_OVER, "전환 - 현재 기본 Flex System Manager에서 이 대기 Flex " +
       "System Manager(으)로 활성 Flex System Manager을(를) 전환합니다."},
      {RESTART_DESC, "이 대기 Flex System Manager을(를) 다시 시작하고 " + 
       "장애 복구를 야기하지 않습니다."},
      {SHUTDOWN_DESC, "이 대기 Flex System Manager을(를) 시스템 종료하고 " + 
       "장애 복구를 야기하지 않습니다."},
      {SWITCH_OVER_DESC, "현재 기본 Flex System Manager에서 이 대기 " + 
       "Flex System Manager(으)로 활성 Flex System Manager을(를) " +
       "전환합니다."},
      {RESTART_CONFIRM_HEADING, "'다시 시작' 옵션이 선택되었습니다. " +
       "확인 단추를 눌러서 선택을 확인하면 시스템이 다시 시작되고 " +
       "장애 복구가 발생하지 않습니다."},
      {RESTART_CONFIRM_DESC, "대기 Flex System Manager을(를) 다시 시작하시겠습니까?"},
      {SHUTDOWN_CONFIRM_HEADING, "'시스템 종료' 옵션이 선택되었습니다. " +
       "확인 단추를 눌러서 선택을 확인하면 시스템이 종료되고 " +
       "장애 복구가 발생하지 않습니다."},
      {SHUTDOWN_CONFIRM_DESC, "대기 Flex System Manager을(를) 시스템 종료하시겠습니까?"},
      {CANCEL, "취소"},
      {LOGOUT, "로그아웃"},
      {CONFIRM_OPERATION, "조작 확인"},
      {FAILED_LOGIN, "사용자 ID 및/또는 비밀번호가 올바르지 않습니다. " +
       "다시 시도하십시오."},
      {COPYRIGHT_TEXT, "Licensed Materials - Property of IBM Corp. " +
       "\u00A9 IBM Corporation and other(s) 2010. " +
       "IBM은 미국 또는 기타 국가에서 사용되는 IBM Corporation의 등록 상표입니다."},
      {ERROR_DURING_OPERATION, "오류: {0} 조작이 실패했습니다. " +
       "오류 코드: {1}"},
      {ERROR_NOT_SYNCHRONIZED, "오류: 수동이 아직 활성 노드와 동기화되지 않았습니다. " +
       "초기 동기화에는 최대 몇 시간이 걸릴 수 있습니다. 나중에 명령을 " +
       "시도하여 전환을 강제 실행하십시오."},
      {OK, "확인"},
      {RESTART_OP, "다시 시작"},      
      {SHUTDOWN_OP, "시스템 종료"},
      {SWITCHOVER_OP, "전환"}
    };
}
