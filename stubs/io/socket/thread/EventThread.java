// Stand-in for the socket.io client's EventThread: one daemon thread that runs the socket's work in order.
package io.socket.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventThread {
    private static Thread thread;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        thread = new Thread(runnable, "EventThread");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the event thread: now when already there, else queued. */
    public static void exec(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
