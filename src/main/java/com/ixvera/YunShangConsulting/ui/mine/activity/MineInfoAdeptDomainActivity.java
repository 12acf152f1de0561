/*
 * Lists the consultant's fields of expertise in getDomain_list2 order, one line per domain with
 * its labels joined by '、'. For domain A with labels B and C, the line reads A：B、C.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.text.TextUtils;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的擅长领域：领域及其标签
 */
public class MineInfoAdeptDomainActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "擅长领域";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        List<String> lines = new ArrayList<>();
        for (HomeConsultDetailBean.InfoBean.DomainList2Bean domain : bean.getInfo().getDomain_list2()) {
            lines.add(domain.getDomain_name() + "：" + TextUtils.join("、", domain.getLabels()));
        }
        showLines(lines);
    }
}
