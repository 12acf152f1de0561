/*
 * Fills each post row with a cover image, the text and a like count. It registers the delete icon
 * so taps on it reach the adapter's child-click listener.
 */
package com.ixvera.YunShangConsulting.ui.mine.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 我的发布：封面、内容、点赞数，右上角删除
 */
public class MinePublishAdapter extends CommonQuickAdapter<SnsListBean.DataBean> {
    /**
     * Stored only for the image loader.
     */
    private Activity mActivity;

    public MinePublishAdapter(Activity context) {
        super(R.layout.item_mine_publish);
        this.mActivity = context;
        addChildClickViewIds(R.id.iv_video_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsListBean.DataBean item) {
        // The first uploaded URL is the cover. A null or empty list passes "" to the loader.
        String cover = item.getUpload_url() == null || item.getUpload_url().isEmpty() ? "" : item.getUpload_url().get(0);
        ImageLoaderUtils.display(mActivity, helper.getView(R.id.iv_image), cover);
        helper.setText(R.id.tv_content, "" + item.getMien_content());
        // For example, a praise count of 12 shows "12赞".
        helper.setText(R.id.tv_praise, item.getPraise_count() + "赞");
    }
}
