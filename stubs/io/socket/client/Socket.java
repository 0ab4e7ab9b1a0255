// Stand-in for the socket.io client's Socket: it reaches the family server stand-in (server.FamilyServer) in this process.
package io.socket.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.thread.EventThread;
import server.FamilyServer;

public class Socket {
    private volatile boolean connected;
    private final Map<String, List<Listener>> listeners = new HashMap<>();

    public interface Listener {
        void call(Object... args);
    }

    public Socket on(String event, Listener listener) {
        listeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
        return this;
    }

    public boolean connected() {
        return connected;
    }

    public Socket connect() {
        EventThread.exec(() -> {
            if (!connected) {
                connected = true;
                FamilyServer.instance.connect(this);
                receive("connect");
            }
        });
        return this;
    }

    /** Sends an event to the server. */
    public Socket emit(String event, Object... args) {
        EventThread.exec(() -> {
            // Events emitted while disconnected are dropped here, where the real socket buffers
            // them and sends them once connected.
            if (connected) {
                FamilyServer.instance.onEvent(this, event, args);
            }
        });
        return this;
    }

    /** Closes the connection on the event thread. */
    public Socket close() {
        EventThread.exec(() -> {
            if (connected) {
                connected = false;
                FamilyServer.instance.disconnect(this);
                // No reason argument goes with it, unlike the real disconnect event.
                receive("disconnect");
            }
        });
        return this;
    }

    /** An event from the server (or the connection) reaches the listeners. */
    public void receive(String event, Object... args) {
        for (Listener listener : listeners.getOrDefault(event, new ArrayList<>())) {
            listener.call(args);
        }
    }
}
