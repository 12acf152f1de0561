/*
 * Lists the reviews of the counselor whose id arrives as "index", page by page, through
 * HomeConsultDetailPresenter.getPing. Refresh, load-more and the first load all call getPing, and
 * each result comes back through the listener into initData. mPageNum is the state shared by both
 * sides: it decides whether initData replaces or appends.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultPingAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultPingBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultDetailPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 用户评价：咨询师（index）的全部评价，分页加载
 */
public class HomeConsultPingActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String mCounselorId;
    private int mPageNum = 1;
    private HomeConsultDetailPresenter mPresenter;
    private HomeConsultPingAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_list_gray;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mCounselorId = intent.getStringExtra("index");
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("用户评价");
        // Reset to page 1 before the call, so initData replaces the list instead of appending to
        // it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getPing(mCounselorId, 1);
        });
        // The pre-increment moves to the next page before requesting it: after page 1, load-more
        // asks for page 2, and initData sees mPageNum 2 and appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getPing(mCounselorId, ++mPageNum));

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HomeConsultPingAdapter(mActivity);
        rvList.setAdapter(mAdapter);

        // The listeners above touch mPresenter only when fired, so it can be assigned after them.
        mPresenter = new HomeConsultDetailPresenter(mActivity, new HomeConsultDetailPresenter.IMerchantListView() {
            @Override
            public void getPing(List<HomeConsultPingBean.DataBean> beans) {
                initData(beans);
            }
        });
        mPresenter.getPing(mCounselorId, mPageNum);
    }

    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        finish();
    }

    /**
     * 第一页替换，之后追加；不足10条即没有更多
     */
    private void initData(List<HomeConsultPingBean.DataBean> dataBeans) {
        // Both indicators are stopped whichever action started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mPageNum == 1) {
            mAdapter.setNewInstance(dataBeans);
        } else {
            mAdapter.addData(dataBeans);
        }
        // A page of 7 rows marks the end. A page of exactly 10 leaves loading open, so the next
        // request may return 0 rows, which then ends it.
        if (dataBeans.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Visibility follows the adapter's total, so an empty later page keeps the rows already
        // shown.
        emptyView.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }
}
