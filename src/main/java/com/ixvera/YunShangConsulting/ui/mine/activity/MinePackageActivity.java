/*
 * Lists the user's multi-purchase packages page by page. initViewsAndEvents wires pull-to-refresh
 * and load-more to MinePackagePresenter.getPackage, builds the list and the presenter, then
 * requests the first page. Replies come back through the presenter's view callbacks, and
 * getPackageSuccess hands the rows to initData. initData replaces or appends the rows depending on
 * mPageNum, then updates the no-more-data and empty-view state. mPageNum is the state they share:
 * refresh resets it to 1, load-more raises it before the request, and mError lowers it again after
 * a failed load-more.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.adapter.MinePackageAdapter;
import com.ixvera.YunShangConsulting.ui.mine.bean.MinePackageBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePackagePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 *  我的多次购买
 */
public class MinePackageActivity extends BaseActivity {


    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Page most recently requested, starting at 1. initData reads it to choose between replacing
     * and appending, so it must already hold the requested page when the reply arrives.
     */
    private int mPageNum = 1;
    private MinePackagePresenter mPresenter;
    private MinePackageAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_list_gray;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        //设置ViewTop的高度
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("我的多次购买");
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getPackage(1);
        });
        // Pre-increments, so both the request and the later initData see the new page, e.g. 1
        // becomes 2 before getPackage(2) is sent.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getPackage(++mPageNum));

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MinePackageAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {

        }));

        // The listeners above call mPresenter only on later user gestures, but the first
        // getPackage call below must stay after this assignment.
        mPresenter = new MinePackagePresenter(mActivity, new MinePackagePresenter.IMerchantListView() {
            @Override
            public void getPackageSuccess(int total, List<MinePackageBean.DataBean> dataBeans) {
                initData(dataBeans);
            }

            // A failed load stops the spinners and takes back the page a load-more had raised.
            @Override
            public void mError(int code, BaseResponseBean objectBaseResponseBean, Exception e, String msg) {
                if (refreshLayout != null) {
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // First load; mPageNum is still 1 here, so initData replaces the adapter's data.
        mPresenter.getPackage(mPageNum);


    }

    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }


    private void initData(List<MinePackageBean.DataBean> dataBeans) {
        // A reply that arrives after the views were unbound (set to null) is dropped.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (mPageNum == 1) {//第一页
            mAdapter.setNewInstance(dataBeans);

        } else {
            mAdapter.addData(dataBeans);
        }
        // A page with fewer than 10 rows counts as the last one. For example, 7 rows turns further
        // load-more off, while 10 rows turns it back on in case an earlier short page had switched
        // it off.
        if (dataBeans.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // Tested on the adapter's total, not on this page, so an empty later page still leaves the
        // earlier rows showing.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
