/* Stand-in for the management server API com.ibm.sysmgmt.utils.ThreadContextService (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.utils;

public class ThreadContextService {

    private static final ThreadLocal<IThreadContext> CURRENT = new ThreadLocal<IThreadContext>() {
        protected IThreadContext initialValue() {
            return new IThreadContext() {
                private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();
                public java.util.Locale getLocale() {
                    Object l = m_attributes.get(java.util.Locale.class.getName());
                    return l instanceof java.util.Locale ? (java.util.Locale) l : java.util.Locale.getDefault();
                }
                public Object getAttribute(String name) { return m_attributes.get(name); }
                public void setAttribute(String name, Object value) { m_attributes.put(name, value); }
            };
        }
    };

    /** The context of the request the current thread serves (locale, console services). */
    public static IThreadContext getCurrent() {
        return CURRENT.get();
    }

    public static java.util.Locale getLocale() {
        return getCurrent().getLocale();
    }

    /** Makes the context the one of the thread (only the current thread can take one over). */
    public static void propagateToThread(Thread thread, IThreadContext context) {
        if (thread == Thread.currentThread() && context != null) CURRENT.set(context);
    }
}
