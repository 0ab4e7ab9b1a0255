/*
 * Mutable code and score pair, read from JSON or created empty.
 */
package app.home;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScoreInfo {
    public String code;
    public long score;

    public ScoreInfo(String code, long score) {
        this.code = code;
        this.score = score;
    }

    public static ScoreInfo fromJson(JSONObject name) throws JSONException {
        // Throws JSONException when code or score is missing or cannot be converted.
        return new ScoreInfo(name.getString("code"), name.getLong("score"));
    }

    public static ScoreInfo empty() {
        return new ScoreInfo("", 0);
    }
}
