/*
 * Screen that collects the consulting person's details and a code. The get-code button checks the
 * phone number and asks the presenter for a code with type 3; on getCodeSuccess the code is filled
 * in and a timer starts on the button. Submit passes every trimmed input and the chosen sex to the
 * presenter's setUserInfo. Its callback puts them all into the result intent and closes the
 * screen.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultOrderPresenter;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.TimerUtil;

/**
 * 填写咨询人信息，保存成功后以结果码102带回
 */
public class HomeConsultOrderConfirmUserInfoActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_sex_man)
    TextView tvSexMan;
    @BindView(R.id.tv_sex_woman)
    TextView tvSexWoman;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_emergency_name)
    EditText etEmergencyName;
    @BindView(R.id.et_emergency_phone)
    EditText etEmergencyPhone;
    @BindView(R.id.et_emergency_relation)
    EditText etEmergencyRelation;

    private HomeConsultOrderPresenter mPresenter;
    /**
     * Stays 0 until a sex button is tapped, and 0 is then passed to the presenter as it is.
     */
    private int mSex;//1男 2女

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_user_info;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the top spacer to the status bar height, so the content starts below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("咨询人信息");
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void getCodeSuccess(String phone, String code) {
                // The code passed back is written straight into the input field.
                etCode.setText(code);
                // A new TimerUtil is made for tvGetCode on each successful request.
                new TimerUtil(tvGetCode).timers();
            }

            @Override
            public void setUserInfo(String userName, String userAge, int userSex, String userPhone, String userCode,
                                    String emergencyName, String emergencyPhone, String relation, String userId) {
                Intent intent = new Intent();
                intent.putExtra("userName", userName);
                intent.putExtra("userAge", userAge);
                // Sex is sent as a String ("1", "2", or "0" if never chosen), so the caller must
                // read it with getStringExtra.
                intent.putExtra("userSex", "" + userSex);
                intent.putExtra("userPhone", userPhone);
                intent.putExtra("userCode", userCode);
                intent.putExtra("emergencyName", emergencyName);
                intent.putExtra("emergencyPhone", emergencyPhone);
                intent.putExtra("emergencyRelation", relation);
                // The id returned by the presenter travels under the key "userDataId".
                intent.putExtra("userDataId", userId);
                // The result is set before finish, so the caller receives code 102 with all nine
                // extras.
                setResult(102, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_sex_man, R.id.tv_sex_woman, R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sex_man:
            case R.id.tv_sex_woman:
                // Both buttons share this case: man gives 1 and woman 2. Each background is then
                // set from mSex, so after a tap on woman only tvSexWoman gets the highlighted
                // shape.
                mSex = view.getId() == R.id.tv_sex_man ? 1 : 2;
                tvSexMan.setBackgroundResource(mSex == 1 ? R.drawable.shape_3faea7_4radius : R.drawable.shape_f6f6f6_4radius);
                tvSexWoman.setBackgroundResource(mSex == 2 ? R.drawable.shape_3faea7_4radius : R.drawable.shape_f6f6f6_4radius);
                break;
            case R.id.tv_get_code:
                // The phone is checked only before a code is requested; on failure a toast is
                // shown and nothing is sent.
                if (!InputCheckUtil.checkPhoneNum(etPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }
                // The value 3 is passed to the presenter as given.
                mPresenter.getCode(etPhone.getText().toString().trim(), 3);
                break;
            case R.id.tv_submit:
                // No check is made here before submit: the phone is not checked again, the fields
                // may be empty and mSex may still be 0.
                mPresenter.setUserInfo(etName.getText().toString().trim(), etAge.getText().toString().trim(), mSex,
                        etPhone.getText().toString().trim(), etCode.getText().toString().trim(),
                        etEmergencyName.getText().toString().trim(), etEmergencyPhone.getText().toString().trim(),
                        etEmergencyRelation.getText().toString().trim());
                break;
        }
    }
}
