/*
 * Holds the Italian console text as a ListResourceBundle whose key constants match the other
 * locale classes value for value. getBundle picks the class for an Italian locale by its _it
 * suffix. getString looks keys up in a map that ListResourceBundle fills from getContents the
 * first time it is needed.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * The class name, not any code, ties it to the Italian locale, so the _it suffix and the package
 * must stay as they are for getBundle to find it.
 */
public class ConsoleMRI_it extends ListResourceBundle
{
  /**
   * Kept as a constant outside CONTENTS, so getString cannot reach it.
   */
  public static final String COPYRIGHT =
      "Materiali su licenza - " +
      "Propriet\u00E0 di IBM " +
      "Materiali di origine OCO (C) Copyright IBM Corp. (2012). " +
      "Tutti i diritti riservati Il codice sorgente di questo " +
      "programma non \u00E8 pubblicato o privato in altro modo dei segreti " +
      "commerciali, a prescindere da quanto depositato " +
      "all'ufficio copyright degli Stati Uniti.";

  /**
   * Written by hand, so it is not updated if the class is moved or renamed.
   */
  public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_it";

  /**
   * Each key's value equals its name, so getString(HOSTS) looks up "HOSTS" and returns "Host" from
   * this bundle.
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

  public static final String DEPLOY_IMAGE_ACTION_TITLE="DEPLOY_IMAGE_ACTION_TITLE";

  public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";

  /**
   * STATUS_TASK_TITLE and STATUS_COLUMN are distinct keys even though both map to "Stato" here, so
   * each text can be translated independently.
   */
  public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
  public static final String READY = "READY";
  public static final String NOT_READY = "NOT_READY";

  /**
   * Each message ID contributes a title key and a description key. Dropping either row makes
   * getString throw MissingResourceException for that key unless a parent bundle supplies it.
   */
  public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
  public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";

  public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
  public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";

  public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
  public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";

  /**
   * Hands back the static table. ListResourceBundle reads it once when building its lookup map and
   * rejects a null key or value with NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * Rows are {key, text} pairs read into a map, so their order does not affect lookup and a
   * repeated key keeps its last text. Long messages are split with + only for line length, and the
   * pieces fold into one constant. So spaces at piece boundaries, as in "... persiste, " +
   * "contattare ...", are part of the text. The comma after the last row is allowed by Java and
   * adds no empty row.
   */
  private static final Object[][]
      CONTENTS =
      new Object[][]
          {
              {HOSTS, "Host"},
              {DEPLOY_NODES_COLLECTION_LABEL, "Distribuisci immagini Compute Node"},
              {MANAGE_IMAGE_COLLECTION_LABEL, "Gestisci immagini Compute Node"},
              {CHASSIS_AND_NODE_COLUMN, "Chassis e Node"},
              {ACCESS_STATE_COLUMN, "Stato accesso"},
              {CURRENT_OS_COLUMN, "Sistema operativo corrente"},
              {SLOT_COLUMN, "Bay"},
              {IMAGE_TO_DEPLOY_COLUMN, "Immagine da distribuire"},
              {STATUS_COLUMN, "Stato"},
              {FULL_IMAGE_NAME_COLUMN, "Nome immagine"},
              {IMAGE_COLUMN, "Immagine"},
              {ARCHITECTURE_COLUMN, "Architettura"},
              {NO_OS_DISCOVERED, "Non rilevato"},
              {IMPORT_IMAGE_DIALOG_TASK, "Importa immagine"},
              {REMOVE_IMAGE_TASK, "Rimuovi immagine"},

              {MANAGE_IMAGES_TASK_TITLE, "Gestisci immagini Compute Node"},
              {DEPLOY_IMAGE_TASK_TITLE, "Distribuisci immagini Compute Node"},
              {DEPLOY_IMAGE_TASK_DESCRIPTION, "Distribuire immagini a compute nodes."},
              {GLOBAL_SETTINGS_TASK_TITLE, "Impostazioni globali"},
              {DEPLOY_IMAGE_ACTION_TITLE, "Distribuisci immagini"},
              {REMOVE_IMAGE_TASK_CONFIRMATION, "Rimuovere l'immagine?"},

              {STATUS_TASK_TITLE, "Stato"},
              {READY, "Pronto"},
              {NOT_READY, "Non pronto"},

              {DNZFM8500E_TITLE,       "Non esistono immagini importate in IBM Flex System Manager."},
              {DNZFM8500E_DESCRIPTION, "Trasferire un file immagine supportato in "+
                                       "IBM Flex System Manager e utilizzare il comando importosimage per importare "+
                                       "l'immagine."},
              {DNZFM8501E_TITLE,       "Il servizio di distribuzione immagine ha rilevato un errore "+
                                       "nell'acquisizione dei dati."},
              {DNZFM8501E_DESCRIPTION, "Riavviare il server di gestione IBM Flex System Manager e ritentare "+
                                       "l'operazione. Se il problema persiste, contattare il Supporto."},
              {DNZFM8502W_TITLE,       "\u00C8 ancora in corso l'acquisizione di informazioni su "+
                                       "Flex System Manager e sui relativi chassis gestiti."},
              {DNZFM8502W_DESCRIPTION, "I dati visualizzati in questo pannello potrebbero essere incompleti."+
                                       " Scollegarsi, attendere due minuti e ricollegarsi. Se questo messaggio persiste, "+
              "contattare il Supporto IBM."},
          };

}
