/*
 * Shows the consultant's therapy approaches by passing the adept_therapy list from the loaded
 * detail unchanged to showLines.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

/**
 * 我的擅长疗法
 */
public class MineInfoAdeptTherapyActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "擅长疗法";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        showLines(bean.getInfo().getAdept_therapy());
    }
}
