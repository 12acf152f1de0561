/*
 * Shows the support phone and WeChat contact fetched from the server, dials that phone when its
 * row is tapped, and opens an in-app support chat for any other bound click. The phone number
 * arrives asynchronously: initViewsAndEvents starts the request, and only its callback fills
 * mPhone and the two labels.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.utils.JSONUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

/**
 * 意见反馈：通过在线客服、客服电话或微信反馈
 */
public class MineFeedbackActivity extends BaseTitleActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    /**
     * Holds serve_phone from the server reply and stays null until the getServicePhone callback
     * runs, so a tap on the phone row before then passes null to the dial helper.
     */
    private String mPhone;

    @Override
    protected String getActionBarTitle() {
        return "意见反馈";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_feedback;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getServicePhone(String json) {
                mPhone = JSONUtils.getNoteJson(json, "serve_phone");
                tvPhone.setText("客服电话：" + mPhone);
                tvWechat.setText("客服微信：" + JSONUtils.getNoteJson(json, "serve_wechat"));
            }
        }).getServicePhone();
    }

    @OnClick({R.id.tv_phone, R.id.tv_service})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_phone) {
            BaseGoto.toDialMobile(mActivity, mPhone);
        } else {
            // The chat SDK receives the logged-in user's nickname and avatar as its client info,
            // under the keys name and avatar.
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", userInfo.user_nickname);
            clientInfo.put("avatar", userInfo.head_img);
            startActivity(new MQIntentBuilder(mActivity).setClientInfo(clientInfo).build());
        }
    }
}
