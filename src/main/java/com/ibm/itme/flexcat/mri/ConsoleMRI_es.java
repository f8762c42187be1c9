/*
 * Supplies Spanish console text as a ListResourceBundle: public String constants name the keys,
 * and the private CONTENTS table pairs each key with its translated text. ResourceBundle.getBundle
 * reaches this class through the _es suffix of its name. getString then looks keys up in a map
 * that ListResourceBundle builds from getContents on first use.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * The class name ties it to the Spanish locale, so renaming it or dropping the _es suffix hides
 * these texts from getBundle.
 */
public class ConsoleMRI_es extends ListResourceBundle
{
    public static final String COPYRIGHT = 
        "Materiales con licencia - Propiedad de IBM OCO Source Materials " +
        "(C) Copyright IBM Corp. (2012)." +
        " Reservados todos los derechos. " +
        "El c\u00f3digo fuente de este programa no se publica ni se divulgan de otro modo sus secretos comerciales, " +
        "con independencia de lo depositado ante la Oficina del " +
        "Derecho de Autor de los Estados Unidos (U.S. Copyright Office).";
    
    /**
     * Written as a literal rather than taken from getClass, so it must be edited by hand if the
     * class or package is renamed.
     */
    public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_es";
    
    /**
     * Each key constant's value is its own name, and the same value is used in the other locale
     * classes, so getString(HOSTS) looks up "HOSTS" and returns "Hosts" here. The value, not the
     * field name, is what must match the first column of CONTENTS.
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
    
    /**
     * The escape at the start is the opening inverted question mark, so the whole Spanish question
     * stays in one value.
     */
    public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";
    
    public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
    public static final String READY = "READY";
    public static final String NOT_READY = "NOT_READY";
    
    /**
     * Each message ID has a TITLE key and a DESCRIPTION key. getString throws
     * MissingResourceException for a key found neither in CONTENTS nor in a parent bundle, so both
     * rows are needed.
     */
    public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
    public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";
    
    public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
    public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";
    
    public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
    public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";
    
    /**
     * ListResourceBundle calls this once, when the first lookup needs its key map, and puts every
     * pair into that map. A null key or value in the table makes that load throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Row order does not affect lookup, and a repeated key would keep only its last text. Pieces
     * joined with + fold into one compile-time constant, so "Desplegar imágenes" + " de Compute
     * Node" becomes one value, and the space at the start of the second piece is part of it.
     * Unicode escapes keep the source ASCII-only, so accented letters do not depend on the
     * encoding the compiler reads the file with.
     */
    private static final Object[][]
    CONTENTS =
        new Object[][]
    {
      {HOSTS,                       "Hosts"},
      {DEPLOY_NODES_COLLECTION_LABEL, "Desplegar im\u00e1genes"+
                                      " de Compute Node"      },
      {MANAGE_IMAGE_COLLECTION_LABEL, "Gestionar im\u00e1genes"+
                                      " de Compute Node"      },
      {CHASSIS_AND_NODE_COLUMN,     "Chassis y Node"         },
      {ACCESS_STATE_COLUMN,         "Estado de acceso"       },
      {CURRENT_OS_COLUMN,           "Sistema operativo actual"},
      {SLOT_COLUMN,                 "Bay"                    },
      {IMAGE_TO_DEPLOY_COLUMN,      "Imagen a desplegar"     },
      {STATUS_COLUMN,               "Estado"                 },
      {FULL_IMAGE_NAME_COLUMN,      "Nombre de imagen"       },
      {IMAGE_COLUMN,                "Imagen"                 },
      {ARCHITECTURE_COLUMN,         "Arquitectura"           },
      {NO_OS_DISCOVERED,            "No descubierto"         },
      {IMPORT_IMAGE_DIALOG_TASK,    "Importar imagen"        },
      {REMOVE_IMAGE_TASK,           "Eliminar imagen"        },
     
      {MANAGE_IMAGES_TASK_TITLE,    "Gestionar im\u00e1genes"+
                                    " de Compute Node"       },
      {DEPLOY_IMAGE_TASK_TITLE,     "Desplegar im\u00e1genes"+
                                    " de Compute Node"       },
      {DEPLOY_IMAGE_TASK_DESCRIPTION, "Desplegar im\u00e1genes"+
                                      " en compute nodes."      },
      {GLOBAL_SETTINGS_TASK_TITLE,  "Valores globales"       },
      {DEPLOY_IMAGE_ACTION_TITLE,   "Desplegar im\u00e1genes"        },
      {REMOVE_IMAGE_TASK_CONFIRMATION,
                                  "\u00bfEst\u00e1 seguro de que desea eliminar la imagen?"},

      {STATUS_TASK_TITLE,           "Estado"                 },
      {READY,                       "Preparado"              },
      {NOT_READY,                   "No preparado"               },

      {DNZFM8500E_TITLE,        "No hay im\u00e1genes importadas a IBM Flex System Manager."},
      {DNZFM8500E_DESCRIPTION,  "Transfiera un archivo de imagen soportado a IBM Flex System Manager y utilice el mandato importosimage para importar la imagen."},
      {DNZFM8501E_TITLE,        "El servicio de despliegue de imagen ha encontrado un error al recopilar datos."},
      {DNZFM8501E_DESCRIPTION,  "Reinicie el servidor de gesti\u00f3n de IBM Flex System Manager y vuelva a intentar la operaci\u00f3n. Si el problema persiste, p\u00f3ngase en contacto con el servicio de soporte."}, 
      {DNZFM8502W_TITLE,        "Todav\u00eda se est\u00e1 recopilando informaci\u00f3n sobre el Flex System Manager y sus chassis gestionados."}, 
      {DNZFM8502W_DESCRIPTION,  "Es posible que la informaci\u00f3n que se muestra en este panel no sea completa. Finalice la sesi\u00f3n, espere dos minutos y vuelva a iniciar sesi\u00f3n. Si este mensaje persiste, p\u00f3ngase en contacto con el servicio de soporte de IBM."}
    };
}
