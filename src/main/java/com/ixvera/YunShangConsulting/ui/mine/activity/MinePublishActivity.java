/*
 * Shows the user's own posts in a two-column grid that is paged by pull-to-refresh and load-more.
 * Tapping a post opens SnsDetailActivity. Tapping its delete icon opens a one-item popup and then
 * a confirmation dialog, and only after that does the screen ask MinePresenter to delete the post.
 * The presenter reports back through view callbacks: list pages go to initData, a successful
 * delete removes that row, and a praise result flips that row's like state. mPageNum is the paging
 * state shared by the listeners, initData and mError.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.adapter.MinePublishAdapter;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.ChatListPopWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;
import com.ixvera.YunShangConsulting.ui.sns.activity.SnsDetailActivity;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布
 */
public class MinePublishActivity extends BaseActivity {


    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Page most recently requested. Refresh resets it to 1 and load-more raises it before the
     * request, and initData relies on it to choose between replacing and appending.
     */
    private int mPageNum = 1;

    MinePresenter mPresenter;
    MinePublishAdapter mAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_list_gray;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        //设置ViewTop的高度
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("我的发布");
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mPresenter.getMinePublish(1);
        });
        // Pre-increments, so getMinePublish and the later initData both see the new page number.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMinePublish(++mPageNum));

        // Two posts per row.
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new MinePublishAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The post id is passed as a string under the key "index", e.g. id 42 becomes "42".
            bundle.putString("index", mAdapter.getData().get(position).getId() + "");
            AppApplication.openActivity(mActivity, SnsDetailActivity.class,  bundle);
        }));

        mAdapter.setOnItemChildClickListener(((adapter, view, selectPosition) -> {

            switch (view.getId()) {
                // Only the delete icon has a child-click action; taps on any other child view fall
                // through.
                case R.id.iv_video_del:
                    ArrayList<String> list = new ArrayList<>();
                    list.add("删除");
                    ChatListPopWindow popWindow = new ChatListPopWindow(mActivity, list);
                    // Horizontal offset = popup width − 1.5 × icon width, e.g. 200 − (int)(40 ×
                    // 1.5) = 140 px. The vertical offset is the icon's Y position within its
                    // parent.
                    popWindow.showAsDropDown(view,
                            popWindow.getWidth()  - (int) (view.getWidth() * 1.5),
                            (int) view.getY());
                    // Only choice value 1 leads to the confirmation dialog; any other value just
                    // closes the popup.
                    popWindow.setMyOnClick(choice -> {
                        popWindow.dismiss();
                        switch (choice) {
                            case 1:
                                showTwoBtnDialog("提示", "是否确定删除？", "取消", "确定", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // The id and position come from the tap that opened the
                                        // popup. The position is sent along with the request so
                                        // that the success callback can remove that row.
                                        mPresenter.getSnsPublishDel(mAdapter.getData().get(selectPosition).getId(), selectPosition);
                                    }

                                    @Override
                                    public void leftClick() {
                                        dismissQuickDialog();
                                    }
                                });
                                break;
                        }
                    });
                    break;
            }

        }));

        // Created after the listeners that use it; the initial getMinePublish call below must stay
        // after this assignment.
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            @Override
            public void getMinePublish(List<SnsListBean.DataBean> dataBeans) {
                initData(dataBeans);
            }

            // Removes just the deleted row instead of reloading the list, and shows the empty view
            // if that row was the last.
            @Override
            public void getSnsPublishDelSuccess(String msg, int position) {
                mAdapter.remove(position);
                if (mAdapter.getData().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            // Flips is_praise between "1" and "0" and moves praise_count by one to match, e.g. "1"
            // with 12 becomes "0" with 11. Only that row is redrawn.
            @Override
            public void getDetailPraiseSuccess(String msg, int position) {
                if ("1".equals(mAdapter.getData().get(position).getIs_praise())) {
                    mAdapter.getData().get(position).setIs_praise("0");
                    int praiseCount = mAdapter.getData().get(position).getPraise_count();
                    mAdapter.getData().get(position).setPraise_count(praiseCount - 1);
                } else {
                    mAdapter.getData().get(position).setIs_praise("1");
                    int praiseCount = mAdapter.getData().get(position).getPraise_count();
                    mAdapter.getData().get(position).setPraise_count(praiseCount + 1);
                }
                mAdapter.notifyItemChanged(position);
            }

            // A failed load stops the spinners and takes back the page a load-more had raised.
            @Override
            public void mError(int code, BaseResponseBean objectBaseResponseBean, Exception e, String msg) {
                if (refreshLayout != null) {
                    // Other requests fail here too; only a failed load-more raised the page.
                    if (refreshLayout.isLoading() && mPageNum > 1) mPageNum--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // First load; mPageNum is still 1, so initData replaces the grid's data.
        mPresenter.getMinePublish(mPageNum);
    }

    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }


    private void initData(List<SnsListBean.DataBean> dataBeans) {
        // A reply that arrives after the views were unbound (set to null) is dropped.
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (mPageNum == 1) {//第一页
            mAdapter.setNewInstance(dataBeans);

        } else {
            mAdapter.addData(dataBeans);
        }
        // Fewer than 10 posts marks the last page and stops load-more. A full page turns it back
        // on after an earlier short page.
        if (dataBeans.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // Tested on the whole adapter, so an empty later page keeps the posts already shown.
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
