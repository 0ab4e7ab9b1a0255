// Stand-in for the socket.io client's EventThread: one daemon thread that runs the socket's work in order.
package s7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    private static Thread thread;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        thread = new Thread(runnable, "EventThread");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the event thread: now when already there, else queued. */
    public static void a(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
