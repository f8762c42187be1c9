/* Stand-in for the management server console API com.ibm.sysmgmt.utils.IThreadContext: members the project calls, state kept in memory. */
package com.ibm.sysmgmt.utils;

import java.util.Locale;

public interface IThreadContext {
    Locale getLocale();
    Object getAttribute(String name);
    void setAttribute(String name, Object value);

/** The user the current request runs for (null when none). */
    default String getUser() { Object u = getAttribute("user"); return u == null ? null : u.toString(); }
}
