/*
 * Shows a help centre list that is loaded once when the screen opens. initViewsAndEvents sizes the
 * top spacer and turns off both refresh gestures, then attaches a MineHelpAdapter and asks
 * MinePresenter for page mPageNum. The presenter's callback passes the rows to initData, which
 * fills or extends the adapter, sets the no-more-data state and toggles the empty view. Tapping a
 * row opens a web view titled 详情 showing that row's help_content.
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
import com.ixvera.YunShangConsulting.ui.mine.adapter.MineHelpAdapter;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineHelpListBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @Description: 帮助中心
 */
public class MineHelpActivity extends BaseActivity {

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
    @BindView(R.id.view_top)
    View viewTop;

    private MineHelpAdapter mAdapter;
    private MinePresenter mPresenter;

    /**
     * Page number sent to the presenter. initData treats 1 as "replace the list" and any other
     * value as "append to it".
     */
    private int mPageNum = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_list_gray;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Gives the top spacer the status bar height so the title row sits below the system bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("帮助中心");
        // With both gestures off, the single request at the end of this method is the only load;
        // the finish calls in initData just clear any pending loading state.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineHelpAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which initData keeps as the full list
            // shown.
            MineHelpListBean item = mAdapter.getData().get(position);
            BaseGoto.toWebView(mActivity, "详情", item.getHelp_content());
        });
        // The presenter is built after mAdapter exists because its callback writes into the
        // adapter through initData.
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {

            @Override
            public void getMineHelp(List<MineHelpListBean> helpList) {
                initData(helpList);
            }

            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
        mPresenter.getMineHelp(mPageNum);
    }

    @OnClick({R.id.iv_return})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_return) {
            finish();
        }
    }

    private void initData(List<MineHelpListBean> helpList) {
        // The binding's unbind sets the views to null, so a reply that arrives after the screen
        // closed is dropped here.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 swaps in the reply as the whole list; later pages are added after the existing
        // rows.
        if (mPageNum == 1) {
            mAdapter.setNewInstance(helpList);
        } else {
            mAdapter.addData(helpList);
        }

        // A reply with fewer than 10 rows counts as the last page: 7 rows marks no more data,
        // while 10 rows clears that flag.
        if (helpList.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Checks the adapter's total rather than this reply, so an empty later page keeps the
        // empty view hidden while earlier rows remain.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
