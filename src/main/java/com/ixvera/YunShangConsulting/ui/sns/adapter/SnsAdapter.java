package com.ixvera.YunShangConsulting.ui.sns.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * Grid card of a post: first upload, text, author and the like count. The like label is the only
 * child click, since SnsFragment takes any child click as a like.
 */
public class SnsAdapter extends CommonQuickAdapter<SnsListBean.DataBean> {
    public SnsAdapter(Activity context) {
        super(R.layout.item_sns);
        addChildClickViewIds(R.id.tv_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsListBean.DataBean item) {
        boolean hasImage = item.getUpload_url() != null && item.getUpload_url().size() > 0;
        ImageLoaderUtils.display(helper.getView(R.id.iv_image), hasImage ? item.getUpload_url().get(0) : "");
        helper.setText(R.id.tv_content, "" + item.getMien_content());
        ImageLoaderUtils.displayHeader(getContext(), helper.getView(R.id.iv_header), item.getHead_img());
        helper.setText(R.id.tv_user_name, "" + item.getUser_nickname());
        helper.setText(R.id.tv_praise, ("1".equals(item.getIs_praise()) ? "已赞 " : "点赞 ") + item.getPraise_count());
    }
}
