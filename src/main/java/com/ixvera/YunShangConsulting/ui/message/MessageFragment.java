/*
 * Drives the messages tab: four tab labels choose a message kind, a pull-to-refresh list pages
 * through that kind's messages via MessagePresenter, and tapping a row fetches its detail into an
 * alert. mMsgType and mPageNum are the shared state. selectKind and the refresh and load-more
 * listeners set them, getList reads them, and initData uses the page to replace or append. Each
 * list result also re-requests the unread counts, which relabel the tabs.
 */
package com.ixvera.YunShangConsulting.ui.message;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleDetailBean;
import com.ixvera.YunShangConsulting.ui.message.adapter.MessageAdapter;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageCountBean;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageListBean;
import com.ixvera.YunShangConsulting.ui.message.presenter.MessagePresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.List;

/**
 * Messages tab: four kinds (system, order, review, like) with their unread counts, the list of the
 * chosen kind, and a message's detail on tap. msgtype is the kind's position + 1.
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Tab labels, indexed by msgtype minus 1.
     */
    private static final String[] KINDS = {"系统消息", "订单消息", "点评消息", "点赞消息"};
    private int mMsgType = 1;
    /**
     * The 1-based page of the current kind; reset to 1 by a kind change or a refresh.
     */
    private int mPageNum = 1;
    private MessagePresenter mPresenter;
    private MessageAdapter mAdapter;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    /**
     * Opens the IM chat with one user.
     */
    public static void startChatActivity(String userId, String chatName) {
        // The chat opens as a one-to-one conversation, keyed by userId, with chatName as the shown
        // name.
        Bundle bundle = new Bundle();
        bundle.putString(TUIConstants.TUIChat.CHAT_ID, userId);
        bundle.putString(TUIConstants.TUIChat.CHAT_NAME, chatName);
        bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C);
        TUICore.startActivity(TUIConstants.TUIChat.C2C_CHAT_ACTIVITY_NAME, bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The spacer takes the status bar's height so content starts below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageNum++;
            getList();
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MessageAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.getMessagePlatformDetail("" + mAdapter.getData().get(position).getId()));
        mPresenter = new MessagePresenter(mActivity, new MessagePresenter.IMerchantListView() {
            @Override
            public void getMessageCountSuccess(List<MessageCountBean> list) {
                TextView[] tabs = {tvSystem, tvOrder, tvPing, tvPraise};
                // All labels are reset first, so a kind whose count is now zero or absent loses
                // its number.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setText(KINDS[i]);
                }
                for (MessageCountBean bean : list) {
                    int i = bean.getMsgtype() - 1;
                    // Only msgtype 1 to 4 with a positive count is shown; e.g. msgtype 2 with
                    // count 5 gives the order tab its label with " 5" appended, while msgtype 0 or
                    // 7 is ignored.
                    if (i >= 0 && i < tabs.length && bean.getCount() > 0) {
                        tabs[i].setText(KINDS[i] + " " + bean.getCount());
                    }
                }
            }

            @Override
            public void getMessageListSuccess(List<MessageListBean.DataBean> list) {
                initData(list);
                // Listing marks the messages read, so the counts change.
                mPresenter.getMessageCount();
            }

            @Override
            public void getMessagePlatformDetailSuccess(HomeArticleDetailBean bean) {
                new AlertDialog.Builder(mActivity).setTitle("消息详情")
                        .setMessage(bean.getContents() + "\n\n" + bean.getCreate_time())
                        .setPositiveButton("确定", null).show();
            }
        });
        // Runs last because getList needs mPresenter, which is set above.
        selectKind(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed each time the tab comes back into view.
        mPresenter.getMessageCount();
    }

    @OnClick({R.id.tv_system, R.id.tv_order, R.id.tv_ping, R.id.tv_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_system:
                selectKind(1);
                break;
            case R.id.tv_order:
                selectKind(2);
                break;
            case R.id.tv_ping:
                selectKind(3);
                break;
            case R.id.tv_praise:
                selectKind(4);
                break;
        }
    }

    private void selectKind(int msgType) {
        mMsgType = msgType;
        TextView[] tabs = {tvSystem, tvOrder, tvPing, tvPraise};
        for (int i = 0; i < tabs.length; i++) {
            // The tab whose index equals msgType minus 1 turns green and the rest turn dark.
            tabs[i].setTextColor(getResources().getColor(i == msgType - 1 ? R.color.color_green_42B5AE : R.color.color_333333));
        }
        mPageNum = 1;
        getList();
    }

    private void getList() {
        // Each kind has its own presenter call; a msgType outside 1 to 4 sends nothing.
        switch (mMsgType) {
            case 1:
                mPresenter.getMessageList(mPageNum, mMsgType);
                break;
            case 2:
                mPresenter.getMessageOrderList(mPageNum, mMsgType);
                break;
            case 3:
                mPresenter.getMessagePingList(mPageNum, mMsgType);
                break;
            case 4:
                mPresenter.getMessagePraiseList(mPageNum, mMsgType);
                break;
        }
    }

    private void initData(List<MessageListBean.DataBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the rows, and later pages append to them.
        if (mPageNum == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
        // A page of fewer than 10 rows ends paging; e.g. page 3 returning 4 rows is appended and
        // load-more turns off, while a page of 10 rows turns it back on.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view follows the adapter's total rows, not this page, so an empty later page
        // keeps the list showing.
        emptyView.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
