/* Stand-in for the management server API com.ibm.sysmgmt.utils.NamedThreadFactory: daemon threads named after a pool. */
package com.ibm.sysmgmt.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private final String m_name;
    private final AtomicInteger m_count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        m_name = name;
    }

    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, m_name + "-" + m_count.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
