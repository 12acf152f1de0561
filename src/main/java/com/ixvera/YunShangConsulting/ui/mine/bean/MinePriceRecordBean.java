package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * A change of one of my prices: type 1 语音 2 视频 3 面对面; old_price is null when the price was first set.
 */
public class MinePriceRecordBean {
    public String create_time;
    public int type;
    public Integer old_price;
    public int new_price;
}
