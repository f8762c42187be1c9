/*
 * Supplies Traditional Chinese text for a fixed set of keys through the standard ResourceBundle
 * lookup. ListResourceBundle calls getContents and builds its key-to-value map from the returned
 * pairs. The public constants act as the keys in that table, so callers can use them for lookups.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for the remote control launch page.
 */
public class RpzServerResources_zh_TW extends ListResourceBundle
  {
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO " +
    "Source Materials " +
    "\u00A9 Copyright IBM Corp. (2010). " +
    "All Rights Reserved " +
    "The source code for this program is not published or other- " +
       "wise divested of its trade secrets, irrespective of what has " +
       "been deposited with the U.S. Copyright Office." ;

  public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_zh-TW" ;

  /**
   * Each key's value equals its constant name, and a lookup must use exactly this string. A key
   * absent from the table falls back to the parent bundle.
   */
  public static final String FRM_REMOTE_CONTROL   = "FRM_REMOTE_CONTROL" ;
  public static final String LAUNCH_REMOTE_CONTROL= "LAUNCH_REMOTE_CONTROL" ;
  public static final String REQUIRES_JAVA_STATEMENT="REQUIRES_JAVA_STATEMENT" ;
  public static final String LAUNCH_EXPLAINATION  = "LAUNCH_EXPLAINATION" ;
  public static final String CHASSIS              = "CHASSIS" ;
  public static final String SLOT                 = "SLOT" ;


  /**
   * Returns the same static array on every call, with no copy.
   */
  @Override
  public Object[][] getContents()
    {
    return CONTENTS ;
    }

  private static final Object[][] CONTENTS =
    {
          { FRM_REMOTE_CONTROL,     "Flex System Manager \u9060\u7AEF\u63A7\u5236" },
          { LAUNCH_REMOTE_CONTROL,  "\u555F\u52D5 Flex System Manager \u9060\u7AEF\u63A7\u5236" },
          { REQUIRES_JAVA_STATEMENT,"\u9019\u9700\u8981 Oracle Java 6 \u66F4\u65B0 18 \u6216\u66F4\u9AD8\u7248\u672C\u3002" },
          { LAUNCH_EXPLAINATION,    "\u8ACB\u6309\u4E00\u4E0B\u4E0B\u9762\u7684\u93C8\u7D50\uFF0C\u4EE5\u555F\u52D5 Flex System Manager\u300C\u9060\u7AEF\u63A7\u5236\u300D\u3002\u5982\u679C\u60A8\u63A5\u6536\u5230\u63D0\u793A\u4EE5\u958B\u555F\u6A94\u6848\uff0C\u8ACB\u700F\u89BD\u81F3\u6A5F\u5668\u4E0A\u7684 Java Web Start (javaws)\uFF0C\u4E26\u4F7F\u7528\u8A72\u4E8C\u9032\u4F4D\u4F86\u958B\u555F\u6A94\u6848\u3002" },
          { CHASSIS,                "Chassis\uFF1A" },
          { SLOT,                   "Bay\uFF1A" },
    };
  }
