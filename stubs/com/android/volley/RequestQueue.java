// Stand-in for Volley's RequestQueue: sends each request to the family server stand-in on a worker thread
// and answers on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.FamilyServer;

public final class RequestQueue {
    /**
     * One thread, so requests run one at a time in order, while Volley's queue uses a pool of
     * network threads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RequestQueue");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onResponse(String response);

        void onErrorResponse(String error);
    }

    /** POSTs the parameters to the path. */
    public void add(String path, Map<String, String> params, Listener listener) {
        executor.execute(() -> {
            try {
                String response = FamilyServer.instance.http(path, params);
                main.post(() -> listener.onResponse(response));
            } catch (IOException e) {
                main.post(() -> listener.onErrorResponse(e.getMessage()));
            }
        });
    }
}
