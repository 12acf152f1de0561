/*
 * Lists the consultant's training history, one line per counselor_cultivate entry in list order.
 * Each line is the experience, two spaces, then start 至 end, so experience X from S to E gives X
 * S 至 E.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的培训记录：培训经历及起止时间
 */
public class MineInfoTrainingRecordActivity extends MineShowActivity {

    @Override
    protected String getActionBarTitle() {
        return "培训记录";
    }

    @Override
    protected void showDetail(HomeConsultDetailBean bean) {
        List<String> lines = new ArrayList<>();
        for (HomeConsultDetailBean.InfoBean.CounselorCultivateBean cultivate : bean.getInfo().getCounselor_cultivate()) {
            lines.add(cultivate.getCultivate_experience() + "  " + cultivate.getCultivate_start_time() + " 至 " + cultivate.getCultivate_end_time());
        }
        showLines(lines);
    }
}
