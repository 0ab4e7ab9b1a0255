/*
 * Posts a kid id and a position as parameters to a path through the shared request queue. When
 * asked, it reports the outcome to KidSocket's UI callback: success passes the path back and
 * failure passes the error text. The static client must be set before send is called.
 */
package network;

import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.Map;

import app.kid.socket.KidSocket;
import callback.ServiceCallback;

/**
 * Sends the kid's state to the family server over HTTP when the socket is not connected.
 */
public final class MessageSender {

    public static RequestQueue client;

    /**
     * POSTs the kid id and position to the path. With notifyCallback, the outcome goes to the UI
     * callback of KidSocket, if there is one.
     */
    public static void send(String kidId, String position, final String path, final boolean notifyCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("kidId", kidId);
        params.put("position", position);
        client.add(path, params, new RequestQueue.Listener() {
            @Override
            public void onResponse(String response) {
                // The callback is looked up when the answer arrives, so it follows the singleton
                // at that moment. With notifyCallback false, no singleton or no UI callback, the
                // outcome is dropped.
                ServiceCallback callback = callback();
                if (callback != null)
                    callback.onSuccess(path);
            }

            @Override
            public void onErrorResponse(String error) {
                ServiceCallback callback = callback();
                if (callback != null)
                    callback.onFailure(error);
            }

            private ServiceCallback callback() {
                return notifyCallback && KidSocket.instance != null ? KidSocket.instance.uiCallback : null;
            }
        });
    }
}
