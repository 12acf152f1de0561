/*
 * Full-width share sheet with two targets and a cancel row. Both constructors run init, which
 * inflates the layout, binds the four text views and wires their clicks; the detail-bean
 * constructor then overwrites the title with a fixed prefix followed by the nickname from
 * detailBean.getInfo(). Tapping a target passes 1 or 2 to the MyOnClick set through setMyOnClick
 * without closing the window, while cancel just dismisses.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;

/**
 * 分享到微信 type=1 好友 2 朋友圈
 */
public class HomeArticleSharePopWindow extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wx_friend)
    TextView tvWxFriend;
    @BindView(R.id.tv_wx_circle)
    TextView tvWxCircle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public HomeArticleSharePopWindow(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    public HomeArticleSharePopWindow(Activity context, HomeConsultDetailBean detailBean) {
        this(context);
        // Runs after this(context), so tvTitle is already bound when it is set here.
        tvTitle.setText("分享 " + detailBean.getInfo().getUser_nickname());
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_home_article_share, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener field is read at tap time, not here, so setMyOnClick may be called after
        // construction.
        tvWxFriend.setOnClickListener(v -> mClick.ivConfirm(1));
        tvWxCircle.setOnClickListener(v -> mClick.ivConfirm(2));
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public MyOnClick mClick;

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(int type);
    }
}
