/*
 * Builds single-thread executors whose one thread is a daemon, so that thread does not keep the
 * JVM running.
 */
package com.melbebex.www.jcprintersdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {

    public static ExecutorService getSingleThreadPool() {
        // The name ends in the current nanoTime, so names usually differ between calls.
        return getSingleThreadPool("PrintSDK-" + System.nanoTime());
    }

    /**
     * A new executor with one thread, named after name, on each call.
     */
    public static ThreadPoolExecutor getSingleThreadPool(final String name) {
        // Core and max size 1 with an unbounded queue: tasks run one at a time in submission
        // order, and no task is rejected for lack of room.
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
