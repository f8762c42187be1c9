/* Stand-in for the management server API com.ibm.sysmgmt.utils.Copyright (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.utils;

/** The copyright notice a class carries (the management server's class annotation). */
public @interface Copyright {
    String value() default "";
}
