/*
 * Supplies the Japanese text for the console's host, compute-node and image-deployment screens as
 * a ListResourceBundle. Each public key constant holds its own name as its value. CONTENTS pairs
 * every key with its translated string. ResourceBundle.getBundle selects this class for a Japanese
 * locale because the class name ends in _ja. After that, getString calls reach getContents through
 * ListResourceBundle, which builds its lookup map from the pairs the first time a key is
 * requested.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_ja extends ListResourceBundle
{
    /**
     * Plain constant that nothing in this class reads. It is not a row of CONTENTS, so getString
     * can never return it; a caller must read the field directly.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM OCO " +
        "Source Materials " +
        "(C) Copyright IBM Corp. (2012). " +
        "All Rights Reserved " +
        "このプログラムのソース・コードは、" + 
        "営業機密保護のため、アメリカ合衆国の著作権事務所に" + 
        "届け出済のものにかかわりなく、公表されていません。";

   // Do NOT alter value of CLASS_NAME
   public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_ja";

   /**
    * Each key constant's value is exactly its own name, so passing the constant or the same
    * literal to getString finds the same row. The Korean bundle uses identical key strings, and
    * they must stay identical for one caller to work in both locales.
    */
   public static final String HOSTS                                = "HOSTS";
   public static final String DEPLOY_NODES_COLLECTION_LABEL        = "DEPLOY_NODES_COLLECTION_LABEL";
   public static final String MANAGE_IMAGE_COLLECTION_LABEL        = "MANAGE_IMAGE_COLLECTION_LABEL";
   
   /**
    * Column-header keys for the node and image tables. SLOT_COLUMN maps to the untranslated word
    * Bay, and the Korean bundle does the same.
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
    * Task and action labels. MANAGE_IMAGES_TASK_TITLE and DEPLOY_IMAGE_TASK_TITLE carry the same
    * text as the two collection labels above, but they are separate keys, so editing one does not
    * change the other.
    */
   public static final String IMPORT_IMAGE_DIALOG_TASK             = "IMPORT_IMAGE_DIALOG_TASK";
   public static final String REMOVE_IMAGE_TASK                    = "REMOVE_IMAGE_TASK";
   public static final String MANAGE_IMAGES_TASK_TITLE             = "MANAGE_IMAGES_TASK_TITLE";
   public static final String DEPLOY_IMAGE_TASK_TITLE              = "DEPLOY_IMAGE_TASK_TITLE";
   public static final String DEPLOY_IMAGE_TASK_DESCRIPTION        = "DEPLOY_IMAGE_TASK_DESCRIPTION";
   public static final String GLOBAL_SETTINGS_TASK_TITLE           = "GLOBAL_SETTINGS_TASK_TITLE";
   public static final String DEPLOY_IMAGE_ACTION_TITLE            = "DEPLOY_IMAGE_ACTION_TITLE";
   
   /**
    * READY and NOT_READY are the two state words this bundle offers for display; any other state
    * has no text here.
    */
   public static final String REMOVE_IMAGE_TASK_CONFIRMATION       = "REMOVE_IMAGE_TASK_CONFIRMATION";
   public static final String STATUS_TASK_TITLE                    = "STATUS_TASK_TITLE";
   public static final String READY                                = "READY";
   public static final String NOT_READY                            = "NOT_READY";
   
   /**
    * Message keys come in TITLE and DESCRIPTION pairs that share one message-ID prefix. If either
    * half of a pair is left out of CONTENTS, getString falls through to the parent bundle chain
    * and throws MissingResourceException when no parent has that key.
    */
   public static final String DNZFM8500E_TITLE                     = "DNZFM8500E_TITLE";
   public static final String DNZFM8500E_DESCRIPTION               = "DNZFM8500E_DESCRIPTION";
   public static final String DNZFM8501E_TITLE                     = "DNZFM8501E_TITLE";
   public static final String DNZFM8501E_DESCRIPTION               = "DNZFM8501E_DESCRIPTION";
   public static final String DNZFM8502W_TITLE                     = "DNZFM8502W_TITLE";
   public static final String DNZFM8502W_DESCRIPTION               = "DNZFM8502W_DESCRIPTION";
   
   /**
    * Each row must be a two-element {key, value} array. ListResourceBundle throws
    * NullPointerException while loading if any key or value is null. Each key should appear only
    * once. Row order has no effect on lookup.
    */
   private static final Object[][] CONTENTS =
   {
     {HOSTS,                                       "ホスト"},
     {DEPLOY_NODES_COLLECTION_LABEL,               "Compute Node イメージのデプロイ"},
     {MANAGE_IMAGE_COLLECTION_LABEL,               "Compute Node イメージの管理"},
     
     {CHASSIS_AND_NODE_COLUMN,                     "Chassis および Node"},
     {ACCESS_STATE_COLUMN,                         "アクセス状態"},
     {CURRENT_OS_COLUMN,                           "現行オペレーティング・システム"},
     {SLOT_COLUMN,                                 "Bay"}, 
     {IMAGE_TO_DEPLOY_COLUMN,                      "デプロイするイメージ"},
     {STATUS_COLUMN,                               "状況"},
     {FULL_IMAGE_NAME_COLUMN,                      "イメージ名"},
     {IMAGE_COLUMN,                                "イメージ"},
     {ARCHITECTURE_COLUMN,                         "アーキテクチャー"},
     {NO_OS_DISCOVERED,                            "ディスカバーされていません"},
     
     {IMPORT_IMAGE_DIALOG_TASK,                    "イメージのインポート"},
     {REMOVE_IMAGE_TASK,                           "イメージの削除"},
     {MANAGE_IMAGES_TASK_TITLE,                    "Compute Node イメージの管理"},
     {DEPLOY_IMAGE_TASK_TITLE,                     "Compute Node イメージのデプロイ"},
     {DEPLOY_IMAGE_TASK_DESCRIPTION,               "イメージを compute nodes にデプロイします。"},
     {GLOBAL_SETTINGS_TASK_TITLE,                  "グローバル設定"},
     {DEPLOY_IMAGE_ACTION_TITLE,                   "イメージのデプロイ"},
     
     {REMOVE_IMAGE_TASK_CONFIRMATION,              "イメージを削除しますか?"},
     {STATUS_TASK_TITLE,                           "状況"},
     {READY,                                       "作動可能"},
     {NOT_READY,                                   "作動不能"},
     
     {DNZFM8500E_TITLE,                            "IBM Flex System Manager にインポートされたイメージはありません。"},
     {DNZFM8500E_DESCRIPTION,                      "サポートされるイメージ・ファイルを IBM Flex System Manager に転送し、コマンド importosimage を使用してイメージをインポートしてください。"},
     {DNZFM8501E_TITLE,                            "イメージ・デプロイメント・サービスでデータ収集エラーが検出されました。"},
     {DNZFM8501E_DESCRIPTION,                      "IBM Flex System Manager 管理サーバーを再始動し、再度操作を試みてください。 問題が解決しない場合は、サポートにお問い合わせください。"},
     {DNZFM8502W_TITLE,                            "Flex System Manager とその管理対象 chassis に関する情報をまだ収集中です。"},
     {DNZFM8502W_DESCRIPTION,                      "このパネルに表示されている情報は完全でない可能性があります。 ログアウトし、2 分待ってから再度ログインしてください。 このメッセージが引き続き表示される場合は、IBM サポートにお問い合わせください。"}
     
    };

   /**
    * ListResourceBundle calls this itself on the first lookup, rather than callers calling it. It
    * returns the static array directly, and the bundle copies the pairs into its own map, so later
    * lookups read that map instead of CONTENTS.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }
}
