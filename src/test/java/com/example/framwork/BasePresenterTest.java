/*
 * Exercises BasePresenter's request helpers under Robolectric by sending real requests and waiting
 * for their replies. Each test builds a request through the Presenter subclass and posts it with a
 * listener that writes into the shared got slots. It then polls with TestSupport.waitUntil until a
 * slot is filled before asserting, because replies arrive asynchronously. Covered are main-thread
 * delivery of raw data, server failures with toasts, silent typed parsing, multi-file upload and
 * transport failure.
 */
package com.example.framwork;

import android.app.Activity;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.model.UserDataInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    private Activity activity;
    private Presenter presenter;
    /**
     * Result slots written by callbacks and read by the test thread. JUnit creates a new test
     * instance per method, so each test starts with an empty array.
     */
    private final Object[] got = new Object[4];

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new Presenter(activity);
    }

    /** A presenter whose next request the test sets up, as the app's presenters do. */
    private static class Presenter extends BasePresenter {
        Presenter(Activity activity) {
            super(activity);
        }

        /**
         * Mirrors the app presenters: replaces requestInfo with a fresh map and adds kv as
         * alternating key and value. kv must therefore have an even length with String keys, or
         * the loop throws. Returns this, though the tests don't chain it.
         */
        Presenter request(String api, Object... kv) {
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(api, true);
            for (int i = 0; i < kv.length; i += 2) requestInfo.put((String) kv[i], kv[i + 1]);
            return this;
        }
    }

    @Test
    public void successGivesDataAsRawJsonTextOnTheMainThread() {
        presenter.request("6209bca8765f5", "mobile", "13800001111", "type", "3");
        presenter.post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                got[0] = bean.getData();
                // Records whether the callback ran on the main looper's thread, which the test
                // expects to be true.
                got[1] = Thread.currentThread() == activity.getMainLooper().getThread();
            }
        });
        TestSupport.waitUntil(() -> got[0] != null);
        // data stays unparsed JSON text, so the test reads its code field itself and checks only
        // its length.
        assertEquals(6, JSONUtils.getNoteJson((String) got[0], "code").length());
        assertEquals(true, got[1]);
    }

    @Test
    public void serverFailureReachesRequestFailedAndToastsItsMessage() {
        presenter.request("6209b43a17e22", "mobile", "13800001111", "code", "000000");
        presenter.post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                got[0] = "success";
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                got[0] = msg;
                got[1] = code;
            }
        });
        TestSupport.waitUntil(() -> got[0] != null);
        assertEquals("验证码错误", got[0]);
        // A server-reported error arrives with code 0 and the server's message, and the same text
        // is shown as a toast.
        assertEquals(0, got[1]);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postNoToastParsesTheListenersTypeAndStaysSilentOnFailure() {
        presenter.request("/api/v1/5c78dbfd977cf", "mobile", "13800002222", "password", "pw");
        // The listener's type argument decides the parsed type, so the reply becomes a
        // UserDataInfo rather than a BaseResponseBean.
        presenter.postNoToast("", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo data) {
                got[0] = data.userInfo.getUser_id();
            }
        });
        TestSupport.waitUntil(() -> got[0] != null);
        assertTrue(!((String) got[0]).isEmpty());

        // The same credentials are sent again, and this time the test expects the call to fail.
        presenter.request("/api/v1/5c78dbfd977cf", "mobile", "13800002222", "password", "pw");
        presenter.postNoToast("", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo data) {
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                // Uses slot 2 because slot 0 was already filled by the first request, so waiting
                // on it would return at once.
                got[2] = msg;
            }
        });
        TestSupport.waitUntil(() -> got[2] != null);
        // With postNoToast no toast has been shown at all, this failure included.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postMoreImageUploadsTheFilesAndSkipsArrayParams() throws Exception {
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        String[] paths = {f.getPath()};
        // file[] is both a request parameter and the file-map entry. The test expects the String[]
        // parameter to be left out of the form while the file itself is uploaded.
        presenter.request("/6209fa12b7203", "dir", "images", "file[]", paths);
        HashMap<String, Object> files = new HashMap<>();
        files.put("file[]", paths);
        presenter.postMoreImage("上传中", files, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                got[0] = bean.getData();
            }
        });
        TestSupport.waitUntil(() -> got[0] != null);
        List<JSONObjectHolder> list = JSONUtils.jsonString2Beans((String) got[0], JSONObjectHolder.class);
        assertEquals(1, list.size());
        // Size 3 matches the three bytes written above, and the returned path points at a local
        // HTTP address.
        assertEquals(3, list.get(0).size);
        assertTrue(list.get(0).path.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void networkFailureReportsAnErrorWithTheException() {
        // Port 1 on the local host normally has nothing listening, so the connection fails before
        // any response exists.
        com.ixvera.YunShangConsulting.common.AppConfig.BASE_URL = "http://127.0.0.1:1/";
        presenter.request("6209bca8765f5");
        presenter.post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                got[0] = e;
                got[1] = bean;
            }
        });
        TestSupport.waitUntil(() -> got[0] != null);
        assertNull(got[1]);
    }

    /**
     * Shape of one uploaded file's result, which JSONUtils fills by field name.
     */
    public static class JSONObjectHolder {
        public String path;
        public int size;
    }
}
