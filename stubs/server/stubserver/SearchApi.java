// Stand-in API server: finding a consultant or listener (search, price ranges, listeners, profile, follow,
// time slots, packages, explain texts) and booking (visitor info, question, consult/listen/package orders, payment).
// Consultants and listeners are users with user_identity "1" / "2"; their profile, priceList
// [{id,type,price}] and time_slots [{id,time_title,noon 1|2}] are fields of the user record.
// Orders go to the "orders" table that OrdersApi reads (keys as in MineOrderBean / MineOrderDetailBean,
// plus counselor_id, user_id, date, select_time_id, order_user_id, user_issue_id, set_meal_id).
// Payment: there is no payment provider here, so paying an order records what the provider's answer
// would: status 0 -> 1, real_money, pay_time, and 24 h for the consultant to accept.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registers handlers under opaque endpoint ids, all working on the in-memory tables of ApiServer.
 * Search handlers filter users with user_identity "1" or "2" and authentication_status "1", then
 * page them as cards that carry the lowest price from priceList. days() rebuilds a seven-day
 * calendar on each call. It marks a slot type 2 when its start has passed or an order with status
 * other than 99 holds it, so the consult order handler can re-check a slot through findSlot().
 * order() stores an unpaid order that must be paid within 15 minutes. The pay handler then only
 * changes fields on the stored order and charges nothing.
 */
class SearchApi {
    private static final String[] CARD = {"id", "head_img", "user_nickname", "address", "employment_time",
            "total_order_number", "is_internship", "on_line_status", "counselor_certification", "domain_list"};
    private static final String[] INFO = {"idiograph", "individual_resume", "user_identity", "is_planner",
            "total_serve_time", "domain_list2", "adept_therapy", "counselor_cultivate"};
    private static final String WEEK = "日一二三四五六";

