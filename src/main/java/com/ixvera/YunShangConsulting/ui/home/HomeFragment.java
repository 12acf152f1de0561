/*
 * Shows a counselor's home page: a profile header, an expandable details block, earnings totals
 * and a paged order list that can be refreshed and extended. On view setup it wires the refresh
 * and load-more handlers and the order adapter, then creates a HomePresenter. The presenter's
 * callbacks send order pages to initData, the profile to initDetail, failures to mError and
 * price-change results to getOrderChangeSuccess. The same detail-plus-first-page request runs on
 * setup, on pull-to-refresh and in onResume. mPageNum is shared state: its value decides whether a
 * returned page replaces the list or is appended to it.
 */
package com.ixvera.YunShangConsulting.ui.home;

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
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultDomainAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTrainedRecordAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineMoneyIncomeActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;
import com.ixvera.YunShangConsulting.ui.mine.adapter.MineOrderAdapter;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderBean;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.MineOrderChangePopWindow;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.view_top)
    View viewTop;  //状态栏填充
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;  //头像
    @BindView(R.id.tv_check_year)
    TextView tvCheckYear;   //年审状态
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;  //订单数据
    @BindView(R.id.tv_order_number_name)
    TextView tvOrderNumberName;  //订单数据名称
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;    //服务时长
    @BindView(R.id.tv_service_time_name)
    TextView tvServiceTimeName;  //服务时长名称
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;     //从业时间
    @BindView(R.id.tv_user_name)
    TextView tvUserName;    //昵称
    @BindView(R.id.labels_treat)
    LabelsView labelsTreat;   //术有专攻
    @BindView(R.id.tv_praise_progress)
    TextView tvPraiseProgress;   //好评进度
    @BindView(R.id.tv_internship)
    TextView tvInternship;   //实习标识
    @BindView(R.id.ll_online)
    LinearLayout llOnline;   //在线状态
    @BindView(R.id.iv_online)
    ImageView ivOnline;   //在线状态图标
    @BindView(R.id.tv_online)
    TextView tvOnline;   //在线状态名称
    @BindView(R.id.tv_list_domain)
    TextView tv_list_domain;   //领域列表文案
    @BindView(R.id.tv_labels_treat)
    TextView tv_labels_treat;  //术有专攻文案
    @BindView(R.id.tv_domain)
    TextView tvDomain;    //资质认证
    @BindView(R.id.labels_domain)
    LabelsView labelsDomain;    //擅长领域标签
    @BindView(R.id.tv_detail_open)
    TextView tvDetailOpen;    //展开详情
    @BindView(R.id.ll_detail_all)
    LinearLayout llDetailAll;    //详情模块整体
    @BindView(R.id.tv_sign)
    TextView tvSign;    //个性签名
    @BindView(R.id.tv_resume)
    TextView tvResume;    //个人简历
    @BindView(R.id.rv_list_domain)
    RecyclerView rvListDomain;    //领域list
    @BindView(R.id.rv_list_trained_record)
    RecyclerView rvListTrainedRecord;    //培训记录list
    @BindView(R.id.tv_today_serve_number)
    TextView tvTodayServeNumber;    //今日服务量
    @BindView(R.id.tv_today_serve_time)
    TextView tvTodayServeTime;    //今日服务时长
    @BindView(R.id.tv_today_serve_money)
    TextView tvTodayServeMoney;    //今日收益
    @BindView(R.id.tv_total_serve_number)
    TextView tvTotalServeNumber;    //总服务量
    @BindView(R.id.tv_total_serve_time)
    TextView tvTotalServeTime;    //总服务时长
    @BindView(R.id.tv_total_serve_money)
    TextView tvTotalServeMoney;    //总服务收益
    @BindView(R.id.tv_earnings_figures_more)
    TextView tvEarningsFiguresMore;    //查看更多收益
    @BindView(R.id.tv_order_more)
    TextView tvOrderMore;    //查看更多订单
    @BindView(R.id.tv_order_more_number)
    TextView tvOrderMoreNumber;    //查看更多订单-数量
    @BindView(R.id.rv_list)
    RecyclerView rvList;    //订单列表
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_is_planner)
    ImageView ivIsPlanner;
    @BindView(R.id.tv_is_planner)
    TextView tvIsPlanner;

    /**
     * Page requested most recently. The refresh paths reset it to 1, and load-more increments it
     * before sending its request, so when a response arrives the value still tells initData
     * whether to replace or append.
     */
    private int mPageNum = 1;
    private HomePresenter mPresenter;
    private MineOrderAdapter mAdapter;
    /**
     * Starts false, so the details block begins collapsed; each tap on tv_detail_open flips it.
     */
    private boolean isDetailOpen;
    /**
     * Set when the popup is confirmed, before the change request goes out, and read later by
     * getOrderChangeSuccess. Only one value is held, so the last confirmed price is the one
     * written.
     */
    private String mNewPrice;    //改价中的新价格，成功后写入该行

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        // Sizes the top spacer to the status bar height, so the header content begins below the
        // status bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);

        // Builds the adapter before any request is sent, because initData and
        // getOrderChangeSuccess both read mAdapter. The listeners set here use mPresenter only
        // when they fire, so it can be created afterwards.
        initAdapter();
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getOrderSuccess(List<MineOrderBean.DataBean> list) {
                initData(list);
            }

            @Override
            public void getDetailSuccess(HomeConsultDetailBean bean) {
                initDetail(bean);
            }

            @Override
            public void mError(int requestCode, BaseResponseBean respObj, Exception exception, String message) {
                // Skips the refresh-layout work when the bound view field is null.
                if (refreshLayout != null) {
                    // Other requests fail here too; only a failed load-more raised the page.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    // Both animations are finished because the callback does not say which request
                    // failed.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void getOrderChangeSuccess(int pos) {
                // pos is the row index captured when the change button was tapped. The row's
                // payable money becomes the two-decimal string saved at confirmation, and then
                // only that row is redrawn.
                mAdapter.getData().get(pos).setPayable_money(mNewPrice);
                mAdapter.notifyItemChanged(pos);
            }
        });
        // Loads the profile and the first order page together. Each response arrives through its
        // own callback, so the two may complete in either order.
        mPresenter.getDetail();
        mPresenter.getOrderList(mPageNum, 0);
    }

    private void initAdapter() {
        // Resetting to page 1 makes initData replace the list instead of appending. The profile is
        // reloaded along with the orders.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getDetail();
            mPresenter.getOrderList(mPageNum, 0);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request, and the response is appended because
            // mPageNum is no longer 1. mError steps it back if the request fails.
            mPageNum++;
            mPresenter.getOrderList(mPageNum, 0);
        });
        // Turns off the order list's own vertical scrolling. Further pages come only through the
        // refresh layout's load-more, not through scrolling inside the list.
        rvList.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new MineOrderAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Opens the order detail screen, passing the tapped row's order number as text under
            // the key "index".
            bundle.putString("index", "" + mAdapter.getData().get(position).getOrder_sn());
            AppApplication.openActivity(mActivity, MineOrderDetailActivity.class, bundle);
        });
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tv_order_change) {
                // The popup is created with the row's current payable money and shown centred,
                // anchored on the top spacer view.
                MineOrderChangePopWindow mineOrderChangePopWindow = new MineOrderChangePopWindow(mActivity, mAdapter.getData().get(i).getPayable_money());
                mineOrderChangePopWindow.showAtLocation(viewTop, Gravity.CENTER, 0, 0);
                mineOrderChangePopWindow.setMyOnClick(value -> {
                    // Formats the entered value to two decimals, for example 12.5 becomes "12.50".
                    // The string is stored before the request so that the success callback can
                    // write it into the row.
                    mNewPrice = String.format("%.2f", value);
                    // The row index i is passed through the presenter and comes back as pos in
                    // getOrderChangeSuccess.
                    mPresenter.getOrderChange(i, value, mAdapter.getData().get(i).getOrder_sn());
                    mineOrderChangePopWindow.dismiss();
                });
            }
        });

    }


    @OnClick({R.id.tv_order_more, R.id.tv_earnings_figures_more, R.id.tv_detail_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_more:
                AppApplication.openActivity(mActivity, MineOrderActivity.class);
                break;
            case R.id.tv_earnings_figures_more:
                AppApplication.openActivity(mActivity, MineMoneyIncomeActivity.class);
                break;
            case R.id.tv_detail_open:
                // Expanding shows the full details block and hides the domain labels. Collapsing
                // does the reverse and switches the button text and icon back.
                if (isDetailOpen) {
                    isDetailOpen = false;
                    llDetailAll.setVisibility(View.GONE);
                    tvDetailOpen.setText("全部资料");
                    tvDetailOpen.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_off, 0, 0, 0);
                    labelsDomain.setVisibility(View.VISIBLE);
                } else {
                    isDetailOpen = true;
                    llDetailAll.setVisibility(View.VISIBLE);
                    tvDetailOpen.setText("收起");
                    tvDetailOpen.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_on, 0, 0, 0);
                    labelsDomain.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    //更新订单列表
    private void initData(List<MineOrderBean.DataBean> list) {
        // Ends whichever animation started the request before the data is applied.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Page 1 replaces the whole list, which drops rows from earlier pages on refresh or
        // onResume; later pages are appended.
        if (mPageNum == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
        // Any page shorter than 10 ends paging. For example, if page 3 returns 4 rows, load-more
        // shows no more data. A later full page of 10, such as a refresh, turns load-more back on.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // The check uses all rows held by the adapter, not only the latest page, so an empty later
        // page does not bring back the empty view.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            //显示暂无数据
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    //更新详细数据
    private void initDetail(HomeConsultDetailBean bean) {
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, bean.getInfo().getHead_img());
        // Comparing the string form against "1" works whether the getter returns a number or a
        // string. When it matches, the label shows the current year from DateUtil.
        if ("1".equals("" + bean.getAnnual_verification_status())) {
            tvCheckYear.setVisibility(View.VISIBLE);
            tvCheckYear.setText((DateUtil.getInstance().getCurTimeYear() + "年已审核通过"));
        } else {
            tvCheckYear.setVisibility(View.GONE);
        }

        // Prefixing "" turns each value into text. If a getter returns an int, this keeps setText
        // from using the overload that treats an int as a resource ID.
        tvOrderNumber.setText("" + bean.getInfo().getTotal_order_number());
        tvServiceTime.setText("" + bean.getInfo().getTotal_serve_time());
        tvTimeYear.setText("" + bean.getInfo().getEmployment_time());
        tvUserName.setText("" + bean.getInfo().getUser_nickname());
        // Appends the suffix to the score as it arrives, so 98 is shown as "98%好评".
        tvPraiseProgress.setText(bean.getInfo().getTotal_comment_score() + "%好评");

        if ("1".equals("" + bean.getInfo().getIs_internship())) {
            tvInternship.setVisibility(View.VISIBLE);
        } else {
            tvInternship.setVisibility(View.GONE);
        }

        LogPlus.e(bean.getInfo().getOn_line_status());
        //身份为2时显示在线状态，并隐藏术有专攻和标签
        if (bean.getInfo().getUser_identity() == 2) {
            llOnline.setVisibility(View.VISIBLE);
            // Status values 0, 1 and 2 each set their own text, colour and icon. Any other value
            // leaves whatever the previous bind showed.
            if (bean.getInfo().getOn_line_status() == 0) {
                tvOnline.setText("不在线");
                tvOnline.setTextColor(getResources().getColor(R.color.color_gray_CCD2D2));
                ivOnline.setImageResource(R.mipmap.icon_online_off);
            } else if (bean.getInfo().getOn_line_status() == 1) {
                tvOnline.setText("在线");
                tvOnline.setTextColor(getResources().getColor(R.color.color_green_3FAEA7));
                ivOnline.setImageResource(R.mipmap.icon_online_on);
            } else if (bean.getInfo().getOn_line_status() == 2) {
                tvOnline.setText("服务中");
                tvOnline.setTextColor(getResources().getColor(R.color.color_orange_FF9C74));
                ivOnline.setImageResource(R.mipmap.icon_online_busy);
            }
            // This branch also renames the list title and the two counter captions. The other
            // branch does not set these, so the layout's own defaults remain there.
            tv_list_domain.setText("倾诉方向");
            tv_labels_treat.setVisibility(View.GONE);
            labelsTreat.setVisibility(View.GONE);
            tvOrderNumberName.setText("倾听人次");
            tvServiceTimeName.setText("倾听时长");
        } else {
            llOnline.setVisibility(View.GONE);
            // The treatment labels and their caption appear only when the list is non-null and has
            // at least one entry.
            if (bean.getInfo().getAdept_therapy() != null && bean.getInfo().getAdept_therapy().size() > 0) {
                labelsTreat.setVisibility(View.VISIBLE);
                tv_labels_treat.setVisibility(View.VISIBLE);
                labelsTreat.setLabels(bean.getInfo().getAdept_therapy());
            } else {
                labelsTreat.setVisibility(View.GONE);
                tv_labels_treat.setVisibility(View.GONE);
            }
        }
        // Joins the certifications with "丨" and leaves no separator after the last one. For
        // example, ["A","B","C"] gives "A丨B丨C", and an empty list gives an empty string.
        List<String> counselor_certification = bean.getInfo().getCounselor_certification();
        String certifications = "";
        for (int i = 0; i < counselor_certification.size(); i++) {
            if (i == counselor_certification.size() - 1) {
                certifications = certifications + counselor_certification.get(i);
            } else {
                certifications = certifications + counselor_certification.get(i) + "丨";
            }
        }
        tvDomain.setText("" + certifications);
        // The domain labels are hidden when the list is null or empty. Expanding the details block
        // also hides them.
        if (bean.getInfo().getDomain_list() != null && bean.getInfo().getDomain_list().size() > 0) {
            labelsDomain.setVisibility(View.VISIBLE);
            labelsDomain.setLabels(bean.getInfo().getDomain_list());
        } else {
            labelsDomain.setVisibility(View.GONE);
        }
        tvSign.setText("" + bean.getInfo().getIdiograph());
        tvResume.setText("" + bean.getInfo().getIndividual_resume());

        // Each call to initDetail, including every refresh and resume, builds a fresh layout
        // manager and adapter for the domain list, replacing the previous ones.
        rvListDomain.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeConsultDomainAdapter homeConsultDomainAdapter = new HomeConsultDomainAdapter(mActivity);
        rvListDomain.setAdapter(homeConsultDomainAdapter);
        homeConsultDomainAdapter.setNewInstance(bean.getInfo().getDomain_list2());

        // The trained-record list is rebuilt in the same way, with its own scrolling turned off.
        rvListTrainedRecord.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeConsultTrainedRecordAdapter homeConsultTrainedRecordAdapter = new HomeConsultTrainedRecordAdapter(mActivity);
        rvListTrainedRecord.setAdapter(homeConsultTrainedRecordAdapter);
        homeConsultTrainedRecordAdapter.setNewInstance(bean.getInfo().getCounselor_cultivate());

        // Copies the six today and total figures from the earnings block into their labels as
        // text.
        HomeConsultDetailBean.EarningsBean earnings = bean.getEarnings();
        tvTodayServeNumber.setText("" + earnings.getToday_serve_number());
        tvTodayServeTime.setText("" + earnings.getToday_serve_time());
        tvTodayServeMoney.setText("" + earnings.getToday_serve_money());
        tvTotalServeNumber.setText("" + earnings.getTotal_serve_number());
        tvTotalServeTime.setText("" + earnings.getTotal_serve_time());
        tvTotalServeMoney.setText("" + earnings.getTotal_serve_money());
        // The badge beside "more orders" shows the count only when it is positive; zero or a
        // negative count hides it.
        if (earnings.getOrder_number() > 0) {
            tvOrderMoreNumber.setVisibility(View.VISIBLE);
            tvOrderMoreNumber.setText("" + earnings.getOrder_number());
        } else {
            tvOrderMoreNumber.setVisibility(View.GONE);
        }

        // The icon and the label both follow the same string-form comparison with "1".
        if ("1".equals("" + bean.getInfo().getIs_planner())) {
            ivIsPlanner.setVisibility(View.VISIBLE);
            tvIsPlanner.setVisibility(View.VISIBLE);
        } else {
            ivIsPlanner.setVisibility(View.GONE);
            tvIsPlanner.setVisibility(View.GONE);
        }

    }


    /**
     * Left empty: loading happens in initViewsAndEvents and onResume instead.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Reloads the profile and the first page each time the fragment resumes, for example after
     * returning from the order or price screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped if the presenter has not been created yet. Otherwise mPageNum is reset so the
        // reloaded first page replaces the list.
        if (mPresenter != null) {
            //刷新当前界面的数据信息
            mPageNum = 1;
            mPresenter.getDetail();
            mPresenter.getOrderList(mPageNum, 0);
        }
    }
}
