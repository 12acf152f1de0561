/*
 * Maps each MessageListBean.DataBean onto the item_message layout in the quick adapter's convert
 * callback, writing three text views per row.
 */
package com.ixvera.YunShangConsulting.ui.message.adapter;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * One message row: title (marked while unread), content and time.
 */
public class MessageAdapter extends CommonQuickAdapter<MessageListBean.DataBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        // is_read is compared as a string, so an Integer 0 becomes "0" and gets the prefix; any
        // other value, null included, shows the bare title.
        helper.setText(R.id.tv_title, ("0".equals("" + item.getIs_read()) ? "[未读] " : "") + item.getTitle());
        helper.setText(R.id.tv_content, "" + item.getContent());
        helper.setText(R.id.tv_time, "" + item.getCreate_time());
    }
}
