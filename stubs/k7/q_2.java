// Stand-in for the socket.io client's close task, run on the event thread.
package k7;

import server.FamilyServer;

public final class q_2 implements Runnable {
    public final k_2 socket;

    public q_2(k_2 socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        if (socket.connected) {
            socket.connected = false;
            FamilyServer.instance.disconnect(socket);
            socket.receive("disconnect");
        }
    }
}
