package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.example.framwork.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务价格：语音、视频、面谈
 */
public class MineSetServicePriceActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "设置价格";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        String[] types = {"", "语音咨询", "视频咨询", "面对面咨询"};
        List<String> lines = new ArrayList<>();
        for (HomeConsultDetailBean.PriceListBean price : bean.getPriceList()) {
            lines.add(types[price.getType()] + "：¥" + PriceUtils.formatPrice(price.getPrice()) + "/50分钟");
        }
        showLines(lines);
    }
}
