/*
 * Drives the cancellation screen through AccountPresenter callbacks. On start it requests the
 * current status and the reason list, and each reason becomes a radio button. Submitting asks for
 * confirmation before sending the chosen reason and optional text, and a successful application
 * triggers a fresh status request.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.ixvera.YunShangConsulting.ui.mine.bean.AccountCancelBean;
import com.example.framwork.base.QuickActivity;

import java.util.List;

/**
 * 注销账号：选择原因申请注销，显示审核状态
 */
public class MineAccountCancelActivity extends BaseTitleActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.et_content)
    EditText etContent;

    private AccountPresenter mPresenter;

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_account_cancel;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getAccountCancelListSuccess(List<AccountCancelBean> dataBeanList) {
                // One RadioButton per reason is appended to rgReason in list order; earlier
                // buttons are not removed.
                for (AccountCancelBean bean : dataBeanList) {
                    RadioButton button = new RadioButton(mActivity);
                    // 原因id作为按钮id
                    button.setId(bean.getId());
                    button.setText(bean.getTitle());
                    rgReason.addView(button);
                }
            }

            @Override
            public void getAccountCancelApplication(String message) {
                toast("注销申请已提交");
                // Asks for the status again so tvStatus reflects the state after the application.
                mPresenter.getAccountCancelStatus();
            }

            @Override
            public void getAccountCancelStatus(String status) {
                // 0未申请 1审核中 2已注销
                tvStatus.setText("1".equals(status) ? "审核中" : "2".equals(status) ? "已注销" : "未申请");
            }
        });
        // These are two independent requests; the status label and the reason buttons are each
        // filled by their own callback in whatever order the responses arrive.
        mPresenter.getAccountCancelStatus();
        mPresenter.getAccountCancelList();
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        // -1 is RadioGroup's value for no checked button, so submitting without a choice only
        // shows a toast.
        if (rgReason.getCheckedRadioButtonId() == -1) {
            toast("请选择注销原因");
            return;
        }
        // The application is sent only from the right button; the left one does nothing here.
        showTwoBtnDialog("提示", "注销后账号将无法使用，确定申请注销？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // The checked button id is the reason id set above, sent as a string; for example,
                // a reason with id 3 sends "3". The extra text is trimmed and may be empty.
                mPresenter.getAccountCancelApplication(rgReason.getCheckedRadioButtonId() + "", etContent.getText().toString().trim());
            }

            @Override
            public void leftClick() {
            }
        });
    }
}
