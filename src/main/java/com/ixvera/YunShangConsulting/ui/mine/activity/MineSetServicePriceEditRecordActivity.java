/*
 * Loads the price change records through MinePresenter.getPriceRecord and shows each one as a line
 * through MineShowActivity.showLines. Because initViewsAndEvents is overridden without calling
 * super, the parent's detail request is not made here.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.mine.bean.MinePriceRecordBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格修改记录：每次保存价格时改动的价格，新的在前
 */
public class MineSetServicePriceEditRecordActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "价格修改记录";
    }

    @Override
    protected void initViewsAndEvents() {
        new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            @Override
            public void getPriceRecord(List<MinePriceRecordBean> records) {
                List<String> lines = new ArrayList<>();
                for (MinePriceRecordBean r : records) {
                    // type is used as an index, type - 1, into the price screen's TYPES, so it
                    // must be 1 to 3. For example, type 1 with old_price null and new_price 200
                    // becomes "<create_time>  语音咨询：未设置 → ¥200".
                    lines.add(r.create_time + "  " + MineSetServicePriceActivity.TYPES[r.type - 1] + "："
                            + (r.old_price == null ? "未设置" : "¥" + r.old_price) + " → ¥" + r.new_price);
                }
                // An empty record list shows the parent's empty-state text.
                showLines(lines);
            }
        }).getPriceRecord();
    }
}
