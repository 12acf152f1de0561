/*
 * Binds each article entry to an item_home_article row, loading its cover image from the entry's
 * URL and showing its title and view count.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class HomeArticleAdapter extends CommonQuickAdapter<HomeArticleBean.DataBean> {
    private Activity mActivity;

    public HomeArticleAdapter(Activity context) {
        super(R.layout.item_home_article);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeArticleBean.DataBean item) {
        ImageLoaderUtils.display(helper.getView(R.id.iv_image), item.getImg_url());
        helper.setText(R.id.tv_title, "" + item.getTitle());
        // The count is joined to a fixed suffix, so a click_count of 120 is shown as "120浏览".
        helper.setText(R.id.tv_look, item.getClick_count() + "浏览");
    }
}
