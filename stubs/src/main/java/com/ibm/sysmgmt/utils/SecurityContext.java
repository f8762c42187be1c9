/* Stand-in for the management server API com.ibm.sysmgmt.utils.SecurityContext (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.utils;

public class SecurityContext {

    private static final ThreadLocal<String> s_user = new ThreadLocal<String>();

    /** The user id the current request runs as: the user the server authenticated for this thread's
     * request (or for the request whose thread context the thread was handed), else system property
     * usmi.user, else the process's user. */
    public static String getCurrent() {
        String user = s_user.get();
        if (user == null) user = ThreadContextService.getCurrent().getUser();
        return user != null ? user : System.getProperty("usmi.user", System.getProperty("user.name"));
    }

    /** Sets (null: clears) the authenticated user this thread's request runs as. */
    public static void setCurrent(String user) {
        if (user == null) s_user.remove(); else s_user.set(user);
        ThreadContextService.getCurrent().setAttribute("user", user);
    }
}
