// Stand-in API server: the Mine tab's lists (help centre, my posts and their deletion, publishing a video,
// my collections, my exchange records).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MineContentApi {
    static void register(ApiServer s) {
        s.on("6214a6c2e8b31", r -> s.page(s.db.table("help"), r));
        s.on("62218f3d0c7a4", r -> {
            String me = r.user().getString("user_id");
            List<JSONObject> mine = s.db.where("posts", p -> me.equals(p.getString("user_id")));
            Collections.reverse(mine);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : mine) out.add(SnsApi.post(s, p, r.user()));
            return s.page(out, r);
        });
        s.on("62218fa41b5e2", r -> {
            JSONObject p = s.db.find("posts", "id", r.param("id"));
            if (p == null) throw new ApiError(0, "内容不存在");
            if (!p.getString("user_id").equals(r.user().getString("user_id"))) throw new ApiError(0, "只能删除自己的发布");
            s.db.table("posts").remove(p);
            return null;
        });
        s.on("6221912c4e8d3", r -> {
            JSONObject u = r.user();
            JSONObject f = s.db.find("files", "id", r.param("file_id"));
            if (f == null) throw new ApiError(0, "请先上传视频");
            if (!r.has("mien_content")) throw new ApiError(0, "请输入视频描述");
            JSONObject p = new JSONObject(true);
            p.put("id", String.valueOf(s.db.nextId("posts")));
            p.put("user_id", u.getString("user_id"));
            p.put("head_img", u.getString("head_img"));
            p.put("user_nickname", u.getString("user_nickname"));
            p.put("category_id", "2"); // 每日风采, the community's video posts
            p.put("mien_content", r.param("mien_content"));
            p.put("upload_url", Collections.singletonList(f.getString("path")));
            p.put("type", 2);
            p.put("praise_count", 0);
            p.put("create_time", SnsApi.now());
            s.db.table("posts").add(p);
            return null;
        });
        // type 1 articles, 2 daily-style posts
        s.on("6221903e7d2c9", r -> {
            String me = r.user().getString("user_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.db.where("collections", c -> me.equals(c.getString("user_id")) && r.param("type").equals(c.getString("type")))) {
                JSONObject a = "2".equals(r.param("type")) ? s.db.find("posts", "id", c.getString("target_id")) : s.db.find("articles", "id", c.getString("target_id"));
                if (a == null) continue;
                if ("2".equals(r.param("type"))) {
                    JSONObject p = a;
                    a = new JSONObject(true);
                    a.put("id", p.getString("id"));
                    a.put("title", p.getString("mien_content"));
                    a.put("img_url", p.getJSONArray("upload_url").isEmpty() ? "" : p.getJSONArray("upload_url").getString(0));
                    a.put("click_count", p.getIntValue("click_count"));
                }
                out.add(a);
            }
            return s.page(out, r);
        });
        // type 0 or empty: every record
        s.on("622190b85a1f6", r -> {
            String me = r.user().getString("user_id");
            String type = r.param("type");
            return s.page(s.db.where("exchanges", e -> me.equals(e.getString("user_id"))
                    && (type.isEmpty() || "0".equals(type) || type.equals(e.getString("type")))), r);
        });
    }
}
