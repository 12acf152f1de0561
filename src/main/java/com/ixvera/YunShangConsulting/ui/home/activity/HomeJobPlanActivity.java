/*
 * Lists consult entries from a search that combines a city, a price range and a time/sex/age
 * choice, with pull-to-refresh and paging. Each filter lives in a field. Every request (initial,
 * refresh, load-more or popup selection) passes all of them to getSearch, with numbers turned into
 * strings. A selection in any of the three popups resets the page to 1, so initData replaces the
 * list instead of appending to it. The city and choice popups are built during setup, while the
 * price popup is built only when getPriceType returns.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeCityBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeSearchAddressPopWindow;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeSearchChoosePopWindow;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeSearchTypeTextPopWindow;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeSearchPresenter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.ixvera.YunShangConsulting.util.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 职位计划
 */
public class HomeJobPlanActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_tab_num)
    TextView tvTabNum;
    @BindView(R.id.tv_tab_price_up)
    TextView tvTabPriceUp;
    @BindView(R.id.tv_tab_price_down)
    TextView tvTabPriceDown;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each popup is built once and reused. Its callback updates one filter field and reruns the
     * search.
     */
    private HomeSearchAddressPopWindow mAddressPopWindow;
    private HomeSearchTypeTextPopWindow mPriceWindow;
    private HomeSearchChoosePopWindow mChoosePopWindow;

    /**
     * Page to request next, shared by refresh, load-more, the filter callbacks and the error
     * rollback.
     */
    private int mPageNum = 1;
    /**
     * mStyleId and mOrderType keep their initial 0 in this class and are sent as "0".
     */
    private int mStyleId = 0;
    private String mTime = "";
    private String mSex = "";
    private String mAge = "";
    private int mOrderType = 0;
    /**
     * The filter values start empty and then hold whatever text the matching popup returns.
     */
    private String mAddress = "";
    private String mPrice = "";
    private HomeSearchPresenter mPresenter;
    private HomeConsultAdapter mAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_job_plan;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPageNum = 1;
            // Refresh always asks for page 1 with the current filters.
            mPresenter.getSearch(1, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);

        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The page advances before the request. On failure, mError moves it back: if page 3
            // fails, it returns to 2, so the next pull asks for 3 again.
            mPageNum++;
            mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);

        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HomeConsultAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Opens the detail screen with the entry's id as a string under "index".
            bundle.putString("index", "" + mAdapter.getData().get(position).getId());
            AppApplication.openActivity(mActivity, HomeConsultDetailActivity.class, bundle);
        }));
        mPresenter = new HomeSearchPresenter(mActivity, new HomeSearchPresenter.IMerchantListView() {
            @Override
            public void getSearchSuccess(List<HomeRecommendBean.DataBean> data) {
                initData(data);
            }

            @Override
            public void getPriceTypeSuccess(List<String> data) {
                initPriceType(data);
            }

            @Override
            public void mError(int code, BaseResponseBean bean, Exception exception, String msg) {
                if (refreshLayout != null) {
                    // The rollback applies only while a load-more is running past page 1. Any
                    // other failure just stops the spinners.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
        // Price options are fetched separately, and the price popup is built in that callback.
        mPresenter.getPriceType(1);
        initAddress();
        initChoose();
    }

    private void initData(List<HomeRecommendBean.DataBean> data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Page 1 replaces the adapter's data; later pages are appended.
        if (mPageNum == 1) {
            mAdapter.setNewInstance(data);
        } else {
            mAdapter.addData(data);
        }
        // A page shorter than 10 entries, e.g. 4, ends paging; a full page keeps load-more on.
        if (data.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view depends on the whole adapter list, not just the latest page.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initChoose() {
        mChoosePopWindow = new HomeSearchChoosePopWindow(mActivity);
        // Applies all three choices together and restarts from page 1.
        mChoosePopWindow.setMyOnClick((time, sex, age) -> {
            mTime = time;
            mSex = sex;
            mAge = age;
            mPageNum = 1;
            mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
            mChoosePopWindow.dismiss();
        });
    }

    private void initPriceType(List<String> data) {
        List<SnsClassBean> dataList = new ArrayList<>();
        SnsClassBean classBean = new SnsClassBean();
        // The first entry is a preselected "no limit" option.
        classBean.setCategory_name("不限");
        classBean.setCheck(true);
        dataList.add(classBean);
        // The loop starts at index 1, so data.get(0) is not added. For example, ["a","b","c"]
        // gives the no-limit entry, then "b" and "c".
        for (int i = 1; i < data.size(); i++) {
            SnsClassBean priceBean = new SnsClassBean();
            priceBean.setCategory_name(data.get(i));
            priceBean.setCheck(false);
            dataList.add(priceBean);
        }
        mPriceWindow = new HomeSearchTypeTextPopWindow(mActivity, dataList);
        mPriceWindow.setMyOnClick(price -> {
            mPrice = price;
            mPageNum = 1;
            mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
            mPriceWindow.dismiss();
        });
    }

    private void initAddress() {
        try {
            // Builds the city list from JSON text loaded under the name "brcity". Any exception is
            // caught and printed, which leaves mAddressPopWindow unset.
            List<HomeCityBean> list = JSONUtils.jsonString2Beans(Util.getJson(mActivity, "brcity"), HomeCityBean.class);
            mAddressPopWindow = new HomeSearchAddressPopWindow(mActivity, list);
            mAddressPopWindow.setMyOnClick(address -> {
                mAddress = address;
                mPageNum = 1;
                mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
                mAddressPopWindow.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_return, R.id.iv_search, R.id.tv_price, R.id.tv_city, R.id.tv_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_city:
                mAddressPopWindow.showAsDropDown(tvCity);
                break;
            case R.id.tv_price:
                // The price popup is null until the price request succeeds, so it is checked
                // first. It drops down under the city label.
                if (mPriceWindow != null) mPriceWindow.showAsDropDown(tvCity);
                break;
            case R.id.tv_choose:
                // The choice popup opens at the bottom of the window, anchored to the top spacer.
                mChoosePopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                break;


        }
    }
}
