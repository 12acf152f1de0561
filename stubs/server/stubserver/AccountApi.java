// Stand-in API server: account endpoints (codes, login, WeChat login and binding, channel, phone change,
// account cancellation, agreements, service phone and status, version) and the file upload.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(ApiServer s) {
        s.on("6209bca8765f5", r -> sendCode(s, r.param("mobile"), r.param("type")));
        s.on("6209b43a17e22", r -> login(s, userByPhone(s, checkCode(s, r))));
        s.on("5c78dbfd977cf", r -> {
            if (!phoneOk(r.param("mobile")) || !r.has("password")) throw new ApiError(0, "手机号或密码格式不正确");
            if (s.db.find("users", "mobile", r.param("mobile")) != null) throw new ApiError(0, "该手机号已注册");
            JSONObject u = userByPhone(s, r.param("mobile"));
            u.put("password", r.param("password"));
            return login(s, u);
        });
        s.on("5d7660a421e69", r -> {
            JSONObject u = r.has("wx_unionid") ? s.db.find("users", "wx_unionid", r.param("wx_unionid")) : null;
            if (u == null) throw new ApiError(-999, "请绑定手机号");
            return login(s, u);
        });
        s.on("6209f45adee26", r -> {
            JSONObject u = userByPhone(s, checkCode(s, r));
            if (r.has("unionId")) u.put("wx_unionid", r.param("unionId"));
            if (r.has("openId")) u.put("wx_openid", r.param("openId"));
            if (r.has("nickName")) u.putIfAbsent("user_nickname", r.param("nickName"));
            if (r.has("avatarUrl")) u.putIfAbsent("head_img", r.param("avatarUrl"));
            if (r.has("gender")) u.putIfAbsent("sex", r.param("gender"));
            return login(s, u);
        });
        s.on("6209b3dc3e420", r -> {
            if (!r.has("registered_channels")) throw new ApiError(0, "请选择渠道");
            r.user().put("registered_channels", r.param("registered_channels"));
            return null;
        });
        s.on("62130bfb1bf38", r -> {
            JSONObject u = r.user();
            if (!u.getString("mobile").equals(r.param("mobile"))) throw new ApiError(0, "请输入当前绑定的手机号");
            checkCode(s, r);
            u.put("phone_verified", true);
            return null;
        });
        s.on("6213006ae91aa", r -> {
            JSONObject u = r.user();
            if (!u.getBooleanValue("phone_verified")) throw new ApiError(0, "请先验证原手机号");
            String mobile = checkCode(s, r);
            JSONObject other = s.db.find("users", "mobile", mobile);
            if (other != null && other != u) throw new ApiError(0, "该手机号已被其他账号绑定");
            u.put("mobile", mobile);
            u.remove("phone_verified");
            return null;
        });
        s.on("62108ade66caf", r -> new JSONArray(new java.util.ArrayList<>(s.db.table("cancel_reasons"))));
        s.on("62108b262acc8", r -> {
            JSONObject u = r.user();
            if (s.db.find("cancel_reasons", "id", r.param("reason_id")) == null) throw new ApiError(0, "请选择注销原因");
            JSONObject a = new JSONObject(true);
            a.put("id", s.db.nextId("cancellations"));
            a.put("user_id", u.getString("user_id"));
            a.put("reason_id", r.param("reason_id"));
            a.put("content", r.param("content"));
            a.put("status", 1);
            s.db.table("cancellations").add(a);
            return null;
        });
        s.on("62108b0140ab2", r -> {
            JSONObject a = null;
            for (JSONObject c : s.db.table("cancellations")) if (c.getString("user_id").equals(r.user().getString("user_id"))) a = c;
            JSONObject d = new JSONObject();
            d.put("status", a == null ? 0 : a.getIntValue("status"));
            return d;
        });
        s.on("5d63befcb25d9", r -> {
            JSONObject a = s.db.find("agreements", "category_id", r.param("category_id"));
            if (a == null) throw new ApiError(0, "协议不存在");
            return a;
        });
        s.on("62160f44f1482", r -> {
            JSONObject d = new JSONObject();
            d.put("serve_phone", setting(s, "service_phone"));
            d.put("serve_wechat", setting(s, "service_wechat"));
            return d;
        });
        s.on("638af00ec9ec8", r -> {
            JSONObject d = new JSONObject();
            d.put("Android_is_putaway", setting(s, "Android_is_putaway"));
            return d;
        });
        s.on("62e727ba8c51c", r -> {
            JSONObject v = s.db.find("versions", "app_ident", r.param("app_ident"));
            if (v == null) throw new ApiError(0, "暂无版本信息");
            return v;
        });
        s.on("6209fa12b7203", r -> {
            if (r.files().isEmpty()) throw new ApiError(0, "请选择文件");
            return new JSONArray(new java.util.ArrayList<>(r.files()));
        });
    }

    static String setting(ApiServer s, String key) {
        JSONObject o = s.db.find("settings", "key", key);
        return o == null ? "" : o.getString("value");
    }

    static boolean phoneOk(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    private static JSONObject sendCode(ApiServer s, String mobile, String type) throws ApiError {
        if (!phoneOk(mobile)) throw new ApiError(0, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject c = s.db.find("codes", "mobile", mobile);
        if (c == null) {
            c = new JSONObject();
            c.put("mobile", mobile);
            s.db.table("codes").add(c);
        }
        c.put("code", code);
        c.put("type", type);
        c.put("expires", System.currentTimeMillis() + 5 * 60 * 1000);
        JSONObject d = new JSONObject();
        d.put("code", code);
        return d;
    }

    /** Checks and uses up the code sent to the request's mobile; returns the mobile. */
    static String checkCode(ApiServer s, Req r) throws ApiError {
        return checkCode(s, r.param("mobile"), r.param("code"));
    }

    static String checkCode(ApiServer s, String mobile, String code) throws ApiError {
        JSONObject c = s.db.find("codes", "mobile", mobile);
        if (c == null || !c.getString("code").equals(code) || c.getLongValue("expires") < System.currentTimeMillis()) {
            throw new ApiError(0, "验证码错误");
        }
        s.db.table("codes").remove(c);
        return mobile;
    }

    /** The user of a phone number, created on first use. */
    static JSONObject userByPhone(ApiServer s, String mobile) {
        JSONObject u = s.db.find("users", "mobile", mobile);
        if (u == null) {
            u = new JSONObject(true);
            String id = String.valueOf(s.db.nextId("users"));
            u.put("id", id);
            u.put("user_id", id);
            u.put("mobile", mobile);
            u.put("user_nickname", "用户" + mobile.substring(mobile.length() - 4));
            u.put("head_img", "");
            u.put("user_identity", "1");
            u.put("authentication_status", "0");
            u.put("invite_code", Integer.toString(Integer.parseInt(id) * 7919 + 100000, 36).toUpperCase());
            s.db.table("users").add(u);
        }
        return u;
    }

    /** A fresh token for the user and the login answer {userInfo}. */
    static JSONObject login(ApiServer s, JSONObject u) {
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        u.put("userSig", "sig-" + u.getString("user_id"));
        JSONObject d = new JSONObject();
        d.put("userInfo", u);
        return d;
    }
}
