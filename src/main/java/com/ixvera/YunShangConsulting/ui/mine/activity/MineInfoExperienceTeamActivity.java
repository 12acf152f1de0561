/*
 * Shows the group experience submitted during certification, fetched with getAuthenticationDetail
 * rather than through showDetail. The consult_data map becomes four lines: team name, period,
 * duration and contact. A null reply, info or map sends null to showLines.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.MineAuthenticationDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;

import java.util.Arrays;
import java.util.Map;

/**
 * 团体经历：认证时提交的团体体验
 */
public class MineInfoExperienceTeamActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "团体经历";
    }

    @Override
    protected void initViewsAndEvents() {
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getAuthenticationDetailSuccess(MineAuthenticationDetailBean bean) {
                Map<String, String> data = bean == null || bean.getInfo() == null ? null : bean.getInfo().getConsult_data();
                // Each value is concatenated as it is, so a key missing from the map appears as
                // the text null in its line.
                showLines(data == null ? null : Arrays.asList(
                        "体验团队：" + data.get("name"),
                        "体验时间：" + data.get("start_time") + " 至 " + data.get("end_time"),
                        "体验时长：" + data.get("duration"),
                        "联系方式：" + data.get("contact_way")));
            }
        }).getAuthenticationDetail();
    }
}
