/*
 * Shows a list of image strings, loading each one into the cell's picture view through the shared
 * image loader.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ImageAdapter extends CommonQuickAdapter<String> {
    private Activity mActivity;

    public ImageAdapter(Activity mActivity) {
        super(R.layout.item_img);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The item string goes to the loader unchanged, so it must already be a loadable path or
        // address.
        ImageLoaderUtils.display(holder.getView(R.id.iv_pic), item);
    }
}
