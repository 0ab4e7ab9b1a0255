// Stand-in for the socket.io client's Socket: it reaches the family server stand-in (server.FamilyServer) in this process.
package k7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.FamilyServer;

public class k_2 {
    public volatile boolean connected;
    private final Map<String, List<Listener>> listeners = new HashMap<>();

    public interface Listener {
        void call(Object... args);
    }

    public k_2 on(String event, Listener listener) {
        listeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
        return this;
    }

    public k_2 connect() {
        s7.a_2.a(() -> {
            if (!connected) {
                connected = true;
                FamilyServer.instance.connect(this);
                receive("connect");
            }
        });
        return this;
    }

    /** Sends an event to the server. */
    public k_2 emit(String event, Object... args) {
        s7.a_2.a(() -> {
            if (connected) {
                FamilyServer.instance.onEvent(this, event, args);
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
