/*
 * Shows the personal experience submitted during certification, fetched with
 * getAuthenticationDetail instead of the detail that showDetail receives. The experience_data map
 * becomes three lines; when the reply, its info or the map is null, showLines gets null instead.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.MineAuthenticationDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;

import java.util.Arrays;
import java.util.Map;

/**
 * 个人经历：认证时提交的个人体验
 */
public class MineInfoExperiencePersonalActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "个人经历";
    }

    @Override
    protected void initViewsAndEvents() {
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getAuthenticationDetailSuccess(MineAuthenticationDetailBean bean) {
                Map<String, String> data = bean == null || bean.getInfo() == null ? null : bean.getInfo().getExperience_data();
                // shape "2" shows 团体 (group); any other value, including a missing key, shows 个人
                // (individual).
                showLines(data == null ? null : Arrays.asList(
                        "体验时间：" + data.get("start_time") + " 至 " + data.get("end_time"),
                        "体验形式：" + ("2".equals(data.get("shape")) ? "团体" : "个人"),
                        "体验时长：" + data.get("duration")));
            }
        }).getAuthenticationDetail();
    }
}
