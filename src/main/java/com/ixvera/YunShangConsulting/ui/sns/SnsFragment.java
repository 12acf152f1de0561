/*
 * Shows a paged two-column feed of posts split into category tabs, with pull-to-refresh,
 * load-more, a like toggle on each item and a button that opens the publish screen. Setup asks
 * SnsPresenter for the categories. Their arrival builds the tabs and requests page 1 of the first
 * category. After that, each tab switch, refresh, load-more or bus event requests a page for the
 * category held in mTitleID. mPageNum is shared by every request path and by initData, which uses
 * it to choose between replacing and appending the adapter's data. Replies that land after the
 * views are unbound are ignored through null checks on refreshLayout.
 */
package com.ixvera.YunShangConsulting.ui.sns;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.ui.sns.activity.PublishSnsActivity;
import com.ixvera.YunShangConsulting.ui.sns.activity.SnsDetailActivity;
import com.ixvera.YunShangConsulting.ui.sns.adapter.SnsAdapter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.ixvera.YunShangConsulting.ui.sns.presenter.SnsPresenter;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.event.EventMessage;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnsFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tb_layout)
    CommonTabLayout tbLayout;
    /**
     * Page of the latest list request, starting at 1; initData treats 1 as a fresh list and
     * anything higher as a page to append.
     */
    private int mPageNum = 1;
    /**
     * Category id sent with every list request, set from the first category and then from each
     * selected tab.
     */
    private String mTitleID = "";
    private SnsAdapter mSnsAdapter;

    private String[] mTitles;
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    /**
     * Rebuilt each time the categories arrive, and cleared first so a second load does not double
     * the tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private SnsPresenter mPresenter;


    public static SnsFragment getInstance() {
        return new SnsFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sns;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Sizes the top spacer to the status bar height so the content starts below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        // A refresh always starts over at page 1 of the current category; the lambda reads
        // mPresenter when it fires, after it has been assigned below.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getSnsList(mPageNum, mTitleID);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: the page number advances before the request, so it stays advanced
            // even if the page comes back empty (mError takes it back on a failure).
            mPresenter.getSnsList(++mPageNum, mTitleID);
        });
        // Two columns; the override keeps vertical scrolling on.
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mSnsAdapter = new SnsAdapter(mActivity);
        rvList.setAdapter(mSnsAdapter);

        mSnsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The item id is passed as a string under the key "index".
            bundle.putString("index", "" + mSnsAdapter.getData().get(position).getId());
            AppApplication.openActivity(mActivity, SnsDetailActivity.class, bundle);
        });
        //点赞
        mSnsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position travels with the request so getDetailPraiseSuccess can update the same
            // row.
            mPresenter.getDetailPraise(mSnsAdapter.getData().get(position).getId(), position);
        });

        // Created after the listeners above, which only reach it on later user actions.
        mPresenter = new SnsPresenter(mActivity, new SnsPresenter.IMerchantListView() {
            @Override
            public void getSnsClassSuccess(List<SnsClassBean> list) {
                // Expects at least one category, since the first one becomes the initial filter;
                // the three parallel arrays hold the title, selected icon and unselected icon of
                // each tab.
                mTitles = new String[list.size()];
                mIconSelectIds = new int[list.size()];
                mIconUnselectIds = new int[list.size()];
                mTitleID = "" + list.get(0).getId();
                // The first page request goes out before the tabs are drawn; its reply is handled
                // by getSnsListSuccess.
                mPresenter.getSnsList(mPageNum, mTitleID);
                for (int i = 0; i < list.size(); i++) {
                    SnsClassBean classBean = list.get(i);
                    mTitles[i] = classBean.getCategory_name();
                    mIconSelectIds[i] = R.mipmap.icon_tab;
                    mIconUnselectIds[i] = 0;
                }
                mTabEntities.clear();
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
                }
                tbLayout.setTabData(mTabEntities);
                // The listener indexes the same list the tabs were built from, so tab position i
                // maps to list.get(i).
                tbLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mPageNum = 1;
                        mTitleID = "" + list.get(position).getId();
                        mPresenter.getSnsList(mPageNum, mTitleID);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }

            @Override
            public void getSnsListSuccess(List<SnsListBean.DataBean> list) {
                initData(list);
            }

            @Override
            public void getDetailPraiseSuccess(String data, int position) {
                // Flips the like state locally instead of reading it from the reply: "1" becomes
                // "0" with the count down one, and any other value becomes "1" with the count up
                // one. For example, "1" with 5 likes turns into "0" with 4.
                if ("1".equals(mSnsAdapter.getData().get(position).getIs_praise())) {
                    mSnsAdapter.getData().get(position).setIs_praise("0");
                    int praise_count = mSnsAdapter.getData().get(position).getPraise_count();
                    mSnsAdapter.getData().get(position).setPraise_count(praise_count - 1);
                } else {
                    mSnsAdapter.getData().get(position).setIs_praise("1");
                    int praise_count = mSnsAdapter.getData().get(position).getPraise_count();
                    mSnsAdapter.getData().get(position).setPraise_count(praise_count + 1);
                }
                // Redraws just that row.
                mSnsAdapter.notifyItemChanged(position);
            }

            // A failed load stops the spinners and takes back the page a load-more had raised.
            @Override
            public void mError(int code, BaseResponseBean result, Exception e, String msg) {
                if (refreshLayout != null) {
                    // Other requests fail here too; only a failed load-more raised the page.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Starts the chain: the categories first, then page 1 of the first one.
        mPresenter.getSnsClass();


    }

    @OnClick(R.id.iv_publish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                AppApplication.openActivity(mActivity, PublishSnsActivity.class);
                break;
        }
    }

    /**
     * Finishes both spinners, then writes the page into the adapter.
     */
    private void initData(List<SnsListBean.DataBean> list) {
        // A reply that arrives after the views were unbound (set to null) is dropped.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces everything, so a refresh or tab switch drops the old category's items;
        // later pages append.
        if (mPageNum == 1) {
            mSnsAdapter.setNewInstance(list);
        } else {
            mSnsAdapter.addData(list);
        }
        // A page shorter than 10 ends load-more. For example, 7 items on page 3 shows the no-more
        // footer, while 10 items clears that flag so a refresh after the end can load more again.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view is shown only when the whole adapter list is empty, not just the latest
        // page.
        if (mSnsAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 刷新页面
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage messageEvent) {
        try {
            // Only events of type 10011 reload, and only once the presenter exists, since an event
            // can arrive before initViewsAndEvents; the reload restarts at page 1 of the current
            // category.
            if (messageEvent.getType() == 10011 && mPresenter != null) {
                mPageNum = 1;
                mPresenter.getSnsList(mPageNum, mTitleID);
            }
        } catch (Exception e) {

            // An exception while handling an event is logged rather than thrown back to the bus.
            LogPlus.e(e);
        }

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void loginRefreshView() {

    }
}
