/*
 * Shows the consultant's qualification certificates by passing the counselor_certification list
 * from the loaded detail unchanged to showLines.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

/**
 * 我的资质证书
 */
public class MineInfoCertificationActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "资质证书";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        showLines(bean.getInfo().getCounselor_certification());
    }
}