    static void register(ApiServer s) {
        s.on("62197c4ad3e50", r -> s.page(cards(find(s, "1", u -> {
            if (r.param("is_planner").equals("1") && u.getIntValue("is_planner") != 1) return false;
            if (r.has("keyword") && !u.getString("user_nickname").contains(r.param("keyword"))) return false;
            if (r.has("style_id") && !r.param("style_id").equals("0")
                    && !("," + u.getString("serve_category_id") + ",").contains("," + r.param("style_id") + ",")) return false;
            if (r.has("address") && !String.valueOf(u.getString("address")).contains(r.param("address").replaceAll(".*-", ""))) return false;
            if (r.has("price") && !inRange(minPrice(u), r.param("price"))) return false;
            JSONArray slots = u.getJSONArray("time_slots");
            if (r.has("time") && (slots == null || slots.stream()
                    .noneMatch(t -> ((JSONObject) t).getString("noon").equals(r.param("time"))))) return false;
            return sexAge(u, r.param("sex"), r.intParam("age", 0));
        })), r));
        s.on("62197d18a6f2b", r -> s.db.table("price_ranges").stream().map(p -> p.getString("name")).collect(Collectors.toList()));
        s.on("62205979760f8", r -> s.page(cards(find(s, "2", u -> {
            int online = r.intParam("on_line_status", 0);
            if (online != 0 && (u.getIntValue("on_line_status") == 0) != (online == 2)) return false;
            return sexAge(u, r.param("sex"), r.intParam("age_type", 0));
        })), r));
        s.on("621c6ac59d5d1", r -> {
            JSONObject u = counselor(s, r, null);
            JSONObject info = card(u);
            for (String k : INFO) info.put(k, u.containsKey(k) ? u.get(k) : blank(k));
            JSONObject me = r.userOrNull();
            info.put("is_attention", me != null && follow(s, me, u) != null ? 1 : 0);
            info.put("is_set_meal", meals(s, u).isEmpty() ? 0 : 1);
            info.put("total_comment_score", score(s, u.getString("user_id")));
            JSONObject d = new JSONObject(true);
            d.put("info", info);
            d.put("priceList", u.containsKey("priceList") ? u.get("priceList") : new JSONArray());
            return d;
        });
        s.on("621dba067eaec", r -> {
            JSONObject me = r.user();
            JSONObject u = counselor(s, r, null);
            JSONObject f = follow(s, me, u);
            if (f != null) {
                s.db.table("follows").remove(f);
            } else {
                f = new JSONObject();
                f.put("user_id", me.getString("user_id"));
                f.put("counselor_id", u.getString("user_id"));
                s.db.table("follows").add(f);
            }
            return null;
        });
        s.on("621f14a7259b0", r -> days(s, counselor(s, r, null)));
        s.on("621c82a3ad2ab", r -> {
            List<JSONObject> meals = meals(s, counselor(s, r, null));
            if (meals.isEmpty()) throw new ApiError(0, "暂无套餐");
            return meals;
        });
        s.on("621d740ad6aad", r -> {
            JSONObject me = r.user();
            JSONObject meal = s.db.find("set_meals", "id", r.param("set_meal_id"));
            if (meal == null) throw new ApiError(0, "套餐不存在");
            JSONObject o = order(s, me, s.db.find("users", "user_id", meal.getString("counselor_id")), 1,
                    meal.getIntValue("type"), meal.getString("price"));
            o.put("set_meal_id", meal.getIntValue("id"));
            o.put("amount", meal.getIntValue("amount"));
            o.put("used_amount", 0);
            JSONObject d = new JSONObject();
            d.put("order_sn", o.getString("order_sn"));
            return d;
        });
        s.on("621739bcefc6b", r -> {
            JSONObject a = s.db.find("explains", "id", r.param("id"));
            if (a == null) throw new ApiError(0, "文章不存在");
            return a.getString("content");
        });
        s.on("621ed27157658", r -> {
            JSONObject me = r.user();
            AccountApi.checkCode(s, r.param("phone"), r.param("code"));
            JSONObject p = owned(s, "order_users", r, me, "name", "age", "sex", "phone", "emergency_contact_name",
                    "emergency_contact_phone", "emergency_contact_relation");
            JSONObject d = new JSONObject();
            d.put("order_user_id", p.getString("id"));
            return d;
        });
        s.on("621ee2829bec3", r -> {
            JSONObject q = owned(s, "user_issues", r, r.user(), "ask_questions", "problem_description");
            JSONObject d = new JSONObject();
            d.put("user_issue_id", q.getString("id"));
            return d;
        });
        s.on("621ecabe3152a", r -> {
            JSONObject me = r.user();
            JSONObject u = counselor(s, r, "1");
            int type = r.intParam("consult_type", 0);
            if (type < 1 || type > 3) throw new ApiError(0, "请选择咨询方式");
            JSONObject issue = mine(s, "user_issues", r.param("user_issue_id"), me, "请填写咨询信息");
            JSONObject visitor = mine(s, "order_users", r.param("order_user_id"), me, "请填写个人信息");
            JSONObject slot = null;
            if (r.param("is_select_time").equals("1")) {
                slot = findSlot(s, u, r.intParam("date", 0), r.intParam("select_time_id", 0));
                if (slot == null || slot.getIntValue("type") != 1) throw new ApiError(0, "该时间不可预约");
            }
            JSONObject o = order(s, me, u, 2, type, price(u, type));
            o.put("order_user_id", visitor.getString("id"));
            o.put("user_issue_id", issue.getString("id"));
            if (slot != null) {
                o.put("date", slot.getIntValue("strtime"));
                o.put("select_time_id", slot.getIntValue("id"));
                o.put("consultation_time", slot.getString("date"));
            }
            return o.getString("order_sn");
        });
        s.on("622082d95129e", r -> {
            JSONObject me = r.user();
            JSONObject u = counselor(s, r, "2");
            JSONObject visitor = mine(s, "order_users", r.param("order_user_id"), me, "请填写个人信息");
            JSONObject category = s.db.find("categories", "id", r.param("serve_category_id"));
            if (category == null) throw new ApiError(0, "请选择服务形式");
            JSONObject o = order(s, me, u, 3, 1, price(u, 1));
            o.put("order_user_id", visitor.getString("id"));
            o.put("serve_category_id", category.getString("id"));
            o.put("consultDirection", category.getString("category_name"));
            return o.getString("order_sn");
        });
        s.on("621d77bf6a72a", r -> {
            JSONObject me = r.user();
            JSONObject o = s.db.find("orders", "order_sn", r.param("order_sn"));
            if (o == null || !me.getString("user_id").equals(o.getString("user_id"))) throw new ApiError(0, "订单不存在");
            if (o.getIntValue("status") != 0) throw new ApiError(0, "订单已支付");
            long now = System.currentTimeMillis() / 1000;
            if (o.getLongValue("pay_end_time") < now) throw new ApiError(0, "订单已超时");
            o.put("status", 1);
            o.put("real_money", o.getString("payable_money"));
            o.put("pay_time", now);
            o.put("residue_dispose_time", now + 24 * 3600);
            return null;
        });
    }

