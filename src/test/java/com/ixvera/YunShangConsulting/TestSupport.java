package com.ixvera.YunShangConsulting;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.AppConfig;
import com.ixvera.YunShangConsulting.model.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API stand-in once per test sandbox and points the app at it (the API and WeChat's web API); waits
 * for HTTP replies.
 */
public class TestSupport {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        AppConfig.BASE_URL = server.baseUrl() + "/api/v1/";
        AppConfig.WX_API_URL = server.baseUrl() + "/";
        return server;
    }

    /** Fresh server state, nobody logged in, clicks taken again. */
    public static ApiServer reset() {
        server().reset();
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
        // A test that ends right after a ButterKnife click leaves its re-enable post unrun; take clicks again.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** A user known to the server and stored as logged in; identity "1" counsellor, "2" listener. */
    public static UserInfo login(String identity) {
        JSONObject u = new JSONObject(true);
        String id = String.valueOf(server().db.nextId("users"));
        u.put("id", id);
        u.put("user_id", id);
        u.put("mobile", "138" + String.format("%08d", Integer.parseInt(id)));
        u.put("user_nickname", "测试咨询师" + id);
        u.put("head_img", "");
        u.put("user_identity", identity);
        u.put("authentication_status", "1");
        u.put("invite_code", "INV" + id);
        u.put("token", UUID.randomUUID().toString());
        u.put("userSig", "sig-" + id);
        server.db.table("users").add(u);
        UserInfo info = u.toJavaObject(UserInfo.class);
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(info);
        return info;
    }

    /** The row view of a list at a position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs a step with the API out of reach (a closed port on this machine), waits for its request to fail, then points the app back. */
    public static void offline(Runnable step) {
        String url = AppConfig.BASE_URL;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            AppConfig.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/api/v1/";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        java.util.concurrent.ThreadPoolExecutor http = ReflectionHelpers.getStaticField(com.example.framwork.noHttp.core.HttpClient.class, "EXECUTOR");
        long done = http.getCompletedTaskCount();
        try {
            step.run();
            waitUntil(() -> http.getCompletedTaskCount() > done && http.getActiveCount() == 0);
        } finally {
            AppConfig.BASE_URL = url;
        }
    }

    /** Clicks, then lets the main looper run (ButterKnife takes clicks again only after a main-looper post). */
    public static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is in flight and its answer has reached the screen. */
    public static void settle() {
        java.util.concurrent.ThreadPoolExecutor http = ReflectionHelpers.getStaticField(com.example.framwork.noHttp.core.HttpClient.class, "EXECUTOR");
        waitUntil(() -> http.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, letting its clock go on, until the condition holds (HTTP replies arrive from
     * other threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
