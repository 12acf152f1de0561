/*
 * Provides the search screen: the status bar spacer is sized on start, the back button closes the
 * screen, and the delete icon asks for confirmation in a two-button dialog. The search icon opens
 * the search results screen with the keyword as typed.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StatusBarUtil;

/**
 * 搜索页
 */
public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.labels_find)
    LabelsView labelsFind;
    @BindView(R.id.labels_history)
    LabelsView labelsHistory;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Makes the top spacer as tall as the status bar so the search bar sits below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
    }

    @OnClick({R.id.iv_return, R.id.iv_del, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_del:
                // The left button only closes the dialog.
                showTwoBtnDialog("确定删除历史记录？", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {

                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.iv_search:
                // The result screen is opened with no category under "index" and the typed keyword.
                Bundle bundle = new Bundle();
                bundle.putSerializable("index", null);
                // The text is sent exactly as typed, without trimming, so an empty field sends an
                // empty keyword.
                bundle.putString("keyword", etSearch.getText().toString());
                AppApplication.openActivity(mActivity, HomeSearchResultActivity.class, bundle);
                break;
        }
    }

}
