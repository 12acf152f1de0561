package com.ixvera.YunShangConsulting.ui.mine.activity;

/**
 * 价格修改记录：价格没有修改接口，记录即我当前生效的价格表
 */
public class MineSetServicePriceEditRecordActivity extends MineSetServicePriceActivity {

    @Override
    protected String getActionBarTitle() {
        return "价格修改记录";
    }
}
