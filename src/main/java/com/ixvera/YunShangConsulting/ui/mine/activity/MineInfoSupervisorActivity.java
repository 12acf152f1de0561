/*
 * Shows the supervision record submitted during certification, fetched with
 * getAuthenticationDetail rather than through showDetail. The supervisor_data map yields five
 * lines: supervisor, period, form, duration and orientation. A null reply, info or map passes null
 * to showLines.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.MineAuthenticationDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;

import java.util.Arrays;
import java.util.Map;

/**
 * 督导记录：认证时提交的督导信息
 */
public class MineInfoSupervisorActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "督导记录";
    }

    @Override
    protected void initViewsAndEvents() {
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getAuthenticationDetailSuccess(MineAuthenticationDetailBean bean) {
                Map<String, String> data = bean == null || bean.getInfo() == null ? null : bean.getInfo().getSupervisor_data();
                // As on the other experience screens, shape "2" reads 团体 (group) and anything
                // else, even a missing value, reads 个人 (individual).
                showLines(data == null ? null : Arrays.asList(
                        "督导师：" + data.get("name"),
                        "督导时间：" + data.get("start_time") + " 至 " + data.get("end_time"),
                        "督导形式：" + ("2".equals(data.get("shape")) ? "团体" : "个人"),
                        "督导时长：" + data.get("duration"),
                        "督导取向：" + data.get("tropism")));
            }
        }).getAuthenticationDetail();
    }
}
