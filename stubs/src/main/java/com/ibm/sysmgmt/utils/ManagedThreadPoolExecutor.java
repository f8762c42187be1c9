/* Stand-in for the management server API com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor: a fixed pool of daemon threads. */
package com.ibm.sysmgmt.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedThreadPoolExecutor extends ThreadPoolExecutor {

    public ManagedThreadPoolExecutor(int maxThreads) {
        super(maxThreads, maxThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("ManagedThreadPool"));
    }
    private static ManagedThreadPoolExecutor s_shared;
    /** Runs the task on the server's shared pool. */
    public static void runTask(Runnable task) {
        synchronized (ManagedThreadPoolExecutor.class) {
            if (s_shared == null) s_shared = new ManagedThreadPoolExecutor(8);
        }
        s_shared.execute(task);
    }

    /** Runs the job on the pool; name and priority are kept for the thread dump only. */
    public <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> job, String name, int priority) {
        return submit(job);
    }
}
