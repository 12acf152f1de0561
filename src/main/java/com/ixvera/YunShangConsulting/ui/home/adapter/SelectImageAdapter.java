/*
 * Renders a picture grid where each bean is a chosen file and a bean with an empty path shows the
 * add icon. Rows past imageCount are hidden. Taps on the picture and delete views reach the
 * adapter's child-click listener.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class SelectImageAdapter extends CommonQuickAdapter<PublishFileBean> {
    private Activity mActivity;
    /**
     * Highest position still shown; the default 8 keeps positions 0 to 8 visible.
     */
    private int imageCount = 8; //要减去+号图片

    public SelectImageAdapter(Activity mActivity) {
        super(R.layout.item_select_img2);
        addChildClickViewIds(R.id.pic);
        addChildClickViewIds(R.id.del_pic);
        this.mActivity = mActivity;
    }

    public SelectImageAdapter(Activity mActivity, int count) {
        super(R.layout.item_select_img2);
        addChildClickViewIds(R.id.pic);
        addChildClickViewIds(R.id.del_pic);
        this.mActivity = mActivity;
        // Turns a total into the highest visible position: count 9 gives 8, so positions 0 to 8
        // show and position 9 is hidden.
        this.imageCount = count - 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishFileBean item) {
        // Reset first, because a recycled row may still carry a visible play button or a hidden
        // picture from an earlier bind.
        holder.setGone(R.id.video_play_btn, true);
        holder.setVisible(R.id.pic, true);

        if (!StringUtils.isEmpty(item.getPath())) {
            ImageLoaderUtils.display(mActivity, holder.getView(R.id.pic), item.getPath());
        } else {
            holder.setImageResource(R.id.pic, R.mipmap.icon_image_add);
        }

        if (item.getDir() == 2) holder.setVisible(R.id.video_play_btn, true);

        //最后一张不显示删除
        if (holder.getAdapterPosition() == getData().size() - 1)
            holder.setGone(R.id.del_pic, true);
        else
            holder.setVisible(R.id.del_pic, true);

        //超过定制图片数量控制，超过隐藏添加图标
        if (holder.getAdapterPosition() > imageCount) {
            // The row keeps its slot in the list; only its views are hidden.
            holder.setGone(R.id.pic, true);
            holder.setGone(R.id.del_pic, true);
        }

    }
}
