/*
 * Fills each exchange record row: the image is loaded through ImageLoaderUtils using the activity
 * from the constructor, and the title and time are set as text.
 */
package com.ixvera.YunShangConsulting.ui.mine.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.mine.bean.HomeExchangeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 兑换记录：图片、名称、兑换时间
 */
public class MineExchangeAdapter extends CommonQuickAdapter<HomeExchangeBean.DataBean> {
    /**
     * Stored only for the image loader.
     */
    private Activity mActivity;

    public MineExchangeAdapter(Activity context) {
        super(R.layout.item_mine_exchange);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExchangeBean.DataBean item) {
        ImageLoaderUtils.display(mActivity, helper.getView(R.id.iv_image), item.getImg_url());
        // Joining with "" turns a null value into the text "null".
        helper.setText(R.id.tv_title, "" + item.getTitle());
        helper.setText(R.id.tv_time, "" + item.getCreate_time());
    }
}
