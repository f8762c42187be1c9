/* Stand-in for the management server API com.ibm.usmi.console.utils.ICustomTaskDisplay (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.console.utils;

public interface ICustomTaskDisplay {

/** Where a task with its own display may be shown. */
    enum DisplayEnvironment { ISC_ONLY, NGUI_ONLY, NEITHER_ISC_NOR_NGUI, ALL }

DisplayEnvironment getDisplayEnvironment();
}
