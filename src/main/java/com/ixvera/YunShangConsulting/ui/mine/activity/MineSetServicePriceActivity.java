/*
 * Builds, in code, one label and one number input per consult type inside llContent. It fills the
 * inputs from the detail that HomePresenter.getDetail returns. On save it checks every input and
 * sends all three prices through MinePresenter.setServicePrice. Index i in TYPES, mInputs and the
 * prices array always means the same type, and that type's server code is i + 1. A successful save
 * shows the server message and closes the screen.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;

/**
 * 我的服务价格：语音、视频、面谈每50分钟的价格（整元），填入当前价格，保存后即为我的价格表
 */
public class MineSetServicePriceActivity extends BaseTitleActivity {
    /**
     * The order matters: position i is server type i + 1, and
     * MineSetServicePriceEditRecordActivity also reads this array with type - 1.
     */
    static final String[] TYPES = {"语音咨询", "视频咨询", "面对面咨询"};

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Sized from TYPES and filled in initViewsAndEvents before the detail request is made, so
     * getDetailSuccess always finds the inputs.
     */
    private final EditText[] mInputs = new EditText[TYPES.length];
    private MinePresenter mPresenter;

    @Override
    protected String getActionBarTitle() {
        return "设置价格";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_set_service;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        for (int i = 0; i < TYPES.length; i++) {
            TextView label = new TextView(mActivity);
            label.setText(TYPES[i] + "（元/50分钟）");
            llContent.addView(label);
            mInputs[i] = new EditText(mActivity);
            // A number keyboard alone does not guarantee a valid price, so onClick still checks
            // the text.
            mInputs[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            llContent.addView(mInputs[i]);
        }
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean bean) {
                for (HomeConsultDetailBean.PriceListBean price : bean.getPriceList()) {
                    // type must be 1 to 3. For example, type 2 with price 300 puts "300" into the
                    // video input at index 1.
                    mInputs[price.getType() - 1].setText(String.valueOf(price.getPrice()));
                }
            }
        }).getDetail();
        // Kept in a field because onClick sends the prices through it.
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            @Override
            public void setServiceSuccess(String msg) {
                toast(msg);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        String[] prices = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            prices[i] = mInputs[i].getText().toString().trim();
            // Only 1 to 6 digits that are not all zero pass: "80" passes, while "0", "000", "12.5"
            // and "1234567" fail. Six digits keep parseInt inside int range. The check stops at
            // the first bad input, so only one toast is shown.
            if (!prices[i].matches("\\d{1,6}") || Integer.parseInt(prices[i]) == 0) {
                toast("请填写正确的" + TYPES[i] + "价格（整元）");
                return;
            }
        }
        // The prices go as strings, in TYPES order.
        mPresenter.setServicePrice(prices);
    }
}
