/*
 * Screen for writing a consult question's title and body. Submit passes the trimmed texts to
 * HomeConsultOrderPresenter.setQuestions. When the presenter calls back into this screen's
 * setQuestions, the title, content and id are put into the result intent and the screen closes.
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
import com.example.framwork.utils.StatusBarUtil;

/**
 * 填写咨询问题，保存成功后以结果码202带回
 */
public class HomeConsultOrderConfirmConsultQuestionsActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Created in initViewsAndEvents; the submit click relies on that having run first.
     */
    private HomeConsultOrderPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_questions;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the top spacer to the status bar height, so the content starts below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("咨询问题");
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void setQuestions(String title, String content, String userIssueId) {
                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                // The id arrives under the key "questionsID", so the caller must read that exact
                // key alongside "title" and "content".
                intent.putExtra("questionsID", userIssueId);
                // The result is set before finish, so the caller receives code 202 together with
                // the extras.
                setResult(202, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                // Both texts are trimmed, so input made only of spaces arrives as an empty string.
                mPresenter.setQuestions(etTitle.getText().toString().trim(), etContent.getText().toString().trim());
                break;
        }
    }
}
