// Stand-in API server: the community (categories, posts, likes, collections, daily-style detail), the forum
// (an article's detail, nested comments) and the message centre (messages made from the events seen, read marks).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registers handlers that read and change the in-memory posts, praises, collections, articles,
 * forum_comments and messages tables. Posts and articles are returned as clones, so per-user flags
 * such as is_praise never reach stored rows, while click counts are raised on the stored ones.
 * Messages come from two places. Likes and comment replies add them at once, and sync() adds them
 * when the message list and count handlers run. sync() adds one message per notice, per order
 * status of orders where the user is counselor, and per review of the user, each with a source key
 * so that reruns add nothing twice. Listing a kind clones each message before marking the stored
 * one read, so the page still shows what was unread.
 */
class SnsApi {
    static final String[] KINDS = {"系统消息", "订单消息", "点评消息", "点赞消息"};

    static void register(ApiServer s) {
        // categories
        s.on("6213a2f4c8d10", r -> new JSONArray(new ArrayList<>(s.db.table("sns_categories"))));
        // posts of a category (all when none), newest first, with my like state
        s.on("6213a3b7e5f21", r -> {
            String cat = r.param("category_id");
            List<JSONObject> list = s.db.where("posts", p -> cat.isEmpty() || cat.equals(p.getString("category_id")));
            list.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
            JSONObject page = s.page(list, r);
            JSONObject me = r.userOrNull();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : page.getJSONArray("data")) rows.add(post(s, (JSONObject) o, me));
            page.put("data", rows);
            return page;
        });
        s.on("6213a5126b043", r -> post(s, postOf(s, r.param("id")), r.userOrNull()));
        // like / unlike; a like tells the author
        s.on("6213a47d9c132", r -> {
            JSONObject me = r.user();
            JSONObject p = postOf(s, r.param("id"));
            JSONObject like = praise(s, p, me);
            if (like != null) {
                s.db.table("praises").remove(like);
                p.put("praise_count", p.getIntValue("praise_count") - 1);
            } else {
                like = new JSONObject(true);
                like.put("id", s.db.nextId("praises"));
                like.put("user_id", uid(me));
                like.put("post_id", p.getString("id"));
                s.db.table("praises").add(like);
                p.put("praise_count", p.getIntValue("praise_count") + 1);
                message(s, p.getString("user_id"), me, 4, "点赞通知", name(me) + " 赞了你的动态：" + p.getString("mien_content"), null);
            }
            return post(s, p, me);
        });
        // publish a post with uploaded file ids
        s.on("6213a5e83a154", r -> {
            JSONObject me = r.user();
            if (!r.has("mien_content")) throw new ApiError(0, "请输入内容");
            if (s.db.find("sns_categories", "id", r.param("category_id")) == null) throw new ApiError(0, "请选择分类");
            JSONObject p = new JSONObject(true);
            p.put("id", String.valueOf(s.db.nextId("posts")));
            p.put("user_id", uid(me));
            p.put("head_img", me.getString("head_img"));
            p.put("user_nickname", name(me));
            p.put("category_id", r.param("category_id"));
            p.put("mien_content", r.param("mien_content"));
            p.put("upload_url", AuthApi.urls(s, r.param("upload_id")));
            p.put("praise_count", 0);
            p.put("create_time", now());
            s.db.table("posts").add(p);
            return p.getString("id");
        });
        // daily-style detail: the post with my collect state; the player reads upload_url[0]
        s.on("6213a6a4f7265", r -> {
            JSONObject p = postOf(s, r.param("id"));
            p.put("click_count", p.getIntValue("click_count") + 1);
            JSONObject me = r.userOrNull();
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"id", "user_id", "head_img", "user_nickname", "mien_content"}) d.put(k, p.get(k));
            List<Object> urls = p.getJSONArray("upload_url");
            d.put("upload_url", urls == null || urls.isEmpty() ? new JSONArray().fluentAdd("") : urls);
            d.put("is_collect", me != null && collection(s, me, 2, p.getString("id")) != null ? 1 : 0);
            return d;
        });
        // collect / un-collect (type 2 = daily style, i.e. a post)
        s.on("6213a7612e376", r -> {
            JSONObject me = r.user();
            int type = r.intParam("type", 0);
            String id = r.param("id");
            if (type == 2) postOf(s, id);
            JSONObject c = collection(s, me, type, id);
            if (c != null) {
                s.db.table("collections").remove(c);
                return 0;
            }
            c = new JSONObject(true);
            c.put("id", s.db.nextId("collections"));
            c.put("user_id", uid(me));
            c.put("type", type);
            c.put("target_id", id);
            c.put("create_time", now());
            s.db.table("collections").add(c);
            return 1;
        });

        // forum post detail (an article); each read counts
        s.on("621043260a315", r -> {
            JSONObject f = forumOf(s, r.param("forum_id"));
            f.put("click_count", f.getIntValue("click_count") + 1);
            JSONObject d = (JSONObject) f.clone();
            d.put("browse_number", f.getIntValue("click_count"));
            return d;
        });
        // comments: top-level ones newest first, each with its replies in data[]
        s.on("6210449fc1d3f", r -> {
            String forumId = forumOf(s, r.param("forum_id")).getString("id");
            List<JSONObject> top = s.db.where("forum_comments",
                    c -> forumId.equals(c.getString("forum_id")) && "0".equals(c.getString("reply_id")));
            top.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("id")).reversed());
            JSONObject page = s.page(top, r);
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : page.getJSONArray("data")) {
                JSONObject c = (JSONObject) ((JSONObject) o).clone();
                List<JSONObject> replies = new ArrayList<>();
                for (JSONObject k : s.db.where("forum_comments", x -> c.getString("id").equals(x.getString("reply_id")))) {
                    JSONObject d = new JSONObject(true);
                    d.put("head_img", k.getString("head_img"));
                    d.put("user_nickname", k.getString("user_nickname"));
                    d.put("content", k.getString("content"));
                    d.put("reply_time", k.getString("create_time"));
                    d.put("is_reply", "1");
                    replies.add(d);
                }
                c.put("data", replies);
                rows.add(c);
            }
            page.put("data", rows);
            JSONObject out = new JSONObject(true);
            out.put("count", top.size());
            out.put("list", page);
            return out;
        });
        // add a comment, or a reply (reply_id = a comment's id; replies to a reply join its thread)
        s.on("62104416eafe0", r -> {
            JSONObject me = r.user();
            String forumId = forumOf(s, r.param("forum_id")).getString("id");
            if (!r.has("content")) throw new ApiError(0, "请输入评论内容");
            String parent = "0";
            JSONObject to = null;
            if (r.has("reply_id") && !"0".equals(r.param("reply_id"))) {
                to = s.db.find("forum_comments", "id", r.param("reply_id"));
                if (to == null || !forumId.equals(to.getString("forum_id"))) throw new ApiError(0, "评论不存在");
                parent = "0".equals(to.getString("reply_id")) ? to.getString("id") : to.getString("reply_id");
            }
            JSONObject c = new JSONObject(true);
            c.put("id", String.valueOf(s.db.nextId("forum_comments")));
            c.put("forum_id", forumId);
            c.put("reply_id", parent);
            c.put("user_id", uid(me));
            c.put("head_img", me.getString("head_img"));
            c.put("user_nickname", name(me));
            c.put("content", r.param("content"));
            c.put("create_time", now());
            c.put("is_reply", "0");
            s.db.table("forum_comments").add(c);
            if (to != null) message(s, to.getString("user_id"), me, 3, "评论回复", name(me) + " 回复了你的评论：" + r.param("content"), null);
            return c.getString("id");
        });

        // messages: one endpoint per kind; listing marks what it returns read
        String[] lists = {"623d33ddf17a0", "5cc56966e9287", "6226d17c5a8c2", "6226f97b406a8"};
        for (int i = 0; i < lists.length; i++) {
            final int kind = i + 1;
            s.on(lists[i], r -> {
                JSONObject me = r.user();
                sync(s, me);
                JSONObject page = s.page(mine(s, me, kind), r);
                List<JSONObject> rows = new ArrayList<>();
                for (Object o : page.getJSONArray("data")) {
                    rows.add((JSONObject) ((JSONObject) o).clone());
                    ((JSONObject) o).put("is_read", 1);
                }
                page.put("data", rows);
                return page;
            });
        }
        s.on("6226aa7e6693f", r -> {
            JSONObject me = r.user();
            sync(s, me);
            JSONArray counts = new JSONArray();
            for (int k = 1; k <= KINDS.length; k++) {
                JSONObject c = new JSONObject(true);
                c.put("msgtype", k);
                c.put("title", KINDS[k - 1]);
                c.put("count", mine(s, me, k).stream().filter(m -> m.getIntValue("is_read") == 0).count());
                counts.add(c);
            }
            return counts;
        });
        s.on("5d64a46459991", r -> {
            JSONObject me = r.user();
            JSONObject m = s.db.find("messages", "id", r.param("id"));
            if (m == null || !uid(me).equals(m.getString("user_id"))) throw new ApiError(0, "消息不存在");
            m.put("is_read", 1);
            JSONObject d = new JSONObject(true);
            d.put("id", m.get("id"));
            d.put("title", m.getString("title"));
            d.put("contents", m.getString("content"));
            d.put("create_time", m.getString("create_time"));
            d.put("browse_number", 1);
            d.put("image", new JSONArray());
            return d;
        });
    }

    /** Makes the messages for what happened since the user last looked: platform notices, their orders' states, reviews of them. */
    static void sync(ApiServer s, JSONObject me) {
        for (JSONObject n : s.db.table("notices")) {
            message(s, uid(me), null, 1, n.getString("title"), n.getString("content"), "notice:" + n.getString("id"));
        }
        for (JSONObject o : s.db.where("orders", o -> uid(me).equals(o.getString("counselor_id")) && !o.getBooleanValue("deleted"))) {
            String status = o.getString("status");
            message(s, uid(me), null, 2, "订单消息", "订单 " + o.getString("order_sn") + " " + orderState(status),
                    "order:" + o.getString("order_sn") + ":" + status);
        }
        for (JSONObject v : s.db.where("reviews", v -> uid(me).equals(v.getString("counselor_id")))) {
            message(s, uid(me), null, 3, "新的评价", "客户评价了你：" + v.getString("comment_content"), "review:" + v.getString("id"));
        }
    }

    static String orderState(String status) {
        switch (status == null ? "" : status) {
            case "0": return "已下单，待支付";
            case "1": return "已支付，待接单";
            case "2": return "已接单，待服务";
            case "3": return "服务中";
            case "4": return "已完成";
            case "99": return "已取消";
            default: return "状态已变更";
        }
    }

    /** Adds a message for a user (not for the one who caused it); a source key makes it once only. */
    static void message(ApiServer s, String toUser, JSONObject from, int kind, String title, String content, String source) {
        if (toUser == null || (from != null && toUser.equals(uid(from)))) return;
        if (source != null && !s.db.where("messages", m -> toUser.equals(m.getString("user_id")) && source.equals(m.getString("source"))).isEmpty()) return;
        JSONObject m = new JSONObject(true);
        m.put("id", String.valueOf(s.db.nextId("messages")));
        m.put("user_id", toUser);
        m.put("msgtype", kind);
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", now());
        m.put("is_read", 0);
        m.put("source", source);
        s.db.table("messages").add(m);
    }

    static List<JSONObject> mine(ApiServer s, JSONObject me, int kind) {
        List<JSONObject> list = s.db.where("messages", m -> uid(me).equals(m.getString("user_id")) && m.getIntValue("msgtype") == kind);
        list.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("id")).reversed());
        return list;
    }

    static JSONObject post(ApiServer s, JSONObject p, JSONObject me) {
        JSONObject d = (JSONObject) p.clone();
        d.put("is_praise", me != null && praise(s, p, me) != null ? "1" : "0");
        return d;
    }

    static JSONObject postOf(ApiServer s, String id) throws ApiError {
        JSONObject p = s.db.find("posts", "id", id);
        if (p == null) throw new ApiError(0, "动态不存在");
        return p;
    }

    static JSONObject forumOf(ApiServer s, String id) throws ApiError {
        JSONObject f = s.db.find("articles", "id", id);
        if (f == null) throw new ApiError(0, "帖子不存在");
        return f;
    }

    static JSONObject praise(ApiServer s, JSONObject p, JSONObject me) {
        List<JSONObject> l = s.db.where("praises", x -> uid(me).equals(x.getString("user_id")) && p.getString("id").equals(x.getString("post_id")));
        return l.isEmpty() ? null : l.get(0);
    }

    static JSONObject collection(ApiServer s, JSONObject me, int type, String id) {
        List<JSONObject> l = s.db.where("collections", c -> uid(me).equals(c.getString("user_id"))
                && c.getIntValue("type") == type && id.equals(c.getString("target_id")));
        return l.isEmpty() ? null : l.get(0);
    }

    static String uid(JSONObject u) {
        return u.getString("user_id");
    }

    static String name(JSONObject u) {
        return u.getString("user_nickname");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
