// Stand-in API server: the consultant's dashboard, online status and service orders (list, detail, accept,
// reject, start, end, price and time changes, refund, delete, call watchdog, crisis report).
//
// Table "orders" (the booking endpoints in SearchApi add rows too): id, order_sn, order_type (1 package, 2 consult, 3 listen),
// consult_type (1 voice, 2 video, 3 face to face), status, counselor_id, user_id (client; user_nickname / head_img
// on the row when the client is no user here), order_money, payable_money, real_money, create_time,
// pay_end_time, residue_dispose_time, start_time, end_time (unix s), date (booked slot start, unix s),
// select_time_id, consultation_time, is_edit_price, is_edit_time, is_planner_order, total_consult_time (s),
// consultDirection, order_user_id ("order_users"), user_issue_id ("user_issues"), deleted.
// Status: 0 new (unpaid), 1 paid, 2 accepted, 3 started, 4 ended, 5 refund asked, 99 rejected / cancelled.
// Rules: only the order's consultant acts on it; accept 1→2; reject 0/1→99; start 2→3; end 3→4; refund 1/2→5;
// delete only 4/5/99; the price changes only while unpaid; the time changes once (until is_edit_time is set),
// before the service starts, to a free slot of the consultant (SearchApi's time slots).
// List "type": 0 / all = every order; 1..7 = status 0, 1, 2, 3, 4, 99, 5 (the app's tab codes).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

class OrdersApi {
    private static final int[] TAB_STATUS = {0, 1, 2, 3, 4, 99, 5};

