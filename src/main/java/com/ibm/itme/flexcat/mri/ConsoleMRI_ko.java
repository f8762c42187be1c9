/*
 * Supplies the Korean text for the console's host, compute-node and image-deployment screens as a
 * ListResourceBundle. The key constants are plain strings equal to their own names. CONTENTS maps
 * each key to its translation. ResourceBundle.getBundle chooses this class for a Korean locale
 * through the _ko suffix. ListResourceBundle then calls getContents when the first key is
 * requested and answers every getString from the map it builds.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_ko extends ListResourceBundle
{
    /**
     * Standalone constant with no reader in this class. Because it is absent from CONTENTS, a
     * getString lookup cannot reach it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM OCO " +
        "Source Materials " +
        "(C) Copyright IBM Corp. (2012). " +
        "All Rights Reserved " +
        "이 프로그램의 소스 코드는 공개되지 않으며 공개되는 경우 " +
            "미국 저작권 사무소에 기록된 내용에 관계없이 기업 " +
            "비밀이 박탈됩니다.";

    // Do NOT alter value of CLASS_NAME
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_ko";

   /**
    * Each key's value is its own identifier, and the Japanese bundle uses the same strings. Both
    * files must keep these values in step, or a lookup that works in one locale will miss in the
    * other.
    */
   public static final String HOSTS                                = "HOSTS";
   public static final String DEPLOY_NODES_COLLECTION_LABEL        = "DEPLOY_NODES_COLLECTION_LABEL";
   public static final String MANAGE_IMAGE_COLLECTION_LABEL        = "MANAGE_IMAGE_COLLECTION_LABEL";
   
   /**
    * Table column keys. SLOT_COLUMN stays as the English word Bay here as well as in the Japanese
    * bundle.
    */
   public static final String CHASSIS_AND_NODE_COLUMN       = "CHASSIS_AND_NODE_COLUMN";
   public static final String ACCESS_STATE_COLUMN           = "ACCESS_STATE_COLUMN";
   public static final String CURRENT_OS_COLUMN             = "CURRENT_OS_COLUMN";
   public static final String SLOT_COLUMN                   = "SLOT_COLUMN"; 
   public static final String IMAGE_TO_DEPLOY_COLUMN        = "IMAGE_TO_DEPLOY_COLUMN";
   public static final String STATUS_COLUMN                 = "STATUS_COLUMN";
   public static final String FULL_IMAGE_NAME_COLUMN        = "FULL_IMAGE_NAME_COLUMN";
   public static final String IMAGE_COLUMN                  = "IMAGE_COLUMN";
   public static final String ARCHITECTURE_COLUMN           = "ARCHITECTURE_COLUMN";
   public static final String NO_OS_DISCOVERED              = "NO_OS_DISCOVERED";
   
   /**
    * Task and action labels. The task titles repeat the text of the collection labels, but a
    * change to one key leaves the other unchanged.
    */
   public static final String IMPORT_IMAGE_DIALOG_TASK             = "IMPORT_IMAGE_DIALOG_TASK";
   public static final String REMOVE_IMAGE_TASK                    = "REMOVE_IMAGE_TASK";
   public static final String MANAGE_IMAGES_TASK_TITLE             = "MANAGE_IMAGES_TASK_TITLE";
   public static final String DEPLOY_IMAGE_TASK_TITLE              = "DEPLOY_IMAGE_TASK_TITLE";
   public static final String DEPLOY_IMAGE_TASK_DESCRIPTION        = "DEPLOY_IMAGE_TASK_DESCRIPTION";
   public static final String GLOBAL_SETTINGS_TASK_TITLE           = "GLOBAL_SETTINGS_TASK_TITLE";
   public static final String DEPLOY_IMAGE_ACTION_TITLE            = "DEPLOY_IMAGE_ACTION_TITLE";
   
   /**
    * STATUS_TASK_TITLE and STATUS_COLUMN are distinct keys that currently map to the same Korean
    * word.
    */
   public static final String REMOVE_IMAGE_TASK_CONFIRMATION       = "REMOVE_IMAGE_TASK_CONFIRMATION";
   public static final String STATUS_TASK_TITLE                    = "STATUS_TASK_TITLE";
   public static final String READY                                = "READY";
   public static final String NOT_READY                            = "NOT_READY";
   
   /**
    * TITLE and DESCRIPTION keys are paired by a shared message-ID prefix. A half missing from
    * CONTENTS makes getString search the parent chain and throw MissingResourceException if
    * nothing there has it.
    */
   public static final String DNZFM8500E_TITLE                     = "DNZFM8500E_TITLE";
   public static final String DNZFM8500E_DESCRIPTION               = "DNZFM8500E_DESCRIPTION";
   public static final String DNZFM8501E_TITLE                     = "DNZFM8501E_TITLE";
   public static final String DNZFM8501E_DESCRIPTION               = "DNZFM8501E_DESCRIPTION";
   public static final String DNZFM8502W_TITLE                     = "DNZFM8502W_TITLE";
   public static final String DNZFM8502W_DESCRIPTION               = "DNZFM8502W_DESCRIPTION";
   
   /**
    * Rows are {key, value} pairs. A null in either position makes ListResourceBundle throw
    * NullPointerException when it loads the table. Keys should be unique, and the order of rows
    * does not matter for lookup.
    */
   private static final Object[][] CONTENTS =
   {
     {HOSTS,                                       "호스트"},
     {DEPLOY_NODES_COLLECTION_LABEL,               "Compute Node 이미지 배치"},
     {MANAGE_IMAGE_COLLECTION_LABEL,               "Compute Node 이미지 관리"},
     
     {CHASSIS_AND_NODE_COLUMN,                     "Chassis 및 Node"},
     {ACCESS_STATE_COLUMN,                         "액세스 상태"},
     {CURRENT_OS_COLUMN,                           "현재 운영 체제"},
     {SLOT_COLUMN,                                 "Bay"}, 
     {IMAGE_TO_DEPLOY_COLUMN,                      "배치할 이미지"},
     {STATUS_COLUMN,                               "상태"},
     {FULL_IMAGE_NAME_COLUMN,                      "이미지 이름"},
     {IMAGE_COLUMN,                                "이미지"},
     {ARCHITECTURE_COLUMN,                         "아키텍처"},
     {NO_OS_DISCOVERED,                            "발견되지 않음"},
     
     {IMPORT_IMAGE_DIALOG_TASK,                    "이미지 가져오기"},
     {REMOVE_IMAGE_TASK,                           "이미지 제거"},
     {MANAGE_IMAGES_TASK_TITLE,                    "Compute Node 이미지 관리"},
     {DEPLOY_IMAGE_TASK_TITLE,                     "Compute Node 이미지 배치"},
     {DEPLOY_IMAGE_TASK_DESCRIPTION,               "compute nodes에 이미지를 배치합니다."},
     {GLOBAL_SETTINGS_TASK_TITLE,                  "글로벌 설정"},
     {DEPLOY_IMAGE_ACTION_TITLE,                   "이미지 배치"},
     
     {REMOVE_IMAGE_TASK_CONFIRMATION,              "이미지를 제거하시겠습니까?"},
     {STATUS_TASK_TITLE,                           "상태"},
     {READY,                                       "준비"},
     {NOT_READY,                                   "준비되지 않음"},

     {DNZFM8500E_TITLE,                            "IBM Flex System Manager에 가져온 이미지가 없습니다."},
     {DNZFM8500E_DESCRIPTION,                      "지원되는 이미지 파일을 IBM Flex System Manager(으)로 전송하고 importosimage 명령을 사용하여 이미지를 가져오십시오."},
     {DNZFM8501E_TITLE,                            "이미지 배치 서비스에서 데이터를 수집하는 중 오류가 발생했습니다."},
     {DNZFM8501E_DESCRIPTION,                      "IBM Flex System Manager 관리 서버를 다시 시작하고 조작을 다시 시도하십시오. 문제점이 지속되면 지원 센터에 문의하십시오."},
     {DNZFM8502W_TITLE,                            "Flex System Manager 및 관리되는 chassis에 대한 정보를 여전히 수집 중입니다."},
     {DNZFM8502W_DESCRIPTION,                      "이 패널에 표시된 정보는 완전하지 않을 수 있습니다. 로그아웃하고 2분 대기한 후 다시 로그인하십시오. 이 메시지가 지속되면 IBM 지원 센터에 문의하십시오."}
     
    };

   /**
    * Invoked by ListResourceBundle when the first key is requested. It hands back the static array
    * itself, and the bundle copies its pairs into a map that serves all later lookups without
    * reading CONTENTS again.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }
}
