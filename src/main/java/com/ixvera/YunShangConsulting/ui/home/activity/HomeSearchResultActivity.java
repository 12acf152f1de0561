/*
 * Shows paged search results, filtered by keyword, style category, address, price and a
 * time/sex/age choice, with pull-to-refresh and load-more. Each filter popup and the search icon
 * reset mPageNum to 1 and call the presenter's getSearch with all current filter fields. The
 * presenter answers through the IMerchantListView callbacks, and getSearchSuccess hands each page
 * to initData. The style and price popups are built only after the presenter returns their option
 * lists, so they stay null until then; the address and choose popups are built at startup.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeSearchTypePopWindow;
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

public class HomeSearchResultActivity extends BaseActivity {


  @BindView(R.id.view_top)
  View viewTop;
  @BindView(R.id.iv_return)
  ImageView ivReturn;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.tv_tab_all)
  TextView tvTabAll;
  @BindView(R.id.tv_tab_num)
  TextView tvTabNum;
  @BindView(R.id.tv_tab_price_down)
  TextView tvTabPriceDown;
  @BindView(R.id.tv_tab_price_up)
  TextView tvTabPriceUp;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.empty_view)
  LinearLayout emptyView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_style)
  TextView tvStyle;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_choose)
  TextView tvChoose;
  /**
   * Page number of the last search request, starting at 1; initData reads it to decide between
   * replacing and appending rows, and the error callback steps it back.
   */
  private int mPageNum = 1;
  private HomeConsultAdapter mAdapter;
  private HomeSearchPresenter mPresenter;
  private HomeSearchTypePopWindow mStylePopWindow;
  private HomeSearchAddressPopWindow mAddressPopWindow;
  private HomeSearchChoosePopWindow mChoosePopWindow;
  private HomeSearchTypeTextPopWindow mPriceWindow;

  /**
   * Filter state shared by every getSearch call. A style id of 0 means no style filter, matching
   * the "不限" entry added in initStyleType. The number fields are turned into strings with "" +
   * before being sent.
   */
  private int mStyleId = 0;
  private String mTime = "";
  private String mSex = "";
  private String mAge = "";
  private int mOrderType = 0;
  private String mAddress = "";
  private String mPrice = "";

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_home_search_result;
  }

  @Override
  protected void getIntentData(Intent intent) {

  }

  @Override
  protected void initViewsAndEvents() {
    // The optional "index" extra preselects a style and its label. The "keyword" extra fills the
    // search box, which the presenter reads back through getKeyword.
    SnsClassBean classBean = (SnsClassBean) getIntent().getSerializableExtra("index");
    if (classBean != null) {
      mStyleId = classBean.getCategory_imgId();
      tvStyle.setText(classBean.getCategory_name());
    }
    etSearch.setText(getIntent().getStringExtra("keyword"));
    // Sizes the top spacer to the status bar height so the content sits below it.
    viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
    //下拉刷新
    refreshLayout.setOnRefreshListener(layout -> {
      // Resetting to page 1 before the request makes initData replace the list rather than append.
      mPageNum = 1;
      mPresenter.getSearch(1, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
    });
    // 加载更多
    refreshLayout.setOnLoadMoreListener(layout -> {
      // Pre-increment advances the page before the request; mError steps it back if the request
      // fails, so mPageNum names the last page loaded or being loaded.
      mPresenter.getSearch(++mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
    });

    rvList.setLayoutManager(new LinearLayoutManager(mActivity));
    mAdapter = new HomeConsultAdapter(mActivity);
    rvList.setAdapter(mAdapter);
    // Opens the detail screen for the tapped row, passing its id as a string under "index".
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      Bundle bundle = new Bundle();
      HomeRecommendBean.DataBean bean = mAdapter.getData().get(position);
      bundle.putString("index", "" + bean.getId());
      AppApplication.openActivity(mActivity, HomeConsultDetailActivity.class, bundle);
    });

    mPresenter = new HomeSearchPresenter(mActivity, new HomeSearchPresenter.IMerchantListView() {
      @Override
      public void mError(int code, BaseResponseBean response, Exception e, String msg) {
        if (refreshLayout != null) {
          // Only a failed load-more gives back its page. For example, if page 3 fails, mPageNum
          // returns to 2 and the next load-more asks for page 3 again. A failed refresh keeps 1.
          if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
      }

      @Override
      public void getSearchSuccess(List<HomeRecommendBean.DataBean> dataBeans) {
        initData(dataBeans);
      }

      @Override
      public String getKeyword() {
        return etSearch.getText().toString();
      }

      @Override
      public void getRecommendTypeSuccess(List<SnsClassBean> classBeans) {
        initStyleType(classBeans);
      }

      @Override
      public void getPriceTypeSuccess(List<String> prices) {
        initPriceType(prices);
      }
    });
    // First search at page 1. The style and price option requests run next, and their popups are
    // created in the callbacks above.
    mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
    mPresenter.getRecommendType(1);
    mPresenter.getPriceType(1);
    initAddress();
    initChoose();
  }

  /**
   * Stops both loading indicators, then merges the page. Page 1 replaces the adapter data and
   * later pages append. A page with fewer than 10 items ends load-more; for example, 7 rows on
   * page 3 show "no more data", while a full page of 10 re-enables it.
   */
  private void initData(List<HomeRecommendBean.DataBean> dataBeans) {
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore();
      refreshLayout.finishRefresh();
    }

    if (mPageNum == 1) {
      mAdapter.setNewInstance(dataBeans);
    } else {
      mAdapter.addData(dataBeans);
    }

    if (dataBeans.size() < 10) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      refreshLayout.setNoMoreData(false);
    }

    // The empty view depends on the adapter's total rows, not on this page, so an empty page 3
    // keeps earlier rows visible.
    if (mAdapter.getData().size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The choose popup returns time, sex and age together; all three are stored and the search
   * restarts at page 1.
   */
  private void initChoose() {
    mChoosePopWindow = new HomeSearchChoosePopWindow(mActivity);
    mChoosePopWindow.setMyOnClick((time, sex, age) -> {
      mTime = time;
      mSex = sex;
      mAge = age;
      mPageNum = 1;
      mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
      mChoosePopWindow.dismiss();
    });
  }

  /**
   * Builds the price options with a checked "不限" entry first. The loop starts at index 1, so
   * prices.get(0) is not copied: a list of 4 prices yields "不限" plus entries 1 to 3, and an empty
   * list yields only "不限".
   */
  private void initPriceType(List<String> prices) {
    List<SnsClassBean> list = new ArrayList<>();
    SnsClassBean unlimitedBean = new SnsClassBean();
    unlimitedBean.setCategory_name("不限");
    unlimitedBean.setCheck(true);
    list.add(unlimitedBean);
    for (int i = 1; i < prices.size(); i++) {
      SnsClassBean bean = new SnsClassBean();
      bean.setCategory_name(prices.get(i));
      bean.setCheck(false);
      list.add(bean);
    }
    mPriceWindow = new HomeSearchTypeTextPopWindow(mActivity, list);
    // The chosen price text becomes mPrice as is and is sent with the next page-1 search.
    mPriceWindow.setMyOnClick(price -> {
      mPrice = price;
      mPageNum = 1;
      mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
      mPriceWindow.dismiss();
    });
  }

  /**
   * Inserts a "不限" entry with id 0 at the front of the presenter's list, changing that list in
   * place. It then checks the entry matching the current mStyleId. If an intent-supplied id such
   * as 5 matches no entry, nothing is checked; with id 0, "不限" is checked.
   */
  private void initStyleType(List<SnsClassBean> classBeans) {
    // 在列表首位手动添加“不限”
    SnsClassBean bean = new SnsClassBean();
    bean.setCategory_name("不限");
    bean.setCategory_imgId(0);
    classBeans.add(0, bean); // 添加到数组的第一项

    // 判断是否之前选择了“不限”
    if (mStyleId != 0) {
      for (int i = 0; i < classBeans.size(); i++) {
        SnsClassBean styleBean = classBeans.get(i);
        // 如果原先有选择，选中之前的选项
        if (mStyleId == styleBean.getCategory_imgId()) {
          styleBean.setCheck(true);
        }
      }
    } else {
      classBeans.get(0).setCheck(true);
    }

    mStylePopWindow = new HomeSearchTypePopWindow(mActivity, classBeans);
    // Picking a style updates both the id sent to the server and the visible label, then reloads
    // from page 1.
    mStylePopWindow.setMyOnClick(styleBean -> {
      mStyleId = styleBean.getCategory_imgId();
      tvStyle.setText(styleBean.getCategory_name());
      mPageNum = 1;
      mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
      mStylePopWindow.dismiss();
    });
  }

  /**
   * Loads the city tree from the "brcity" JSON through Util.getJson. If reading or parsing throws,
   * the stack trace is printed and mAddressPopWindow stays null.
   */
  private void initAddress() {
    //省市区选择器
    try {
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

  /**
   * The style, price and city popups all drop down under tvStyle, and the choose popup opens at
   * the bottom of the window anchored on viewTop. The style and price popups are skipped while
   * still null, that is, before their options arrive.
   */
  @OnClick({R.id.iv_return, R.id.tv_style, R.id.tv_city, R.id.tv_price, R.id.tv_choose, R.id.iv_search})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_return:
        finish();
        break;
      case R.id.tv_style:
        if (mStylePopWindow != null) mStylePopWindow.showAsDropDown(tvStyle);
        break;
      case R.id.tv_price:
        if (mPriceWindow != null) mPriceWindow.showAsDropDown(tvStyle);
        break;
      case R.id.tv_city:
        mAddressPopWindow.showAsDropDown(tvStyle);
        break;
      case R.id.tv_choose:
        mChoosePopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
        break;
      case R.id.iv_search:
        // Searching restarts at page 1; the presenter picks up the current box text through
        // getKeyword.
        mPageNum = 1;
        mPresenter.getSearch(mPageNum, "" + mStyleId, mAddress, mPrice, "" + mTime, "" + mSex, "" + mAge, "" + mOrderType);
        break;
      default:
        break;
    }
  }


}