    static void register(ApiServer s) {
        s.on("623547de907b1", r -> {
            String me = r.user().getString("user_id");
            String type = r.param("type");
            int status = type.matches("[1-7]") ? TAB_STATUS[Integer.parseInt(type) - 1] : -1;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : s.db.table("orders")) {
                if (me.equals(o.getString("counselor_id")) && !o.getBooleanValue("deleted")
                        && (status < 0 || o.getIntValue("status") == status)) list.add(0, row(s, o));
            }
            return s.page(list, r);
        });
        s.on("622efafee6c03", r -> detail(s, mine(s, r)));
        s.on("6225b7988e1c1", r -> {
            move(mine(s, r), 2, 1);
            return null;
        });
        s.on("6225b7d329f31", r -> {
            JSONObject o = mine(s, r);
            JSONObject reason = s.db.find("order_reasons", "id", r.param("cancel_cause_id"));
            if (reason == null || reason.getIntValue("type") != 1) throw new ApiError(0, "请选择拒绝原因");
            move(o, 99, 0, 1);
            o.put("cancel_cause_id", reason.getIntValue("id"));
            return null;
        });
        s.on("6225b96cebca7", r -> {
            JSONObject o = move(mine(s, r), 3, 2);
            o.put("start_time", now());
            r.user().put("on_line_status", 2);
            return null;
        });
        s.on("6225ba01b350b", r -> {
            end(mine(s, r));
            if (r.user().getIntValue("on_line_status") == 2) r.user().put("on_line_status", 1);
            return null;
        });
        s.on("6225ba5dee03b", r -> {
            JSONObject o = mine(s, r);
            if (o.getIntValue("status") != 0) throw new ApiError(0, "订单已支付，不能修改价格");
            double price;
            try {
                price = Double.parseDouble(r.param("edit_price"));
            } catch (NumberFormatException e) {
                throw new ApiError(0, "请输入修改后的价格");
            }
            if (price <= 0) throw new ApiError(0, "价格须大于0");
            o.put("payable_money", money(price));
            o.put("is_edit_price", 1);
            return null;
        });
        s.on("6225b851b7aec", r -> {
            JSONObject o = mine(s, r);
            if (o.getIntValue("is_edit_time") == 1) throw new ApiError(0, "预约时间只能修改一次");
            if (o.getIntValue("status") > 2) throw new ApiError(0, "服务已开始，不能修改时间");
            JSONObject slot = SearchApi.findSlot(s, r.user(), r.intParam("date", 0), r.intParam("select_time_id", 0));
            if (slot == null || slot.getIntValue("type") != 1) throw new ApiError(0, "该时间不可预约");
            o.put("date", slot.getLongValue("strtime"));
            o.put("select_time_id", slot.getIntValue("id"));
            o.put("consultation_time", slot.getString("date"));
            o.put("is_edit_time", 1);
            return null;
        });
        s.on("6221be7ae435f", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject x : s.db.table("order_reasons")) if (x.getString("type").equals(r.param("type"))) out.add(x);
            return out;
        });
        s.on("62230806e96b6", r -> {
            JSONObject o = mine(s, r);
            JSONObject reason = s.db.find("order_reasons", "id", r.param("refund_cause_id"));
            if (reason == null || reason.getIntValue("type") != 2) throw new ApiError(0, "请选择退款原因");
            move(o, 5, 1, 2);
            o.put("refund_cause_id", reason.getIntValue("id"));
            o.put("refund_cause", r.param("refund_cause"));
            o.put("refund_cause_img", r.param("refund_cause_img"));
            return null;
        });
        s.on("6223092e94b23", r -> {
            JSONObject o = mine(s, r);
            int st = o.getIntValue("status");
            if (st != 4 && st != 5 && st != 99) throw new ApiError(0, "订单进行中，不能删除");
            o.put("deleted", true);
            return null;
        });
        s.on("62822887b1158", r -> {
            JSONObject o = mine(s, r);
            JSONObject d = new JSONObject();
            if (o.getIntValue("status") != 3) {
                d.put("status", "2");
                return d;
            }
            int used = o.getIntValue("total_consult_time") + 1;
            int left = (o.getIntValue("order_type") == 3 ? 1800 : 3000) - used;
            o.put("total_consult_time", used);
            if (left <= 0) end(o);
            d.put("status", left <= 0 ? "2" : left < 180 ? "1" : "0");
            return d;
        });
        s.on("62f1c0a9d3e57", r -> {
            JSONObject o = mine(s, r);
            if (o.getIntValue("status") < 2 || o.getIntValue("status") > 4) throw new ApiError(0, "订单未受理，不能上报");
            if (!r.has("crisis_type") || !r.has("content")) throw new ApiError(0, "请填写危机类型和情况");
            JSONObject c = new JSONObject(true);
            c.put("id", s.db.nextId("crises"));
            c.put("order_sn", o.getString("order_sn"));
            c.put("counselor_id", o.getString("counselor_id"));
            c.put("user_id", o.getString("user_id"));
            c.put("crisis_type", r.param("crisis_type"));
            c.put("content", r.param("content"));
            c.put("create_time", now());
            s.db.table("crises").add(c);
            return null;
        });
        s.on("6232e9d28b700", r -> {
            String v = r.param("on_line_status");
            if (!v.equals("0") && !v.equals("1")) throw new ApiError(0, "状态错误");
            r.user().put("on_line_status", Integer.parseInt(v));
            return null;
        });
        s.on("6225d0c5a178a", r -> dashboard(s, r.user()));
    }

    /** The request's order, which must belong to the logged-in consultant. */
    private static JSONObject mine(ApiServer s, Req r) throws ApiError {
        JSONObject me = r.user();
        JSONObject o = s.db.find("orders", "order_sn", r.param("order_sn"));
        if (o == null || o.getBooleanValue("deleted") || !me.getString("user_id").equals(o.getString("counselor_id"))) {
            throw new ApiError(0, "订单不存在");
        }
        return o;
    }

    /** Moves the order to status "to" when it is in one of the statuses "from". */
    private static JSONObject move(JSONObject o, int to, int... from) throws ApiError {
        for (int f : from) {
            if (o.getIntValue("status") == f) {
                o.put("status", to);
                return o;
            }
        }
        throw new ApiError(0, "订单状态已变更，请刷新");
    }

    private static void end(JSONObject o) throws ApiError {
        move(o, 4, 3);
        o.put("end_time", now());
    }

    private static JSONObject row(ApiServer s, JSONObject o) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"order_sn", "order_type", "consult_type", "status", "order_money", "payable_money",
                "real_money", "is_planner_order", "is_edit_price", "is_edit_time"}) {
            d.put(k, o.get(k));
        }
        Object created = o.get("create_time");
        d.put("create_time", created instanceof Number ? time(o.getLongValue("create_time"), "yyyy-MM-dd HH:mm") : created);
        d.put("consultation_time", o.getString("consultation_time") == null ? "" : o.getString("consultation_time"));
        JSONObject client = client(s, o);
        d.put("user_nickname", client.getString("user_nickname"));
        d.put("head_img", client.getString("head_img"));
        return d;
    }

    static JSONObject client(ApiServer s, JSONObject o) {
        JSONObject u = s.db.find("users", "user_id", o.getString("user_id"));
        return u != null ? u : o;
    }

    private static JSONObject detail(ApiServer s, JSONObject o) {
        JSONObject info = row(s, o);
        info.put("total_consult_time", o.getIntValue("total_consult_time"));
        info.put("pay_end_time", o.getLongValue("pay_end_time"));
        info.put("residue_dispose_time", o.getLongValue("residue_dispose_time"));
        JSONObject serve = new JSONObject(true);
        serve.put("user_id", o.getString("user_id"));
        serve.put("user_nickname", client(s, o).getString("user_nickname"));
        serve.put("consult_type", o.getIntValue("consult_type"));
        serve.put("start_time", time(o.getLongValue("start_time"), "yyyy-MM-dd HH:mm"));
        serve.put("end_time", time(o.getLongValue("end_time"), "yyyy-MM-dd HH:mm"));
        serve.put("serve_duration", minutes(o) + "分钟");
        serve.put("consultation_time", info.getString("consultation_time"));
        JSONObject d = new JSONObject(true);
        d.put("orderInfo", info);
        d.put("serveInfo", serve);
        d.put("consultDirection", o.getString("consultDirection"));
        d.put("orderUseIssue", s.db.find("user_issues", "id", o.getString("user_issue_id")));
        d.put("orderUserInfo", s.db.find("order_users", "id", o.getString("order_user_id")));
        return d;
    }

    /** The consultant's own profile, totals and earnings (today = ended today) and orders waiting to be accepted. */
    private static JSONObject dashboard(ApiServer s, JSONObject u) {
        String me = u.getString("user_id");
        String today = time(now(), "yyyy-MM-dd");
        int[] count = new int[2], mins = new int[2];
        double[] earned = new double[2];
        int waiting = 0;
        for (JSONObject o : s.db.table("orders")) {
            if (!me.equals(o.getString("counselor_id"))) continue;
            if (o.getIntValue("status") == 1) waiting++;
            if (o.getIntValue("status") != 4) continue;
            for (int i = 0; i < 2; i++) {
                if (i == 1 && !today.equals(time(o.getLongValue("end_time"), "yyyy-MM-dd"))) continue;
                count[i]++;
                mins[i] += minutes(o);
                earned[i] += o.getDoubleValue("real_money");
            }
        }
        JSONObject a = s.db.find("authentications", "user_id", me);
        JSONObject info = new JSONObject(true);
        info.put("id", u.getIntValue("user_id"));
        for (String k : new String[]{"head_img", "user_nickname", "employment_time", "idiograph", "individual_resume"}) {
            info.put(k, Objects.toString(u.containsKey(k) || a == null ? u.getString(k) : a.getString(k), ""));
        }
        if (!u.containsKey("employment_time")) info.put("employment_time", practiceTime(a));
        for (String k : new String[]{"user_identity", "on_line_status", "is_planner", "is_internship"}) {
            info.put(k, u.getIntValue(k));
        }
        // The profile's figures (from before this server) plus the services ended here.
        info.put("total_order_number", u.getIntValue("total_order_number") + count[0]);
        info.put("total_serve_time", u.getIntValue("total_serve_time") + mins[0]);
        // Domains: the profile's, else the categories of the authentication application.
        JSONArray domains = new JSONArray(), domains2 = new JSONArray();
        JSONObject source = u.containsKey("serve_category_id") || a == null ? u : a;
        for (String id : String.valueOf(source.getString("serve_category_id")).split(",")) {
            JSONObject cat = id.isEmpty() ? null : s.db.find("categories", "id", id);
            if (cat == null) continue;
            domains.add(cat.getString("category_name"));
            JSONObject d2 = new JSONObject();
            d2.put("domain_name", cat.getString("category_name"));
            d2.put("labels", new JSONArray());
            domains2.add(d2);
        }
        info.put("domain_list", u.containsKey("domain_list") ? u.get("domain_list") : domains);
        info.put("domain_list2", u.containsKey("domain_list2") ? u.get("domain_list2") : domains2);
        for (String k : new String[]{"counselor_certification", "adept_therapy", "counselor_cultivate"}) {
            info.put(k, u.containsKey(k) ? u.get(k) : new JSONArray());
        }
        if (a != null && a.get("cultivate_data") != null) info.put("counselor_cultivate", a.get("cultivate_data"));
        info.put("total_comment_score", SearchApi.score(s, me));
        JSONObject e = new JSONObject(true);
        e.put("today_serve_number", count[1]);
        e.put("today_serve_time", mins[1]);
        e.put("today_serve_money", money(earned[1]));
        e.put("total_serve_number", count[0]);
        e.put("total_serve_time", mins[0]);
        e.put("total_serve_money", money(earned[0]));
        e.put("order_number", waiting);
        JSONObject d = new JSONObject(true);
        d.put("annual_verification_status", "1".equals(u.getString("authentication_status")) ? 1 : 0);
        d.put("info", info);
        d.put("earnings", e);
        d.put("priceList", u.containsKey("priceList") ? u.get("priceList") : new JSONArray());
        return d;
    }

    /** "N年M个月" since the earliest start month (yyyy-MM) of the application's practice records; "" when none. */
    private static String practiceTime(JSONObject a) {
        String first = null;
        for (String k : new String[]{"supervisor_data", "experience_data", "consult_data"}) {
            String t = a == null || a.getJSONObject(k) == null ? "" : String.valueOf(a.getJSONObject(k).getString("start_time"));
            if (t.matches("\\d{4}-\\d{2}") && (first == null || t.compareTo(first) < 0)) first = t;
        }
        if (first == null) return "";
        long m = Math.max(0, YearMonth.parse(first).until(YearMonth.now(), ChronoUnit.MONTHS));
        return m / 12 + "年" + m % 12 + "个月";
    }

    private static int minutes(JSONObject o) {
        long start = o.getLongValue("start_time"), end = o.getLongValue("end_time");
        return start > 0 && end >= start ? (int) ((end - start) / 60) : 0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long unix, String pattern) {
        return unix <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(unix * 1000));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
