/*
 * Shows the order number and amount passed in the intent and, on the pay tap, asks
 * HomeConsultOrderPresenter to pay that order. When the presenter reports success, its message is
 * toasted and the screen closes. initViewsAndEvents reads mOrderSn, so it relies on getIntentData
 * having filled it first.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultOrderPresenter;
import com.example.framwork.utils.StatusBarUtil;

/**
 * 订单支付：index 为订单号，price 为应付金额
 */
public class HomeConsultOrderPayActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Created in initViewsAndEvents; the pay tap uses it, so it must be set by then.
     */
    private HomeConsultOrderPresenter mPresenter;
    /**
     * Order number from the "index" extra, sent unchanged to getOrderPay.
     */
    private String mOrderSn;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_pay;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mOrderSn = intent.getStringExtra("index");
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("支付订单");
        tvOrderSn.setText("订单编号：" + mOrderSn);
        // The price is read straight from the intent here, not stored, and shown after the yuan
        // sign exactly as given, with no number formatting.
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void getOrderPaySuccess(String message) {
                toast(message);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_pay:
                mPresenter.getOrderPay(mOrderSn);
                break;
        }
    }
}
