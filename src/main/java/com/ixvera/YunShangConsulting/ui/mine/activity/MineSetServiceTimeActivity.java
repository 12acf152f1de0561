/*
 * Loads the time slots through MinePresenter.getServiceTime and adds one check box per forenoon
 * and afternoon slot to llContent. Each box is tagged with its slot id and is checked when the
 * slot's type is 1. On save, the ids of the checked boxes are joined by commas and sent through
 * setServiceTime. Both calls use the same presenter, and a successful save shows the message and
 * closes the screen. onClick casts every child of llContent to CheckBox, so llContent must hold
 * only these boxes.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置时间：在平台的时间段中勾选我每天可预约的，保存后即为我未来7天的可预约时间
 */
public class MineSetServiceTimeActivity extends BaseTitleActivity {
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Created in initViewsAndEvents and also used by onClick.
     */
    private MinePresenter mPresenter;

    @Override
    protected String getActionBarTitle() {
        return "设置时间";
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
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            @Override
            public void getServiceTime(HomeConsultTimeBean bean) {
                // The copy keeps the bean's forenoon list unchanged. Forenoon slots come first and
                // afternoon slots after, so the boxes follow that order. Afternoon slots use the
                // same ForenoonTimeBean type.
                List<HomeConsultTimeBean.ForenoonTimeBean> slots = new ArrayList<>(bean.getForenoon_time());
                slots.addAll(bean.getAfternoon_time());
                for (HomeConsultTimeBean.ForenoonTimeBean slot : slots) {
                    CheckBox box = new CheckBox(mActivity);
                    box.setText(slot.getTime_title());
                    // A slot with type 1 starts checked, so saving without changes sends those
                    // same slots back.
                    box.setChecked(slot.getType() == 1);
                    // The tag carries the slot id to onClick, where String.valueOf turns it into
                    // text.
                    box.setTag(slot.getId());
                    llContent.addView(box);
                }
            }

            @Override
            public void setServiceSuccess(String msg) {
                toast(msg);
                finish();
            }
        });
        mPresenter.getServiceTime();
    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        // Without this guard, a tap before the slots load would send an empty id list.
        if (llContent.getChildCount() == 0) {
            return; // the slots have not come yet
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < llContent.getChildCount(); i++) {
            CheckBox box = (CheckBox) llContent.getChildAt(i);
            if (box.isChecked()) {
                ids.add(String.valueOf(box.getTag()));
            }
        }
        // For example, checked ids 3, 5 and 8 become "3,5,8", and no checked box gives "".
        mPresenter.setServiceTime(TextUtils.join(",", ids));
    }
}
