/*
 * Receives WeChat's result intents, passes them to the SDK handler and closes itself on every
 * path: when the intent isn't handled, on any incoming request and on any response.
 */
package com.ixvera.YunShangConsulting.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.example.framwork.event.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：登录授权的code通过EventMessage(10010)交给LoginActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WeChatShareUtils.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results and failed or cancelled logins skip the post and go straight to finish, so
        // only a successful login's code reaches listeners.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage(10010, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
