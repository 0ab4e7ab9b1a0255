// Stand-in for the family server: keeps kids, families and codes in this process and answers the kid's
// socket (io.socket.client.Socket) and request queue (com.android.volley.RequestQueue) as shared/PROTOCOL.md says.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.client.Socket;

public final class FamilyServer {
    public static FamilyServer instance = new FamilyServer();
    public static final long CODE_LIFETIME = 60 * 60 * 1000L;

    public final Map<String, Kid> kids = new HashMap<>();
    public final Map<String, List<String>> families = new HashMap<>();
    public final Map<String, Code> codes = new HashMap<>();
    private final Map<Socket, String> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static final class Kid {
        public String id;
        public String adId;
        public String familyId = "";
        public String position = "";
        public Boolean gpsOn;
        public int battery = -1;
        public long lastPing;
    }

    public static final class Code {
        public String code;
        public String familyId;
        public boolean forParent;
        public long expiry;
        /** The kid that asked for it, told when it is used; null for a parent's code. */
        public String issuer;
    }

    /** Makes a family and a kid code for it, as the parent's app does. */
    public synchronized Code createFamily() {
        String familyId = newId(12);
        families.put(familyId, new ArrayList<>());
        return newCode(familyId, false, null);
    }

    public synchronized void connect(Socket socket) {
        sessions.put(socket, null);
    }

    public synchronized void disconnect(Socket socket) {
        sessions.remove(socket);
    }

    public synchronized void onEvent(Socket socket, String event, Object[] args) {
        try {
            if (event.equals("kid_login")) {
                JSONObject login = (JSONObject) args[0];
                Kid kid = kids.get(login.getString("kidId"));
                if (kid == null) {
                    kid = new Kid();
                    kid.id = login.getString("kidId").isEmpty() ? newId(16) : login.getString("kidId");
                    kids.put(kid.id, kid);
                }
                kid.adId = login.getString("adId");
                sessions.put(socket, kid.id);
                socket.receive(event, new JSONObject().put("kidId", kid.id).put("familyId", kid.familyId));
                return;
            }
            Kid kid = kids.get(sessions.get(socket));
            if (kid == null) {
                return;
            }
            switch (event) {
                case "code_kid_to_family":
                    socket.receive(event, new JSONObject().put("familyId", join(kid, (String) args[0])));
                    break;
                case "kid_family_kid_code":
                case "kid_family_parent_code":
                    Code code = kid.familyId.isEmpty() ? null : newCode(kid.familyId, event.equals("kid_family_parent_code"), kid.id);
                    socket.receive(event, new JSONObject().put("code", code == null ? "" : code.code).put("score", code == null ? -1 : code.expiry));
                    break;
                case "gps_update":
                    kid.gpsOn = (Boolean) args[0];
                    break;
                case "location":
                    kid.position = (String) args[0];
                    break;
                case "battery":
                    kid.battery = (Integer) args[0];
                    break;
                case "ping":
                    kid.lastPing = System.currentTimeMillis();
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** An HTTP-style request from the kid's request queue; returns the response body. */
    public synchronized String http(String path, Map<String, String> params) throws IOException {
        Kid kid = kids.get(params.get("kidId"));
        if (kid == null || !(path.equals("/kid/disabled") || path.equals("/kid/enabled"))) {
            throw new IOException("404 " + path);
        }
        kid.gpsOn = path.equals("/kid/enabled");
        if (!params.get("position").isEmpty()) {
            kid.position = params.get("position");
        }
        return "ok";
    }

    /** A kid code of a family that has not expired puts the kid in that family; returns the family id, or "". */
    private String join(Kid kid, String typed) {
        Code code = codes.get(typed);
        if (code == null || code.forParent || code.expiry < System.currentTimeMillis()) {
            return "";
        }
        codes.remove(typed);
        kid.familyId = code.familyId;
        families.get(code.familyId).add(kid.id);
        for (Map.Entry<Socket, String> session : sessions.entrySet()) {
            if (code.issuer != null && code.issuer.equals(session.getValue())) {
                session.getKey().receive("code_used", code.code);
            }
        }
        return code.familyId;
    }

    private Code newCode(String familyId, boolean forParent, String issuer) {
        Code code = new Code();
        code.code = newId(6);
        code.familyId = familyId;
        code.forParent = forParent;
        code.expiry = System.currentTimeMillis() + CODE_LIFETIME;
        code.issuer = issuer;
        codes.put(code.code, code);
        return code;
    }

    private String newId(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < length; i++) {
            id.append(letters.charAt(random.nextInt(letters.length())));
        }
        return id.toString();
    }
}
