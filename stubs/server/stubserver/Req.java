// Stand-in API server: one request's parameters, uploaded files and the user its token names.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    final Map<String, String> params = new HashMap<>();
    final List<JSONObject> files = new ArrayList<>();
    private final ApiServer server;

    Req(ApiServer server) {
        this.server = server;
    }

    /** The parameter's text; "" when missing or sent as the text "null". */
    public String param(String k) {
        String v = params.get(k);
        return v == null || v.equals("null") ? "" : v;
    }

    public boolean has(String k) {
        return !param(k).isEmpty();
    }

    public int intParam(String k, int def) {
        try {
            return Integer.parseInt(param(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public List<JSONObject> files() {
        return files;
    }

    /** The user of the request's token, or null. */
    public JSONObject userOrNull() {
        String token = param("token");
        return token.isEmpty() ? null : server.db.find("users", "token", token);
    }

    public JSONObject user() throws ApiError {
        JSONObject u = userOrNull();
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }
}
