package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置时间：我未来7天可预约的时间段
 */
public class MineSetServiceTimeActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "设置时间";
    }

    @Override
    protected void initViewsAndEvents() {
        new HomeConsultDetailPresenter(mActivity, new HomeConsultDetailPresenter.IMerchantListView() {
            @Override
            public void getTime(List<HomeConsultTimeBean> beans) {
                List<String> lines = new ArrayList<>();
                for (HomeConsultTimeBean day : beans) {
                    StringBuilder line = new StringBuilder(day.getTime() + " " + day.getWeek() + "：");
                    for (HomeConsultTimeBean.ForenoonTimeBean slot : day.getForenoon_time()) {
                        line.append(" ").append(slot.getTime_title());
                    }
                    for (HomeConsultTimeBean.ForenoonTimeBean slot : day.getAfternoon_time()) {
                        line.append(" ").append(slot.getTime_title());
                    }
                    lines.add(line.toString());
                }
                showLines(lines);
            }
        }).getTime(userInfo.getUser_id());
    }
}