    /** Approved users of an identity that pass the test, in seed order. */
    private static List<JSONObject> find(ApiServer s, String identity, java.util.function.Predicate<JSONObject> test) {
        return s.db.where("users", u -> identity.equals(u.getString("user_identity"))
                && "1".equals(u.getString("authentication_status")) && test.test(u));
    }

    private static boolean sexAge(JSONObject u, String sex, int age) {
        if (!sex.isEmpty() && !sex.equals("0") && !sex.equals(u.getString("sex"))) return false;
        int years = u.getIntValue("age");
        return age < 1 || age > 4 || (years >= (age == 1 ? 0 : 10 + age * 10) && (age == 4 || years < 20 + age * 10));
    }

    /** "0-200", "400以上": whether the price lies in the range. */
    private static boolean inRange(int price, String range) {
        String[] b = range.replace("以上", "-").split("-");
        return price >= Integer.parseInt(b[0]) && (b.length < 2 || price <= Integer.parseInt(b[1]));
    }

    private static List<JSONObject> cards(List<JSONObject> users) {
        return users.stream().map(SearchApi::card).collect(Collectors.toList());
    }

    /** The public part of a consultant's profile (no phone, no token). */
    private static JSONObject card(JSONObject u) {
        JSONObject c = new JSONObject(true);
        for (String k : CARD) c.put(k, u.containsKey(k) ? u.get(k) : blank(k));
        c.put("min_price", minPrice(u));
        return c;
    }

    /** What a profile field a user has not filled in reads as. */
    private static Object blank(String k) {
        if (k.equals("employment_time")) return "0年0个月";
        if (k.matches("domain_list2?|adept_therapy|counselor_.*")) return new JSONArray();
        return k.matches("total_.*|is_.*|on_line_status|user_identity") ? 0 : "";
    }

    /** Share of a consultant's reviews with 4 or 5 stars, in percent; 100 without reviews. */
    static long score(ApiServer s, String counselorId) {
        List<JSONObject> reviews = s.db.where("reviews", p -> counselorId.equals(p.getString("counselor_id")));
        return reviews.isEmpty() ? 100 : 100 * reviews.stream().filter(p -> p.getIntValue("star") >= 4).count() / reviews.size();
    }

    private static int minPrice(JSONObject u) {
        JSONArray prices = u.getJSONArray("priceList");
        return prices == null ? 0 : prices.stream().mapToInt(p -> ((JSONObject) p).getIntValue("price")).min().orElse(0);
    }

    private static String price(JSONObject u, int type) throws ApiError {
        JSONArray prices = u.getJSONArray("priceList");
        for (int i = 0; prices != null && i < prices.size(); i++) {
            if (prices.getJSONObject(i).getIntValue("type") == type) return prices.getJSONObject(i).getString("price");
        }
        throw new ApiError(0, "咨询师未设置该服务价格");
    }

    /** The consultant or listener named by counselor_id (of the identity, if given). */
    private static JSONObject counselor(ApiServer s, Req r, String identity) throws ApiError {
        JSONObject u = s.db.find("users", "user_id", r.param("counselor_id"));
        if (u == null || identity != null && !identity.equals(u.getString("user_identity"))) {
            throw new ApiError(0, "咨询师不存在");
        }
        return u;
    }

    private static JSONObject follow(ApiServer s, JSONObject me, JSONObject u) {
        return s.db.where("follows", f -> me.getString("user_id").equals(f.getString("user_id"))
                && u.getString("user_id").equals(f.getString("counselor_id"))).stream().findFirst().orElse(null);
    }

    private static List<JSONObject> meals(ApiServer s, JSONObject u) {
        return s.db.where("set_meals", m -> u.getString("user_id").equals(m.getString("counselor_id")));
    }

