// Stand-in API server: authentication (service categories, the application form and its approval).
// Approval rule: an application is approved as soon as it is submitted (status "1"), so the user's
// authentication_status becomes "1" and the next login reaches the main screen.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class AuthApi {
    private static final String[] FIELDS = {"auth_type", "is_planner", "name", "card_type", "idcard_no", "address",
            "serve_category_id", "idiograph", "individual_resume", "idcard_front", "idcard_reverse",
            "certificate_imgId", "student_id_card"};
    private static final String[] BLOCKS = {"cultivate_data", "supervisor_data", "experience_data", "consult_data"};

    static void register(ApiServer s) {
        s.on("6219f5643d215", r -> s.page(s.db.table("categories"), r));
        s.on("62135313af0d9", r -> {
            JSONObject u = r.user();
            String type = r.param("auth_type");
            if (!type.equals("1") && !type.equals("2")) throw new ApiError(0, "请选择认证身份");
            for (String k : new String[]{"name", "idcard_no", "address", "idiograph", "individual_resume"}) {
                if (!r.has(k)) throw new ApiError(0, "请完善认证信息: " + k);
            }
            if (type.equals("1") && !r.has("serve_category_id")) throw new ApiError(0, "请选择服务类型");
            JSONObject a = s.db.find("authentications", "user_id", u.getString("user_id"));
            if (a == null) {
                a = new JSONObject(true);
                a.put("id", s.db.nextId("authentications"));
                a.put("user_id", u.getString("user_id"));
                s.db.table("authentications").add(a);
            }
            for (String k : FIELDS) a.put(k, r.param(k));
            for (String k : BLOCKS) a.put(k, r.has(k) ? JSON.parse(r.param(k)) : null);
            a.put("status", "1");
            u.put("user_identity", type);
            u.put("is_planner", type.equals("1") ? r.param("is_planner") : "0");
            u.put("authentication_status", "1");
            return null;
        });
        s.on("63c6131f58fd2", r -> {
            JSONObject a = s.db.find("authentications", "user_id", r.user().getString("user_id"));
            JSONObject d = new JSONObject();
            if (a == null) return d;
            JSONObject info = new JSONObject(true);
            for (String k : FIELDS) info.put(k, text(a, k));
            info.put("idcard_front_img", urls(s, text(a, "idcard_front")).stream().findFirst().orElse(""));
            info.put("idcard_reverse_img", urls(s, text(a, "idcard_reverse")).stream().findFirst().orElse(""));
            info.put("certificate_img", urls(s, text(a, "certificate_imgId")));
            info.put("student_id_card_img", urls(s, text(a, "student_id_card")));
            info.put("status", a.getString("status"));
            for (String k : BLOCKS) info.put(k, a.get(k));
            d.put("info", info);
            return d;
        });
    }

    private static String text(JSONObject a, String k) {
        String v = a.getString(k);
        return v == null ? "" : v;
    }

    /** The addresses of uploaded files named by comma-joined ids. */
    static JSONArray urls(ApiServer s, String ids) {
        JSONArray out = new JSONArray();
        for (String id : ids.split(",")) {
            JSONObject f = id.isEmpty() ? null : s.db.find("files", "id", id);
            if (f != null) out.add(f.getString("path"));
        }
        return out;
    }
}
