/*
 * Base screen for pages that show lines of text in tvContent. By default it requests the detail
 * through HomePresenter.getDetail and passes it to showDetail. showDetail does nothing here, and
 * subclasses override it to build lines for showLines. A subclass may instead override
 * initViewsAndEvents to load other data, as the price record page does.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;

import java.util.List;

/**
 * 我的资料、服务设置各页：标题下按行显示我的详情中此页的部分
 */
public abstract class MineShowActivity extends BaseTitleActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_show;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean bean) {
                showDetail(bean);
            }
        }).getDetail();
    }

    /**
     * Empty by default, so a subclass that overrides neither this nor initViewsAndEvents leaves
     * the layout's text as it is.
     */
    protected void showDetail(HomeConsultDetailBean bean) {

    }

    protected void showLines(List<String> lines) {
        // A null or empty list shows "暂无记录". Otherwise the lines are joined with newlines, so
        // ["a", "b"] shows as two lines.
        tvContent.setText(lines == null || lines.isEmpty() ? "暂无记录" : TextUtils.join("\n", lines));
    }
}
