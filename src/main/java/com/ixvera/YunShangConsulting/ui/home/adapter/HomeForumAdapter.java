/*
 * Binds a forum post row: the title, the creation time with the read count, and a three-column
 * grid of the post's images shown through a nested ImageAdapter. Tapping an image opens a preview
 * of all the post's images, starting at the tapped index.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeForumBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.previewlibrary.utile.ImageUtils;

public class HomeForumAdapter extends CommonQuickAdapter<HomeForumBean.DataBean> {

    private Activity mActivity;

    public HomeForumAdapter(Activity context) {
        super(R.layout.item_home_forum);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeForumBean.DataBean item) {
        //图片
        RecyclerView recyclerView = helper.getView(R.id.iv_list_image);
        //设置不滚动
        ImageAdapter imageAdapter = new ImageAdapter(mActivity);
        // A new three-column, non-scrolling grid and a new ImageAdapter are set on every bind, so
        // each row owns its image adapter and scrolling is left to the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(imageAdapter);
        // Null and empty image lists hide the grid. The click listener is still attached, but it
        // has no items to receive taps.
        if (item.getImage() != null && item.getImage().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageAdapter.setNewInstance(item.getImage());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            //图片预览
            ImageUtils.loadImageMore(mActivity, position, item.getImage());
        });
        //标题
        helper.setText(R.id.tv_title, "" + item.getTitle());
        // With a browse_number of 35, the line ends in " | 35阅读" after the creation time.
        helper.setText(R.id.tv_time, item.getCreate_time() + " | " + item.getBrowse_number() + "阅读");
    }
}
