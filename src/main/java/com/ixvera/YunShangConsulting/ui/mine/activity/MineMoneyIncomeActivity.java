/*
 * Shows today's and cumulative service counts, durations and earnings from the earnings part of
 * the loaded detail as six lines. The two money values get a ¥ prefix; counts and durations are
 * shown exactly as the server returns them.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

import java.util.Arrays;

/**
 * 我的收入：今日与累计的服务次数、时长和收益
 */
public class MineMoneyIncomeActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "收入";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        HomeConsultDetailBean.EarningsBean earnings = bean.getEarnings();
        showLines(Arrays.asList(
                "今日服务次数：" + earnings.getToday_serve_number(),
                "今日服务时长：" + earnings.getToday_serve_time(),
                "今日收益：¥" + earnings.getToday_serve_money(),
                "累计服务次数：" + earnings.getTotal_serve_number(),
                "累计服务时长：" + earnings.getTotal_serve_time(),
                "累计收益：¥" + earnings.getTotal_serve_money()));
    }
}
