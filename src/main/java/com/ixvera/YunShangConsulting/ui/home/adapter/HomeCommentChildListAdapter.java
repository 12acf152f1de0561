/*
 * Binds one reply row inside a comment: the avatar, the reply text behind a coloured "平台回复："
 * prefix, the reply time, and a nickname line. The nickname line is hidden when the entry's
 * is_reply is "0". Entries that HomeCommentAdapter builds for platform answers carry "0", so their
 * name line is hidden.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.DetailCommentListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class HomeCommentChildListAdapter extends CommonQuickAdapter<DetailCommentListBean.ListBean.DataBean.ReplyBean> {

    private Activity mActivity;

    public HomeCommentChildListAdapter(Activity context) {
        super(R.layout.item_home_comment_child);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentListBean.ListBean.DataBean.ReplyBean item) {
        //用户头像
        ImageLoaderUtils.displayHeader(getContext()
                , helper.getView(R.id.iv_header), item.getHead_img());
        // The prefix is exactly five characters, so the span from 0 to 5 colours only "平台回复：" and
        // leaves the reply content in the default colour. A null content shows as "null" after the
        // prefix.
        SpannableString spannableString = new SpannableString("平台回复：" + item.getContent());
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_42B5AE))
                , 0, 5, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_content, spannableString);

        //回复时间
        helper.setText(R.id.tv_time, "" + item.getReply_time());

        //昵称
        if ("0".equals(item.getIs_reply())) {
            // Any other value, including null, shows the name. Both branches set visibility, so a
            // recycled row does not keep the previous row's state.
            helper.setGone(R.id.tv_name, true);
        } else {
            helper.setGone(R.id.tv_name, false);
            helper.setText(R.id.tv_name, "" + item.getUser_nickname());
        }
        helper.getView(R.id.iv_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