    /** Seven days from today of the consultant's daily slots; a slot is type 2 when past or booked. */
    private static List<JSONObject> days(ApiServer s, JSONObject u) {
        List<JSONObject> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long now = System.currentTimeMillis() / 1000;
        JSONArray defs = u.getJSONArray("time_slots");
        for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            long day = c.getTimeInMillis() / 1000;
            JSONObject d = new JSONObject(true);
            d.put("time", new SimpleDateFormat("MM-dd").format(c.getTime()));
            d.put("week", "周" + WEEK.charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
            d.put("strtime", day);
            JSONArray[] halves = {new JSONArray(), new JSONArray()};
            for (int j = 0; defs != null && j < defs.size(); j++) {
                JSONObject def = defs.getJSONObject(j);
                String title = def.getString("time_title");
                long start = day + Integer.parseInt(title.substring(0, 2)) * 3600;
                boolean booked = !s.db.where("orders", o -> u.getString("user_id").equals(o.getString("counselor_id"))
                        && o.getLongValue("date") == start && o.getIntValue("select_time_id") == def.getIntValue("id")
                        && o.getIntValue("status") != 99).isEmpty();
                JSONObject slot = new JSONObject(true);
                slot.put("id", def.getIntValue("id"));
                slot.put("type", booked || start < now ? 2 : 1);
                slot.put("time_title", title);
                slot.put("date", new SimpleDateFormat("yyyy-MM-dd ").format(c.getTime()) + title);
                slot.put("strtime", start);
                halves[def.getIntValue("noon") == 2 ? 1 : 0].add(slot);
            }
            d.put("forenoon_time", halves[0]);
            d.put("afternoon_time", halves[1]);
            d.put("forenoon_status", free(halves[0]));
            d.put("afternoon_status", free(halves[1]));
            d.put("subscribe_select", free(halves[0]) == 1 || free(halves[1]) == 1 ? 1 : 2);
            days.add(d);
        }
        return days;
    }

    private static int free(JSONArray slots) {
        return slots.stream().anyMatch(t -> ((JSONObject) t).getIntValue("type") == 1) ? 1 : 2;
    }

    static JSONObject findSlot(ApiServer s, JSONObject u, int date, int id) {
        for (JSONObject day : days(s, u)) {
            for (String half : new String[]{"forenoon_time", "afternoon_time"}) {
                for (Object t : day.getJSONArray(half)) {
                    JSONObject slot = (JSONObject) t;
                    if (slot.getIntValue("strtime") == date && slot.getIntValue("id") == id) return slot;
                }
            }
        }
        return null;
    }

    /** Stores the request's fields (all required) as a record of the current user. */
    private static JSONObject owned(ApiServer s, String table, Req r, JSONObject me, String... keys) throws ApiError {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(s.db.nextId(table)));
        o.put("user_id", me.getString("user_id"));
        for (String k : keys) {
            if (!r.has(k)) throw new ApiError(0, "请完善信息");
            o.put(k, r.param(k));
        }
        s.db.table(table).add(o);
        return o;
    }

    private static JSONObject mine(ApiServer s, String table, String id, JSONObject me, String msg) throws ApiError {
        JSONObject o = s.db.find(table, "id", id);
        if (o == null || !me.getString("user_id").equals(o.getString("user_id"))) throw new ApiError(0, msg);
        return o;
    }

    /** A new unpaid order of the current user with the consultant; 15 minutes to pay. */
    private static JSONObject order(ApiServer s, JSONObject me, JSONObject u, int orderType, int consultType, String price) {
        int id = s.db.nextId("orders");
        Date now = new Date();
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id);
        o.put("order_type", orderType);
        o.put("consult_type", consultType);
        o.put("status", 0);
        o.put("user_id", me.getString("user_id"));
        o.put("counselor_id", u.getString("user_id"));
        o.put("is_planner_order", u.getIntValue("is_planner"));
        o.put("user_nickname", me.getString("user_nickname"));
        o.put("head_img", me.getString("head_img"));
        String money = String.format("%.2f", Double.parseDouble(price));
        o.put("order_money", money);
        o.put("payable_money", money);
        o.put("real_money", "");
        o.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        o.put("consultation_time", "");
        o.put("is_edit_price", 0);
        o.put("is_edit_time", 0);
        o.put("total_consult_time", 0);
        o.put("pay_end_time", now.getTime() / 1000 + 15 * 60);
        s.db.table("orders").add(o);
        return o;
    }
}
