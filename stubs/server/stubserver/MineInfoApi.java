// Stand-in API server: the Mine tab's own endpoints, on the logged-in consultant: my profile (read and save,
// kept on the user record; what the user never set comes from the authentication application), the
// packages (order_type 1 orders, paid) bought from me, a consultant's reviews, newest first, and my service
// settings: the platform's time slots (table "time_slots": id, time_title, noon 1|2) of which the saved ones
// become my time_slots, my priceList (types 1-3, whole yuan) and the record of its changes, newest first.
// Table "reviews": counselor_id, head_img, user_nickname, create_time, comment_content, star (1-5).
// Table "price_records": user_id, create_time, type, old_price (null when first set), new_price.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class MineInfoApi {
    private static final String[] EDITABLE = {"birthday", "idiograph", "individual_resume", "education_background", "specialty"};

    static void register(ApiServer s) {
        s.on("6243c1e05a7d2", r -> profile(s, r.user()));
        s.on("6243c2378e4b9", r -> {
            JSONObject u = r.user();
            if (!r.has("idiograph") || !r.has("individual_resume")) throw new ApiError(0, "个人签名和个人简介不能为空");
            if (r.has("head_img")) {
                JSONObject f = s.db.find("files", "id", r.param("head_img"));
                if (f == null) throw new ApiError(0, "头像上传失败，请重新选择");
                u.put("head_img", f.getString("path"));
            }
            if (r.has("user_nickname")) u.put("user_nickname", r.param("user_nickname"));
            if (r.param("sex").matches("[12]")) u.put("sex", r.param("sex"));
            for (String k : EDITABLE) u.put(k, r.param(k));
            JSONObject d = new JSONObject();
            d.put("userInfo", profile(s, u));
            return d;
        });
        s.on("627b278f69015", r -> {
            String me = r.user().getString("user_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : s.db.table("orders")) {
                int status = o.getIntValue("status");
                if (o.getIntValue("order_type") != 1 || !me.equals(o.getString("counselor_id")) || status < 1 || status > 4) continue;
                JSONObject client = OrdersApi.client(s, o);
                JSONObject p = new JSONObject(true);
                p.put("id", o.getIntValue("id"));
                p.put("order_sn", o.getString("order_sn"));
                p.put("type", o.getIntValue("consult_type"));
                p.put("price", o.getString("payable_money"));
                p.put("amount", o.getIntValue("amount"));
                p.put("used_amount", o.getIntValue("used_amount"));
                p.put("user_nickname", client.getString("user_nickname"));
                p.put("head_img", client.getString("head_img"));
                p.put("create_time", o.getString("create_time"));
                list.add(0, p);
            }
            return s.page(list, r);
        });
        s.on("621c76a695720", r -> {
            List<JSONObject> list = s.db.where("reviews", v -> r.param("counselor_id").equals(v.getString("counselor_id")));
            Collections.reverse(list);
            return s.page(list, r);
        });
        s.on("6243c3a1b2c4e", r -> {
            JSONArray mine = r.user().getJSONArray("time_slots");
            JSONArray[] halves = {new JSONArray(), new JSONArray()};
            for (JSONObject t : s.db.table("time_slots")) {
                JSONObject slot = new JSONObject(true);
                slot.put("id", t.getIntValue("id"));
                slot.put("type", mine != null && mine.stream().anyMatch(m -> ((JSONObject) m).getIntValue("id") == t.getIntValue("id")) ? 1 : 2);
                slot.put("time_title", t.getString("time_title"));
                halves[t.getIntValue("noon") == 2 ? 1 : 0].add(slot);
            }
            JSONObject d = new JSONObject(true);
            d.put("forenoon_time", halves[0]);
            d.put("afternoon_time", halves[1]);
            return d;
        });
        s.on("6243c3f0d5e17", r -> {
            List<String> ids = Arrays.asList(r.param("time_ids").split(","));
            r.user().put("time_slots", s.db.where("time_slots", t -> ids.contains(t.getString("id"))));
            return null;
        });
        s.on("6243c45b8e9a2", r -> {
            JSONObject u = r.user();
            JSONArray prices = new JSONArray();
            for (int type = 1; type <= 3; type++) {
                if (r.intParam("price" + type, 0) < 1) throw new ApiError(0, "请填写正确的价格");
                JSONObject p = new JSONObject(true);
                p.put("type", type);
                p.put("price", r.intParam("price" + type, 0));
                prices.add(p);
            }
            String now = SnsApi.now();
            JSONArray old = u.containsKey("priceList") ? u.getJSONArray("priceList") : new JSONArray();
            for (int i = 0; i < 3; i++) {
                JSONObject p = prices.getJSONObject(i);
                Integer was = old.stream().map(o -> (JSONObject) o).filter(o -> o.getIntValue("type") == p.getIntValue("type"))
                        .map(o -> o.getInteger("price")).findFirst().orElse(null);
                if (p.getInteger("price").equals(was)) continue;
                JSONObject rec = new JSONObject(true);
                rec.put("user_id", u.getString("user_id"));
                rec.put("create_time", now);
                rec.put("type", p.getIntValue("type"));
                rec.put("old_price", was);
                rec.put("new_price", p.getIntValue("price"));
                s.db.table("price_records").add(rec);
            }
            u.put("priceList", prices);
            return null;
        });
        s.on("6243c4c7f1a38", r -> {
            String me = r.user().getString("user_id");
            List<JSONObject> list = s.db.where("price_records", p -> me.equals(p.getString("user_id")));
            Collections.reverse(list);
            return list;
        });
    }

    /** The user with the profile fields the app reads; student_id_card always has at least one entry. */
    private static JSONObject profile(ApiServer s, JSONObject u) {
        JSONObject p = new JSONObject(true);
        p.putAll(u);
        JSONObject a = s.db.find("authentications", "user_id", u.getString("user_id"));
        JSONArray card = a == null ? new JSONArray() : AuthApi.urls(s, a.getString("student_id_card"));
        if (a != null) {
            for (String k : new String[]{"address", "idiograph", "individual_resume"}) p.putIfAbsent(k, a.getString(k));
            List<String> names = new ArrayList<>();
            for (String id : a.getString("serve_category_id").split(",")) {
                JSONObject c = id.isEmpty() ? null : s.db.find("categories", "id", id);
                if (c != null) names.add(c.getString("category_name"));
            }
            p.put("category_name", String.join("、", names));
        }
        for (String k : new String[]{"birthday", "address"}) p.putIfAbsent(k, "");
        if (card.isEmpty()) card.add("");
        p.put("student_id_card", card);
        return p;
    }
}
