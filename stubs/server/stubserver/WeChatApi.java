// Stand-in for WeChat's web API (api.weixin.qq.com), which can't be had here: sns/oauth2/access_token turns a code
// into a token, openid and unionid derived from that code; sns/userinfo answers the WeChat profile for its token.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

class WeChatApi {
    static void register(ApiServer s) {
        s.onPath("/sns/oauth2/access_token", r -> {
            if (!r.has("code")) return error(41008, "missing code");
            String id = UUID.nameUUIDFromBytes(r.param("code").getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            JSONObject t = new JSONObject(true);
            t.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            t.put("expires_in", 7200);
            t.put("openid", "o" + id.substring(0, 16));
            t.put("unionid", "u" + id.substring(16));
            t.put("scope", "snsapi_userinfo");
            s.db.table("wx_tokens").add(t);
            return t;
        });
        s.onPath("/sns/userinfo", r -> {
            JSONObject t = s.db.find("wx_tokens", "access_token", r.param("access_token"));
            if (t == null) return error(40001, "invalid credential, access_token is invalid or not latest");
            JSONObject u = new JSONObject(true);
            u.put("openid", t.getString("openid"));
            u.put("nickname", "微信用户");
            u.put("sex", 1);
            u.put("headimgurl", "");
            u.put("unionid", t.getString("unionid"));
            return u;
        });
    }

    private static JSONObject error(int code, String msg) {
        JSONObject e = new JSONObject(true);
        e.put("errcode", code);
        e.put("errmsg", msg);
        return e;
    }
}
