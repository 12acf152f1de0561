/*
 * Shows one forum post (its images, text, time and read count) with its comments, and lets the
 * user post comments and share an invite link. initViewsAndEvents reads the post id, wires the
 * refresh list and the presenter, then requests the post detail and page 1 of the comments. The
 * presenter callbacks feed initData and initDataComment. Comments start in a preview mode that
 * shows at most three entries. The "more" label or the first pull-up sets isNoPingMore to true and
 * restarts from page 1 as a paged list. mPageNum and mDataBeans are shared by the listeners, the
 * callbacks and the reply dialog.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeCommentAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.DetailCommentListBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleDetailBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.InputTextMsgDialog;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeForumPresenter;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.HomeArticleSharePopWindow;
import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.previewlibrary.wight.NineGridTestLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeForumDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ngt_layout)
    NineGridTestLayout ngtLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_ping_more)
    TextView tvPingMore;
    /**
     * Post id taken from the "index" extra, and sent with every detail, comment-list and
     * comment-add request.
     */
    private String mForumId;
    private HomeForumPresenter mPresenter;
    /**
     * Comment page to request next; it is reset to 1 whenever the list is rebuilt.
     */
    private int mPageNum = 1;
    private HomeCommentAdapter mAdapter;
    /**
     * Mirrors the comments on screen in the same order, so a child-click position can be mapped
     * back to a comment id.
     */
    private List<DetailCommentListBean.ListBean.DataBean> mDataBeans = new ArrayList<>();
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * False while only the three-comment preview is shown; once set to true it stays true, and
     * comments then load page by page.
     */
    private boolean isNoPingMore=false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_forum_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer to the status bar height so the header sits below the status bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("论坛详情");
        mForumId = getIntent().getStringExtra("index");
        initAdapter();
        // Tapping the title opens the share window. The launcher icon is decoded on each tap and
        // used as the share thumbnail.
        tvTitle.setOnClickListener(v -> {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            HomeArticleSharePopWindow popWindow = new HomeArticleSharePopWindow(mActivity);
            popWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
            popWindow.setMyOnClick((type) -> {
                if (type == 1) { //微信面
                    // The last argument picks the share target: 0 for type 1 here, 1 for type 2
                    // below. Both links carry the current user's invite code.
                    WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.consult.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 0);

                } else if (type == 2) {//微信圈
                    WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.consult.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 1);

                }
                popWindow.dismiss();
            });
        });
        mPresenter = new HomeForumPresenter(mActivity, new HomeForumPresenter.IMerchantListView() {
            @Override
            public void getForumDetailSuccess(HomeArticleDetailBean bean) {
                initData(bean);
            }
            @Override
            public void getForumDetailCommentSuccess(int total,List<DetailCommentListBean.ListBean.DataBean> data) {
                // The label shows the server's total, e.g. 25, even while only three comments are
                // on screen.
                tvPingMore.setText(String.format("查看全部%d条评论",total));
                initDataComment(data);
            }
            @Override
            public void getDetailCommentAddSuccess(String data) {
                // After a comment is added, page 1 is reloaded so the new comment appears. In
                // preview mode this again shows at most three comments.
                mPageNum=1;
                mPresenter.getForumDetailComment( mPageNum,mForumId);
            }

            @Override
            public void mError(int code, BaseResponseBean bean, Exception exception, String msg) {
                if (refreshLayout != null) {
                    // Other requests fail here too; only a failed load-more raised the page.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        mPresenter.getForumDetail(mForumId);
        mPresenter.getForumDetailComment( mPageNum,mForumId);
    }

    private void initAdapter() {
        // Pull-to-refresh always asks for page 1 and leaves isNoPingMore as it is.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPageNum = 1;
            mPresenter.getForumDetailComment( 1,mForumId);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The first pull-up in preview mode does not advance the page. It switches to the full
            // list and reloads page 1, the same as tapping the "more" label. Later pulls request
            // pages 2, 3 and so on.
            if (isNoPingMore) {
                mPageNum++;
            }else{
                isNoPingMore=true;
                mPageNum = 1;
                tvPingMore.setVisibility(View.GONE);
            }
            mPresenter.getForumDetailComment( mPageNum,mForumId);
        });

        // Turns off the list's own vertical scrolling, so it does not scroll by itself inside the
        // page.
        rvList.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new HomeCommentAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the reply box for the tapped comment and passes its id and position on to
                // the add request.
                initInputTextMsgDialog(mDataBeans.get(position).getId(),position);
            }
        });
        mAdapter.setOnCommentCallback(new HomeCommentAdapter.OnCommentCallback() {
            @Override
            public void onCallback(int position, int itemType, String viewId) {
            }

            @Override
            public void onLongCallback(View view, int position, int itemType, String viewId) {
            }
        });

    }

    @OnClick({R.id.iv_return,R.id.tv_comment,R.id.tv_ping_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_ping_more:
                // Makes the same switch to full-list mode as the first pull-up, and hides the
                // label so it cannot be used twice.
                isNoPingMore=true;
                mPageNum = 1;
                tvPingMore.setVisibility(View.GONE);
                mPresenter.getForumDetailComment( mPageNum,mForumId);
                break;
            case R.id.tv_comment:
                // The bottom comment button passes "0" and position 0 instead of an existing
                // comment's id.
                initInputTextMsgDialog("0",0);
                break;
        }
    }
    private void initData(HomeArticleDetailBean bean) {
        // Hides the image grid when the post's image list is null or empty.
        if (bean.getImage() != null && bean.getImage().size() > 0) {
            ngtLayout.setUrlList(bean.getImage());
        } else {
            ngtLayout.setVisibility(View.GONE);
        }
        tvTitle.setText(bean.getContents());
        // Joins the create time and the view count with " | " and appends the read-count suffix.
        tvTime.setText(bean.getCreate_time()+" | " + bean.getBrowse_number()+"阅读");
    }

    private void initDataComment(List<DetailCommentListBean.ListBean.DataBean> data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // In either mode, page 1 replaces the comments held before.
        if (mPageNum == 1) {
            mDataBeans.clear();
        }
        // Preview mode copies at most the first three comments: 10 returned give 3, and 2 returned
        // give 2. It then returns early, skipping the paging and empty-view updates below.
        if (!isNoPingMore){
            List<DetailCommentListBean.ListBean.DataBean> dataBeans = new ArrayList<>();
            for(int i=0;i<(data.size()>3?3:data.size());i++){
                dataBeans.add(data.get(i));
            }
            mDataBeans.addAll(dataBeans);
            mAdapter.refreshData(mDataBeans);
            return;
        }
        if (mPageNum==1){
            mDataBeans.clear();
            // setNewInstance hands this list to the adapter, while mDataBeans is refilled from the
            // same data just below.
            mAdapter.setNewInstance(data);
        }else{
            mAdapter.addData(data);
        }
        mDataBeans.addAll(data);
        // Pages hold 10 comments. A shorter page, e.g. 7, marks the end so load-more stops; a full
        // page turns load-more back on.
        if (data.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        if (mDataBeans.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initInputTextMsgDialog(String id,int position) {
        // Any earlier dialog is dismissed and dropped, so a new one is built each time and its
        // listener captures the current id and position.
        if (inputTextMsgDialog!=null){
            if (inputTextMsgDialog.isShowing()){
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog=null;
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Sends the text with the post id, the target id and the position. On success,
                    // getDetailCommentAddSuccess reloads page 1.
                    mPresenter.getDetailCommentAdd(msg, mForumId, id,position,1);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        inputTextMsgDialog.show();
    }

}
