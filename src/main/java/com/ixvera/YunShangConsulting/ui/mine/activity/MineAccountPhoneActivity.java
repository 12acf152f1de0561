/*
 * One form is used twice, switched by mStep. Step 1 submits the current phone and code through
 * accountPhoneNext, whose success moves to step 2, clears both fields and relabels the screen.
 * Step 2 submits the new phone through accountPhoneNextNewPhone and finishes on success. Both
 * buttons share onClick, which validates the phone before anything else.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;

/**
 * 更换手机号：先验证当前手机号，再绑定新手机号
 */
public class MineAccountPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private AccountPresenter mPresenter;
    // 1验证当前手机号 2绑定新手机号
    private int mStep = 1;

    @Override
    protected String getActionBarTitle() {
        return "更换手机号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_account_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getCodeSuccess(String account, String code) {
                // Puts the code delivered by the presenter straight into the code field.
                etCode.setText(code);
            }

            @Override
            public void accountPhoneNextSuccess(String code) {
                // Switching mStep here routes the next submit to the new-phone call.
                mStep = 2;
                tvTip.setText("请输入新手机号");
                tvSubmit.setText("确定");
                etPhone.setText("");
                etCode.setText("");
            }

            @Override
            public void accountPhoneNextNewPhone(String code, String phone) {
                toast("手机号已更换为" + phone);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void onClick(View view) {
        String phone = etPhone.getText().toString().trim();
        // Checked first, so even a code request needs a phone that passes InputCheckUtil.
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_code) {
            // Requests a code for the typed phone; this works in either step because it does not
            // read mStep.
            mPresenter.getCode(phone, 2);
        } else if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
            toast("请输入验证码");
        } else if (mStep == 1) {
            mPresenter.accountPhoneNext(phone, etCode.getText().toString().trim(), "2");
        } else {
            mPresenter.accountPhoneNextNewPhone(phone, etCode.getText().toString().trim(), "2");
        }
    }
}
