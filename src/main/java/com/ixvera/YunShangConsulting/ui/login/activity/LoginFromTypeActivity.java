/*
 * Asks the user which channels brought them to the app and reports the choice. Each of the six
 * rows toggles its own flag, swaps its checkbox image, and adds or removes its label in mFromType.
 * tv_login sends the joined labels through AccountPresenter.setFromType, and FromTypeSuccess then
 * opens MainActivity. The 跳过 text in the action bar opens MainActivity without sending anything.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * @Description: 登录获取渠道
 */
public class LoginFromTypeActivity extends BaseTitleActivity {

    @BindView(R.id.iv_tiktok)
    ImageView ivTiktok;
    @BindView(R.id.ll_tiktok)
    LinearLayout llTiktok;
    @BindView(R.id.iv_kwai_fu)
    ImageView ivKwaiFu;
    @BindView(R.id.ll_kwai_fu)
    LinearLayout llKwaiFu;
    @BindView(R.id.iv_baidu)
    ImageView ivBaidu;
    @BindView(R.id.ll_baidu)
    LinearLayout llBaidu;
    @BindView(R.id.iv_app_store_android)
    ImageView ivAppStoreAndroid;
    @BindView(R.id.ll_app_store_android)
    LinearLayout llAppStoreAndroid;
    @BindView(R.id.iv_app_store_apple)
    ImageView ivAppStoreApple;
    @BindView(R.id.ll_app_store_apple)
    LinearLayout llAppStoreApple;
    @BindView(R.id.iv_from_other)
    ImageView ivFromOther;
    @BindView(R.id.ll_from_other)
    LinearLayout llFromOther;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * One flag per row, false at start; each is true exactly while that row's label is in
     * mFromType.
     */
    private boolean isAppStoreAndroid;
    private boolean isAppStoreApple;
    private boolean isBaidu;
    private boolean isKwaiFu;
    private boolean isFromOther;
    private boolean isTiktok;
    /**
     * Created in initViewsAndEvents; this screen uses only its setFromType call.
     */
    private AccountPresenter loginP;
    /**
     * Labels of the ticked rows in the order they were ticked, each followed by a comma, e.g.
     * "抖音,百度,". Unticking a row takes out only its own label.
     */
    private String mFromType="";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_from_type;
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        // Puts a green 跳过 text on the right of the action bar, which works as the skip action.
        actionBar.setRightText("跳过");
        actionBar.setRightTextColor(R.color.color_green_3FAEA7);
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens MainActivity without calling setFromType.
                AppApplication.openActivity(mActivity, MainActivity.class);
            }
        });

        loginP=new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void FromTypeSuccess() {
                // The presenter calls this after setFromType succeeds.
                AppApplication.openActivity(mActivity, MainActivity.class);
            }

            @Override
            public void mError(int code, BaseResponseBean data, Exception e, String msg) {

            }
        });

    }
    /**
     * The six rows and the submit button share this handler and are told apart by view id.
     */
    @OnClick({R.id.ll_tiktok,R.id.ll_kwai_fu,R.id.ll_baidu,R.id.ll_app_store_android,R.id.ll_app_store_apple,R.id.ll_from_other,R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            // Every row toggles the same way. For example, ticking 其他 and then 安卓应用商店 gives
            // "其他,安卓应用商店,", and unticking 其他 then leaves "安卓应用商店,".
            case R.id.ll_tiktok:
                // 抖音
                if(isTiktok){
                    // replace removes every copy of the label, but the flag ensures the label was
                    // appended at most once.
                    mFromType=mFromType.replace("抖音,", "");
                    isTiktok=false;
                    ivTiktok.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="抖音,";
                    isTiktok=true;
                    ivTiktok.setImageResource(R.drawable.check_box_selected);
                }
                break;
            // The same toggle applies here, with this row's label and flag.
            case R.id.ll_kwai_fu:
                // 快手
                if(isKwaiFu){
                    mFromType=mFromType.replace("快手,", "");
                    isKwaiFu=false;
                    ivKwaiFu.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="快手,";
                    isKwaiFu=true;
                    ivKwaiFu.setImageResource(R.drawable.check_box_selected);
                }
                break;
            case R.id.ll_baidu:
                // 百度
                if(isBaidu){
                    mFromType=mFromType.replace("百度,", "");
                    isBaidu=false;
                    ivBaidu.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="百度,";
                    isBaidu=true;
                    ivBaidu.setImageResource(R.drawable.check_box_selected);
                }
                break;
            case R.id.ll_app_store_android:
                // 安卓应用商店
                if(isAppStoreAndroid){
                    // Another store row's label also ends in 应用商店, but replace matches this whole
                    // label with its comma, so the other row's label stays.
                    mFromType=mFromType.replace("安卓应用商店,", "");
                    isAppStoreAndroid=false;
                    ivAppStoreAndroid.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="安卓应用商店,";
                    isAppStoreAndroid=true;
                    ivAppStoreAndroid.setImageResource(R.drawable.check_box_selected);
                }
                break;
            case R.id.ll_app_store_apple:
                // 苹果应用商店
                if(isAppStoreApple){
                    mFromType=mFromType.replace("苹果应用商店,", "");
                    isAppStoreApple=false;
                    ivAppStoreApple.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="苹果应用商店,";
                    isAppStoreApple=true;
                    ivAppStoreApple.setImageResource(R.drawable.check_box_selected);
                }
                break;
            case R.id.ll_from_other:
                // 其他
                if(isFromOther){
                    mFromType=mFromType.replace("其他,", "");
                    isFromOther=false;
                    ivFromOther.setImageResource(R.drawable.check_box_unselected);
                }else{
                    mFromType+="其他,";
                    isFromOther=true;
                    ivFromOther.setImageResource(R.drawable.check_box_selected);
                }
                break;
            // Dropping one character is enough because every appended label ends in a comma; for
            // example, "其他," becomes "其他".
            case R.id.tv_login:
                // Sends the ticked labels without the last comma, e.g. "抖音,百度"; "" if nothing is
                // selected.
                loginP.setFromType(mFromType.isEmpty() ? mFromType : mFromType.substring(0, mFromType.length() - 1));
                break;
        }
    }
    @Override
    protected String getActionBarTitle() {
        // Title shown in the base class's action bar.
        return "渠道";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
