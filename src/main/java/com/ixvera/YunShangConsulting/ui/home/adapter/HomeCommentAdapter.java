/*
 * Binds comment rows: each row shows the commenter's avatar, name, text and time, plus a nested
 * list of replies rendered by HomeCommentChildListAdapter. When a comment is flagged as answered
 * by the platform, convert first builds one reply entry from the comment's own reply fields and
 * stores it on the item, and the nested list then reads it. The reply button is registered as a
 * child click view in the constructor, so its taps reach the adapter's item-child click listener.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.DetailCommentListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//首页
public class HomeCommentAdapter extends CommonQuickAdapter<DetailCommentListBean.ListBean.DataBean> {

    private Activity mActivity;

    //处理评论
    private OnCommentCallback mOnCommentCallback;

    /**
     * Registers tv_reply on every row so taps on it are dispatched to whatever
     * OnItemChildClickListener the host sets on this adapter.
     */
    public HomeCommentAdapter(Activity context) {
        super(R.layout.item_home_comment);
        this.mActivity = context;
        //添加需要监听回复评论的view
        addChildClickViewIds(R.id.tv_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentListBean.ListBean.DataBean item) {
        //用户头像
        ImageLoaderUtils.displayHeader(getContext()
                , helper.getView(R.id.iv_header), item.getHead_img());
        //用户姓名
        helper.setText(R.id.tv_name, "" + item.getUser_nickname());
        //内容
        if (StringUtils.isEmpty(item.getContent())) {
            // Falls back to comment_content when content is empty, so either field can carry the
            // text shown.
            helper.setText(R.id.tv_content, "" + item.getComment_content());
        } else {
            helper.setText(R.id.tv_content, "" + item.getContent());
        }
        //时间
        helper.setText(R.id.tv_time, "" + item.getCreate_time());
        //是否回复
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        //设置不滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            // Turning off vertical scrolling on the nested list leaves scroll gestures to the
            // outer comment list.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //平台人回复
        if ("1".equals(item.getIs_reply())) {
            // Any reply list already on the item is replaced by this single entry. Its is_reply of
            // "0" makes the child adapter hide the name line, and the nickname copied here is the
            // commenter's.
            DetailCommentListBean.ListBean.DataBean.ReplyBean bean=new DetailCommentListBean.ListBean.DataBean.ReplyBean();
            bean.setHead_img(item.getReply_image());
            bean.setContent(item.getReply_content());
            bean.setReply_time(item.getReply_time());
            bean.setIs_reply("0");
            bean.setUser_nickname(item.getUser_nickname());
            List<DetailCommentListBean.ListBean.DataBean.ReplyBean> data=new ArrayList<>();
            data.add(bean);
            item.setData(data);
        }
        // Null and empty reply lists both hide the nested list; otherwise a fresh child adapter is
        // created and attached on every bind.
        if (item.getData() != null && item.getData().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            HomeCommentChildListAdapter adapter = new HomeCommentChildListAdapter(mActivity);
            recyclerView.setAdapter(adapter);
            //显示回复内容
            List<DetailCommentListBean.ListBean.DataBean.ReplyBean> data = new ArrayList<>();
            data.addAll(item.getData());
            adapter.setNewInstance(data);
            adapter.setOnItemChildClickListener((childAdapter, view, position) -> view.getId());
            helper.getView(R.id.iv_header).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Two callbacks for comment actions: one keyed by position, type and name, and one that also
     * carries the view and separate group and child positions.
     */
    public interface OnCommentCallback {
        void onCallback(int position, int type, String name);

        void onLongCallback(View view, int groupPosition, int childPosition, String name);
    }

    public void setOnCommentCallback(OnCommentCallback onCommentCallback) {
        mOnCommentCallback = onCommentCallback;
    }
}
