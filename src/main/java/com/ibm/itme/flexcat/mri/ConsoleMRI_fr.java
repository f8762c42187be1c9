/*
 * Provides the French console text in the same shape as the Spanish bundle: the key constants
 * carry identical string values, and CONTENTS maps each of them to French text. getBundle selects
 * this class for a French locale from its _fr suffix. ListResourceBundle turns getContents into
 * its lookup map on the first getString call.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * Must stay a public class with a public no-argument constructor (the implicit one here), because
 * getBundle creates it by reflection from its name.
 */
public class ConsoleMRI_fr extends ListResourceBundle
{
	/**
	 * The leading empty string only starts the concatenation, and the whole expression is still
	 * one compile-time constant.
	 */
	public static final String COPYRIGHT = "" +
			"El\u00e9ments sous licence - " +
			"Propri\u00e9t\u00e9 d'IBM " +
			"El\u00e9ments source OCO (C) Copyright IBM Corp. (2012). " +
			"All Rights Reserved " +
			"Le code source de ce logiciel n'est ni publi\u00e9 " +
			"ni priv\u00e9, en aucune mani\u00e8re, de son secret commercial " +
			"et cela ind\u00e9pendamment de ce qui a \u00e9t\u00e9 d\u00e9pos\u00e9 " +
			"au bureau du Copyright des \u00c9tats-Unis.";
	
    /**
     * A literal copy of this class's own name, so it does not follow a rename or a package move.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_fr";
    
	/**
	 * Keys are matched by string value, so each constant here must equal the one with the same
	 * name in the other locale classes, or getString misses in one language only. For example,
	 * getString("HOSTS") yields "Hôtes" here.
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
	
	/**
	 * Task titles reuse some label texts: MANAGE_IMAGES_TASK_TITLE and
	 * MANAGE_IMAGE_COLLECTION_LABEL both give "Gérer les images Compute Node". They remain
	 * separate keys so either can change alone.
	 */
	public static final String MANAGE_IMAGES_TASK_TITLE = "MANAGE_IMAGES_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_TITLE = "DEPLOY_IMAGE_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_DESCRIPTION = "DEPLOY_IMAGE_TASK_DESCRIPTION";
	public static final String GLOBAL_SETTINGS_TASK_TITLE = "GLOBAL_SETTINGS_TASK_TITLE";
	
	public static final String DEPLOY_IMAGE_ACTION_TITLE="DEPLOY_IMAGE_ACTION_TITLE";
	
	public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";
	
	public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
	public static final String READY = "READY";
	public static final String NOT_READY = "NOT_READY";
	
	/**
	 * Message text comes in TITLE/DESCRIPTION pairs per message ID. A missing half makes getString
	 * throw MissingResourceException unless a parent bundle has that key.
	 */
	public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
	public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";
	
	public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
	public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";
	
	public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
	public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";
	
	/**
	 * Returns the shared static table itself. ListResourceBundle reads it once to build its map,
	 * so later lookups do not call this again.
	 */
	@Override
	public Object[][] getContents(){
		return CONTENTS;
	}
	
	/**
	 * Rows pair a key with its text, and lookups go through the map built from these rows. So row
	 * order is free, a duplicate key would keep only its last text, and a null in either column
	 * would make that build fail. Split texts such as "Déployer des images" + " sur les compute
	 * nodes." fold into one constant at compile time, so the space belongs at the start of the
	 * second piece.
	 */
	private static final Object[][]
	CONTENTS =
		new Object[][]
		{
		  {HOSTS,                         "H\u00f4tes"},
		  {DEPLOY_NODES_COLLECTION_LABEL, "D\u00e9ployer des images Compute Node"},
		  {MANAGE_IMAGE_COLLECTION_LABEL, "G\u00e9rer les images Compute Node"},
		  {CHASSIS_AND_NODE_COLUMN,       "Chassis et Node"       },
		  {ACCESS_STATE_COLUMN,           "Etat d'acc\u00e8s"     },
		  {CURRENT_OS_COLUMN,             "Syst\u00e8me d'exploitation actuel"},
		  {SLOT_COLUMN,                   "Bay"                   },
		  {IMAGE_TO_DEPLOY_COLUMN,        "Image \u00e0 d\u00e9ployerr"},
		  {STATUS_COLUMN,                 "Etat"                  },
		  {FULL_IMAGE_NAME_COLUMN,        "Nom de l'image"        },
		  {IMAGE_COLUMN,                  "Image"                 },
		  {ARCHITECTURE_COLUMN,           "Architecture"          },
		  {NO_OS_DISCOVERED,              "Non reconnu"           },
		  {IMPORT_IMAGE_DIALOG_TASK,      "Importer une image"    },
		  {REMOVE_IMAGE_TASK,             "Supprimer une image"   },

		  {MANAGE_IMAGES_TASK_TITLE,      "G\u00e9rer les images"+
				                          " Compute Node"          },
		  {DEPLOY_IMAGE_TASK_TITLE,       "D\u00e9ployer des images"+
				                          " Compute Node"          },
		  {DEPLOY_IMAGE_TASK_DESCRIPTION, "D\u00e9ployer des images"+
				                          " sur les compute nodes."  },
		  {GLOBAL_SETTINGS_TASK_TITLE,    "Param\u00e8tres g\u00e9n\u00e9raux"},
		  {DEPLOY_IMAGE_ACTION_TITLE,     "D\u00e9ployer des images" },
		  {REMOVE_IMAGE_TASK_CONFIRMATION,
				                          "Voulez-vous vraiment supprimer les images ?"},

		  {STATUS_TASK_TITLE,             "Etat"                  },
		  {READY,                         "Pr\u00eat"             },
		  {NOT_READY,                     "Non pr\u00eat"             },
		                                  
		  {DNZFM8500E_TITLE,              "Aucune image n'est import\u00e9e dans IBM Flex System Manager."},
		  {DNZFM8500E_DESCRIPTION,        "Transf\u00e9rez un fichier image pris en charge vers IBM Flex System Manager et utilisez la commande importosimage pour importer l'image."},
		  {DNZFM8501E_TITLE,              "Le service de d\u00e9ploiement d'image a d\u00e9tect\u00e9 une erreur lors de la collecte des donn\u00e9es."},
		  {DNZFM8501E_DESCRIPTION,        "Red\u00e9marrez le serveur de gestion IBM Flex System Manager et relancez l'op\u00e9ration. Si le probl\u00e8me persiste, prenez contact avec le service de support."},
		  {DNZFM8502W_TITLE,              "Les informations sur Flex System Manager et son chassis g\u00e9r\u00e9 sont encore en cours de collecte."},
		  {DNZFM8502W_DESCRIPTION,        "Les informations affich\u00e9es sur ce panneau peuvent ne pas \u00eatre compl\u00e8tes. D\u00e9connectez-vous, patientez deux minutes, puis reconnectez-vous. Si le message persiste, prenez contact avec le support IBM."}
		};
}
