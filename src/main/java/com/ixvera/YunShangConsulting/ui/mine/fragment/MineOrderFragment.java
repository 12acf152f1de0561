/*
 * Shows one tab of the user's order list, loaded ten rows per page, and lets the user open,
 * cancel, reprice, confirm, start or end orders from it. The tab index passed in the arguments is
 * turned into a status filter according to the user's identity, and MineOrderPresenter then loads
 * pages with that filter. The presenter's callbacks either replace or extend the adapter's data,
 * or change one row's status or price in place. mListPosition records the last row touched, so
 * onResume can re-fetch only that row's page and compare it. mNewPrice carries the edited price
 * from the dialog to the success callback.
 */
package com.ixvera.YunShangConsulting.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;
import com.ixvera.YunShangConsulting.ui.mine.adapter.MineOrderAdapter;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.MineOrderChangePopWindow;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectOrderCausePopWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MineOrderFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Status filter sent with every getOrder request; it is replaced from the "indexType" argument
     * when the views are set up.
     */
    private String mType = "0";
    private MineOrderPresenter mPresenter;
    private MineOrderAdapter mAdapter;

    /**
     * Result code that, together with the request code below, makes onActivityResult remove the
     * returned order's row.
     */
    public static int FromOrderAfterSale = 302;
    /**
     * Request code, checked in onActivityResult.
     */
    public int ToOrderAfterSale = 301;

    /**
     * Row last clicked or acted on; onResume uses it to choose which page to re-fetch.
     */
    private int mListPosition;
    /**
     * Page the next initData result belongs to: 1 replaces the list, and a higher page appends to
     * it.
     */
    private int mPageNum=1;
    private String mNewPrice;    //改价中的新价格，成功后写入该行

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected void initViewsAndEvents(View mCurrentView, Bundle savedInstanceState) {
        // Needs arguments to be set on the fragment. For experts (identity "2"), indexes 1 to 6
        // each move up by one, so tab "1" becomes status "2". For other users they pass through
        // unchanged. "0" becomes "all" in both cases, and any other index is sent as it is.
        mType = getArguments().getString("indexType");
        if ("2".equals(userInfo.user_identity)){//1用户     2专家
            if ("0".equals(mType)){//状态0全部1待付款2待服务3服务中4已完成99已取消
                mType = "all";
            } else if ("1".equals(mType)){
                mType = "2";
            } else if ("2".equals(mType)){
                mType = "3";
            } else if ("3".equals(mType)){
                mType = "4";
            } else if ("4".equals(mType)){
                mType = "5";
            } else if ("5".equals(mType)){
                mType = "6";
            } else if ("6".equals(mType)){
                mType = "7";
            }
        }else {//身份1普通用户2专家99未登录状态0全部1待付款2待服务3服务中4已完成99已取消
            if ("0".equals(mType)){
                mType = "all";
            } else if ("1".equals(mType)){
                mType = "1";
            } else if ("2".equals(mType)){
                mType = "2";
            } else if ("3".equals(mType)){
                mType = "3";
            } else if ("4".equals(mType)){
                mType = "4";
            } else if ("5".equals(mType)){
                mType = "5";
            } else if ("6".equals(mType)){
                mType = "6";
            }
        }

        // Refresh restarts at page 1, so initData replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.mPageNum = 1;
            mPresenter.getOrder(1, mType);
        });
        // Load-more raises the page before requesting it; mError lowers it again if that request
        // fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.mPageNum += 1;
            mPresenter.getOrder(this.mPageNum, mType);
        });

        mAdapter = new MineOrderAdapter(mActivity);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);

        // Opens the detail screen with the row's order_sn, position and order type, and keeps the
        // position so onResume re-checks this row on return.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mListPosition = position;
                Bundle bundle = new Bundle();
                bundle.putString("index", mAdapter.getData().get(position).getOrder_sn());
                bundle.putInt("position", position);
                bundle.putInt("orderType", mAdapter.getData().get(position).getOrder_type());
                AppApplication.openActivity(mActivity, MineOrderDetailActivity.class, bundle);
            }
        });
        // mPresenter is only assigned further down, but these listeners run on later user taps.
        // Each presenter call passes the row position back to the matching success callback.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                mListPosition = position;
                switch (view.getId()){
                    case R.id.tv_order_cancel: //取消订单
                        // Confirming cancels with reason id 1, without showing the reason picker.
                        showTwoBtnDialog("提示", "确定拒绝该订单？", "取消", "确定",
                                new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        mPresenter.getOrderCancel(position, mAdapter.getData().get(position).getOrder_sn(),1);
                                    }

                                    @Override
                                    public void leftClick() {
                                        dismissQuickDialog();
                                    }
                                });
                        break;
                    case R.id.rl_order_start:
                        MineOrderBean.DataBean bean = mAdapter.getData().get(position);
                        mListPosition = position;
                        // Only consult type 3 is started or ended from the list: status 2 starts
                        // it, status 3 ends it, and any other status does nothing. Every other
                        // consult type opens the detail screen instead.
                        if (bean.getConsult_type() != 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("index", mAdapter.getData().get(position).getOrder_sn());
                            bundle.putInt("position", position);
                            bundle.putInt("orderType", mAdapter.getData().get(position).getOrder_type());
                            AppApplication.openActivity(mActivity, MineOrderDetailActivity.class, bundle);
                        } else {
                            if (bean.getStatus() == 2) {
                                mPresenter.getOrderStart(position,  mAdapter.getData().get(position).getOrder_sn());
                            } else if (bean.getStatus() == 3) {
                                mPresenter.getOrderEnd(position,  mAdapter.getData().get(position).getOrder_sn());
                            }
                        }
                        break;
                    case R.id.tv_order_change ://修改价格
                        MineOrderChangePopWindow window = new MineOrderChangePopWindow(mActivity,
                                mAdapter.getData().get(position).getPayable_money());
                        window.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
                        window.setMyOnClick(money -> {
                            // Kept with two decimals, so 12.5 becomes "12.50". It is written into
                            // the row only when getOrderChangeSuccess arrives.
                            mNewPrice = String.format("%.2f", money);
                            mPresenter.getOrderChange(position, money, mAdapter.getData().get(position).getOrder_sn());
                            window.dismiss();
                        });
                        break;

                    case R.id.tv_order_confirm://确认服务
                        mPresenter.getOrderConfirm(position,  mAdapter.getData().get(position).getOrder_sn());
                        break;
                }
            }
        });

        // Success callbacks change only the affected row, so the list stays in place without a
        // full reload.
        mPresenter = new MineOrderPresenter(mActivity, new MineOrderPresenter.IMerchantListView() {
            @Override
            public void getOrderSuccess(List<MineOrderBean.DataBean> dataBeans) {
                initData(dataBeans);
            }

            @Override
            public void getOrderSuccess(List<MineOrderBean.DataBean> dataBeans, int position) {
                // When the page size differs from the rows loaded from that page, the list has
                // changed, so it is reloaded from page 1 through the plain callback.
                if (dataBeans.size() != Math.min(10, mAdapter.getData().size() - position / 10 * 10)) {
                    // For example, with 25 rows loaded and position 23, the page starting at row
                    // 20 should return min(10, 25 − 20) = 5 rows. Any other count resets to page
                    // 1, so initData replaces the whole list.
                    mPageNum = 1;
                    mPresenter.getOrder(mPageNum, mType);
                } else {
                    // Otherwise the row sits at index position % 10 of the returned page, so row
                    // 23 is index 3 of page 3. Only its status is copied, and only while its
                    // order_sn still matches.
                    if (mAdapter.getData().size() > position) {
                        if (dataBeans.size() > position%10
                                && dataBeans.get(position%10).getOrder_sn().equals(mAdapter.getData().get(position).getOrder_sn())) {
                            if (dataBeans.get(position%10).getStatus() != mAdapter.getData().get(position).getStatus()) {
                                mAdapter.getData().get(position).setStatus(dataBeans.get(position%10).getStatus());
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }

            // The status written here and in the callbacks below are 2 for confirm, 99 for cancel,
            // 3 for start and 4 for end. They redraw the row without a request.
            @Override
            public void getOrderConfirmSuccess(int position) {
                mAdapter.getData().get(position).setStatus(2);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void getOrderCancelSuccess(int position) {
                mAdapter.getData().get(position).setStatus(99);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void getOrderChangeSuccess(int position) {
                mAdapter.getData().get(position).setPayable_money(mNewPrice);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void getOrderDelSuccess(int position) {
                // Removing the row shifts every later position down by one.
                mAdapter.remove(position);
            }

            @Override
            public void getOrderStartSuccess(int position) {
                mAdapter.getData().get(position).setStatus(3);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void getOrderEndSuccess(int position) {
                mAdapter.getData().get(position).setStatus(4);
                mAdapter.notifyItemChanged(position);
            }

            // A failed load stops the spinners and takes back the page a load-more had raised.
            @Override
            public void mError(int code, BaseResponseBean baseModel, Exception e, String msg) {
                if (refreshLayout != null) {
                    // Other requests fail here too; only a failed load-more raised the page.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // First load uses page 1, since mPageNum starts at 1.
        mPresenter.getOrder(mPageNum, mType);
    }

    private void initData(List<MineOrderBean.DataBean> list) {
        // A reply that arrives after the views were unbound (set to null) is dropped.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // mPageNum was already set by the refresh or load-more listener before this reply was
        // requested.
        if (mPageNum == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
        // A page with fewer than 10 rows is taken as the last one, so 7 rows switch off load-more.
        // A full page of 10 switches it back on.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // The empty view follows the whole list, not just this page, so an empty later page leaves
        // earlier rows showing.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only type 1 (cancel) does anything, sending the id of the chosen reason.
     */
    private void showSelectOrderCausePopWindow(int type, int position, String orderNum, List<MineOrderReasonBean> causeList) {
        // index is the position of the chosen reason in causeList, and its id is sent as the
        // cancel reason.
        SelectOrderCausePopWindow window = new SelectOrderCausePopWindow(mActivity, causeList, (reason, index) -> {
            if (type == 1) { // 取消订单
                mPresenter.getOrderCancel(position, orderNum, causeList.get(index).getId());
            }
        });
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so this result must carry an Intent with "index" and
        // "position". The row is removed only if its order_sn still matches, which leaves a moved
        // or reloaded row alone.
        if (requestCode == ToOrderAfterSale && resultCode == FromOrderAfterSale) {
            String orderSn = data.getStringExtra("index");
            int position = data.getIntExtra("position", 0);
            if (!StringUtils.isEmpty(orderSn) && orderSn.equals(mAdapter.getData().get(position).getOrder_sn())) {
                mAdapter.remove(position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both are null until initViewsAndEvents has run.
        if (mPresenter != null && mAdapter != null) {
            if (mAdapter.getData().size() > mListPosition) {
                // Row 23 gives page 23 / 10 + 1 = 3, and the three-argument getOrder routes the
                // reply to the position-aware callback.
                int pageNum = mListPosition / 10 + 1;
                mPresenter.getOrder(pageNum, mType,mListPosition);
            }
        }
    }

    @Override
    public void lazyInit(View mCurrentView, Bundle savedInstanceState) {

    }
}
