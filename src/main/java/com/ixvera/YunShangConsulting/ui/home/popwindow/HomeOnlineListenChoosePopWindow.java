/*
 * A full-screen filter popup with three single-choice rows of text buttons: two mode buttons,
 * three sex buttons and four age buttons. Each tap stores the choice in an int field and repaints
 * that row, so the chosen button has the orange background with white text and the rest have the
 * grey background with dark text. The reset button restores the starting values (1, 0, 1) and
 * their highlighting. The confirm button passes the three current values to the listener set
 * through setMyOnClick, so that listener must be set before the user confirms. A touch outside the
 * llyt_pop box dismisses the window.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;

public class HomeOnlineListenChoosePopWindow extends PopupWindow {
    /**
     * Activity used to inflate the layout and to read colour resources inside every click handler.
     */
    private Activity mContext;
    /**
     * Read only when tv_sure is tapped, so it can be set any time after construction as long as it
     * is set before the user confirms.
     */
    public MyOnClick mClick;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_sex0)
    TextView tvSex0;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(R.id.tv_age1)
    TextView tvAge1;
    @BindView(R.id.tv_age2)
    TextView tvAge2;
    @BindView(R.id.tv_age3)
    TextView tvAge3;
    @BindView(R.id.tv_age4)
    TextView tvAge4;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Selected mode: 1 for tvOnline and 2 for tvOffline. It starts at 1, the same value the reset
     * button restores.
     */
    private int onlineType = 1;
    /**
     * Selected sex option: 0, 1 or 2, matching tvSex0, tvSex1 and tvSex2 by their number.
     */
    private int sexType = 0;
    /**
     * Selected age option: 1 to 4, matching tvAge1 to tvAge4.
     */
    private int ageType = 1;

    /**
     * The whole window is built here, so its views and listeners are ready before showAtLocation
     * is called.
     */
    public HomeOnlineListenChoosePopWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_online_listen_choose, null);
        // ButterKnife fills the annotated fields from the inflated view, so this must run before
        // any tv field is used below.
        ButterKnife.bind(this, view);
        // Measuring with unspecified specs gives the content a measured size before the window is
        // shown.
        view.measure(0, 0);
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        // Width and height both match the parent, so the window covers the screen and the touch
        // listener also receives taps around the panel.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the window takes input focus, including key events, while it is shown.
        this.setFocusable(true);
        // The colour value has zero alpha, so the full-screen window draws nothing behind the
        // panel.
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // Touches that reach the root view are tested against the bounds reported by llyt_pop. A
        // point outside dismisses the window and consumes the event; a point inside returns false.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int left = v.findViewById(R.id.llyt_pop).getLeft();
                int right = v.findViewById(R.id.llyt_pop).getRight();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                int x = (int) event.getX();
                // The comparisons are strict, so a point exactly on an edge counts as inside. For
                // example, with top 200 and bottom 900, y = 150 dismisses but y = 200 does not.
                if (y < top || y > bottom) {
                    dismiss();
                    return true;
                }
                if (x < left || x > right) {
                    dismiss();
                    return true;
                }
                // Returning false leaves touches inside the panel unconsumed.
                return false;
            }
        });
        // Every handler in a row sets its field and repaints every button of that row, so exactly
        // one button per row shows as selected after any tap.
        tvOnline.setOnClickListener(v -> {
            onlineType = 1;
            tvOnline.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvOnline.setTextColor(mContext.getResources().getColor(R.color.white));
            tvOffline.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvOffline.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvOffline.setOnClickListener(v -> {
            onlineType = 2;
            tvOnline.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvOnline.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvOffline.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvOffline.setTextColor(mContext.getResources().getColor(R.color.white));
        });
        // tvSex0 stores 0 and paints tvSex1 and tvSex2 grey. The next two handlers do the same for
        // 1 and 2.
        tvSex0.setOnClickListener(v -> {
            sexType = 0;
            tvSex0.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvSex0.setTextColor(mContext.getResources().getColor(R.color.white));
            tvSex1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvSex2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvSex1.setOnClickListener(v -> {
            sexType = 1;
            tvSex0.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex0.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvSex1.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvSex1.setTextColor(mContext.getResources().getColor(R.color.white));
            tvSex2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvSex2.setOnClickListener(v -> {
            sexType = 2;
            tvSex0.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex0.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvSex1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvSex2.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvSex2.setTextColor(mContext.getResources().getColor(R.color.white));
        });
        // Each age button stores its own number, 1 to 4, and paints the other three age buttons
        // grey.
        tvAge1.setOnClickListener(v -> {
            ageType = 1;
            tvAge1.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvAge1.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAge2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge3.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge3.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge4.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge4.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvAge2.setOnClickListener(v -> {
            ageType = 2;
            tvAge1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge2.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvAge2.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAge3.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge3.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge4.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge4.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvAge3.setOnClickListener(v -> {
            ageType = 3;
            tvAge1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge3.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvAge3.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAge4.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge4.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        tvAge4.setOnClickListener(v -> {
            ageType = 4;
            tvAge1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge3.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge3.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge4.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvAge4.setTextColor(mContext.getResources().getColor(R.color.white));
        });
        // Restores the values 1, 0 and 1 and repaints all three rows exactly as the tvOnline,
        // tvSex0 and tvAge1 handlers would. It neither calls the listener nor dismisses the
        // window.
        tvReset.setOnClickListener(v -> {
            onlineType = 1;
            tvOnline.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvOnline.setTextColor(mContext.getResources().getColor(R.color.white));
            tvOffline.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvOffline.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            sexType = 0;
            tvSex0.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvSex0.setTextColor(mContext.getResources().getColor(R.color.white));
            tvSex1.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvSex2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvSex2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ageType = 1;
            tvAge1.setBackgroundResource(R.drawable.shape_orange_ff9c74_4radiu);
            tvAge1.setTextColor(mContext.getResources().getColor(R.color.white));
            tvAge2.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge3.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge3.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvAge4.setBackgroundResource(R.drawable.shape_f6f6f6_4radius);
            tvAge4.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        // Passes the current values without dismissing the window. For example, after taps on
        // tvOffline, tvSex2 and tvAge3, the listener gets (2, 2, 3).
        tvSure.setOnClickListener(v -> mClick.ivConfirm(onlineType, sexType, ageType));
    }

    /**
     * Only forwards to PopupWindow. All setup has already happened in the constructor.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Only forwards to PopupWindow. The outside-touch test calls this to close the window.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Replaces any earlier listener; only the latest one receives confirm taps.
     */
    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    /**
     * Receives type = onlineType (1 or 2), sex = sexType (0 to 2) and age = ageType (1 to 4).
     */
    public interface MyOnClick {
        /**
         * Called once per tap on tv_sure, which can happen several times while the window stays
         * open.
         */
        void ivConfirm(int type, int sex, int age);
    }
}
