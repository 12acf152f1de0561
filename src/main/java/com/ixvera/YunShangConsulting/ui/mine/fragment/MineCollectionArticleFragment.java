/*
 * Shows a paged, pull-to-refresh list of collected articles for the type given in the "indexType"
 * argument, and opens a detail screen for the tapped row. initViewsAndEvents ties the refresh and
 * load-more gestures to MinePresenter.getMineCollection, then asks for the first page. The
 * presenter answers through the view callback, and its success path hands the page to initData.
 * The gestures, the error callback and initData all share mPageNum, and initData uses it to choose
 * between replacing and appending rows.
 */
package com.ixvera.YunShangConsulting.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeForumDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeArticleAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionArticleFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MinePresenter mPresenter;
    private HomeArticleAdapter mAdapter;
    /**
     * Read from the arguments before any request, then passed unchanged with every page request.
     */
    private String mType ;
    /**
     * One-based page that was last requested. A refresh resets it to 1, a load-more raises it by
     * one, and a failed load-more lowers it again.
     */
    private int mPageNum = 1;
    /**
     * Running copy of every row shown, kept only to decide whether the empty view is visible.
     */
    private List<HomeArticleBean.DataBean> mListBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_list_white;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // getArguments() is null when the fragment was created without a Bundle, and this line
        // then throws, so callers must supply "indexType".
        mType = getArguments().getString("indexType");
        // These lambdas read mPresenter when a gesture fires rather than now, so assigning it
        // further down still works.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getMineCollection(1,mType);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageNum++;
            mPresenter.getMineCollection(mPageNum,mType);
        });
        mAdapter = new HomeArticleAdapter(mActivity);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the id sent as "index" belongs
                // to the tapped row.
                bundle.putString("index", mAdapter.getData().get(position).getId());
                AppApplication.openActivity(mActivity, HomeForumDetailActivity.class, bundle);
            }
        });
        // The presenter gets this anonymous view. Only the error and collection callbacks are
        // overridden, so other MinePresenter replies are not handled here.
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            // A failed load stops the spinners and takes back the page a load-more had raised.
            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {
                if (refreshLayout != null) {
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void getMineCollection(List<HomeArticleBean.DataBean> dataBeans) {
                initData(dataBeans);
            }
        });
        // Issued last, once the adapter, listeners and presenter all exist, so the reply finds
        // them ready.
        mPresenter.getMineCollection(mPageNum,mType);


    }

    @Override
    public void lazyInit(View viewRoot, Bundle savedInstanceState) {

    }

    private void initData(List<HomeArticleBean.DataBean> dataList) {
        // A reply that arrives after the views were unbound (set to null) is dropped.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // mPageNum is read when the reply arrives, not when it was requested. For example, after
        // two full pages (20 rows), a refresh sets page 1, and a 7-row reply leaves 7 rows in both
        // the adapter and mListBeans.
        if (mPageNum == 1){
            mListBeans.clear();
            mAdapter.setNewInstance(dataList);
        }else {
            mAdapter.addData(dataList);
        }
        mListBeans.addAll(dataList);

        // a page shorter than 10 items is the last one
        if (dataList.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A full page clears any no-more-data state left by an earlier short page, so
            // load-more can fire again.
            refreshLayout.setNoMoreData(false);
        }
        // An empty first page leaves the count at 0 and shows the empty view. An empty later page
        // keeps the earlier rows, so the view stays hidden.
        if (mListBeans.size() > 0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }



}
