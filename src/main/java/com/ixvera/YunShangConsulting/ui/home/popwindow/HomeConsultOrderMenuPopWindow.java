/*
 * Shows a full-width popup where the user picks one of up to three consultation packages (types 1,
 * 2 and 3) from a list and confirms the choice. The constructor inflates the layout and binds the
 * views into the annotated fields. init then fills and reveals the row for each type it finds in
 * the list. Row clicks restyle all three rows and set mMenuBeanCheck, the shared selection that
 * submit hands to the MyOnClick callback. setMyOnClick has to be called before submit is tapped,
 * because the submit listener reads mClick at click time.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultOrderMenuBean;

import java.util.List;

public class HomeConsultOrderMenuPopWindow extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_price_voice)
    TextView tvPriceVoice;
    @BindView(R.id.iv_check_voice)
    ImageView ivCheckVoice;
    @BindView(R.id.ll_menu_voice)
    LinearLayout llMenuVoice;
    @BindView(R.id.tv_price_video)
    TextView tvPriceVideo;
    @BindView(R.id.iv_check_video)
    ImageView ivCheckVideo;
    @BindView(R.id.ll_menu_video)
    LinearLayout llMenuVideo;
    @BindView(R.id.tv_price_face)
    TextView tvPriceFace;
    @BindView(R.id.iv_check_face)
    ImageView ivCheckFace;
    @BindView(R.id.ll_menu_face)
    LinearLayout llMenuFace;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    /**
     * Beans found in the list for types 1, 2 and 3. Each stays null when its type is absent, and a
     * later entry of the same type replaces an earlier one.
     */
    private HomeConsultOrderMenuBean mMenuBeanVoice;
    private HomeConsultOrderMenuBean mMenuBeanVideo;
    private HomeConsultOrderMenuBean mMenuBeanFace;
    /**
     * Selection passed to the callback on submit. It starts as the type-1 bean, so if the list has
     * no type 1 it stays null until a row is tapped.
     */
    private HomeConsultOrderMenuBean mMenuBeanCheck;

    /**
     * list must be non-null. An empty list reveals no rows and leaves the selection null.
     */
    public HomeConsultOrderMenuPopWindow(Activity context, List<HomeConsultOrderMenuBean> list) {
        super(context);
        this.mContext = context;
        init(list);
    }

    @SuppressLint("InflateParams")
    private void init(List<HomeConsultOrderMenuBean> list) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.pop_home_consult_order_menu, null);
        // Binding has to come before any use of the annotated fields below, which stay null until
        // ButterKnife fills them from menuView.
        ButterKnife.bind(this, menuView);
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(menuView);
        setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可获取焦点
        this.setFocusable(true);
        // 设置背景色
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the content box dismisses the popup. On ACTION_UP the touch point in
        // menuView coordinates is compared with llyt_pop's edges: with top 400 and bottom 900, a
        // release at y 200 closes the popup. A corner tap trips both checks and calls dismiss
        // twice.
        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取弹窗内容的边界
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int left = v.findViewById(R.id.llyt_pop).getLeft();
                int right = v.findViewById(R.id.llyt_pop).getRight();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                // 获取触摸点
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 上下触摸到阴影部分
                    if (y < top || y > bottom) {
                        // 取消弹窗
                        dismiss();
                    }
                    // 左右触摸到阴影部分
                    if (x < left || x > right) {
                        // 取消弹窗
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including down and move events,
                // whether or not it dismissed.
                return true;
            }
        });

        for(int i = 0; i < list.size(); i++) {
            HomeConsultOrderMenuBean homeConsultOrderMenuBean = list.get(i);
            // Types map to rows: 1 voice, 2 video, 3 face, and any other type is skipped. The
            // label formats price with %s and amount with %d, so amount must be an integral type;
            // price 199 and amount 3 give ¥199/50分钟/3次.
            if (homeConsultOrderMenuBean.getType() == 1) {
                llMenuVoice.setVisibility(View.VISIBLE);
                tvPriceVoice.setText(String.format("¥%s/50分钟/%d次", homeConsultOrderMenuBean.getPrice(), homeConsultOrderMenuBean.getAmount()));
                mMenuBeanVoice = list.get(i);
                // Type 1 becomes the default selection, though no row styling or check icon is
                // changed here.
                mMenuBeanCheck = list.get(i);
            } else if (homeConsultOrderMenuBean.getType() == 2) {
                llMenuVideo.setVisibility(View.VISIBLE);
                tvPriceVideo.setText(String.format("¥%s/50分钟/%d次", homeConsultOrderMenuBean.getPrice(), homeConsultOrderMenuBean.getAmount()));
                mMenuBeanVideo = list.get(i);
            } else if (homeConsultOrderMenuBean.getType() == 3) {
                llMenuFace.setVisibility(View.VISIBLE);
                tvPriceFace.setText(String.format("¥%s/50分钟/%d次", homeConsultOrderMenuBean.getPrice(), homeConsultOrderMenuBean.getAmount()));
                mMenuBeanFace = list.get(i);
            }
        }
        // Each row listener gives its own row the orange stroke and selected check and the other
        // two rows gray and unselected, so one row looks selected after any tap. The selection
        // then points at that row's bean, which is null if its type was not in the list.
        llMenuVoice.setOnClickListener(v -> {
            llMenuVoice.setBackgroundResource(R.drawable.stroke_orange_ff7744_8radius);
            llMenuVideo.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            llMenuFace.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            ivCheckVoice.setImageResource(R.drawable.check_box_selected_orange);
            ivCheckVideo.setImageResource(R.drawable.check_box_unselected);
            ivCheckFace.setImageResource(R.drawable.check_box_unselected);
            mMenuBeanCheck = mMenuBeanVoice;
        });
        llMenuVideo.setOnClickListener(v -> {
            llMenuVoice.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            llMenuVideo.setBackgroundResource(R.drawable.stroke_orange_ff7744_8radius);
            llMenuFace.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            ivCheckVoice.setImageResource(R.drawable.check_box_unselected);
            ivCheckVideo.setImageResource(R.drawable.check_box_selected_orange);
            ivCheckFace.setImageResource(R.drawable.check_box_unselected);
            mMenuBeanCheck = mMenuBeanVideo;
        });
        llMenuFace.setOnClickListener(v -> {
            llMenuVoice.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            llMenuVideo.setBackgroundResource(R.drawable.stroke_gray_ccd2d2_8radius);
            llMenuFace.setBackgroundResource(R.drawable.stroke_orange_ff7744_8radius);
            ivCheckVoice.setImageResource(R.drawable.check_box_unselected);
            ivCheckVideo.setImageResource(R.drawable.check_box_unselected);
            ivCheckFace.setImageResource(R.drawable.check_box_selected_orange);
            mMenuBeanCheck = mMenuBeanFace;
        });
        // The close button and the outside-touch handler both go through the overridden dismiss.
        ivClose.setOnClickListener(v -> dismiss());
        // Submit does not dismiss the popup or check the selection. The callback receives
        // mMenuBeanCheck, possibly null, and decides what follows.
        tvSubmit.setOnClickListener(v -> mClick.ivConfirm(mMenuBeanCheck));
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only delegates to PopupWindow; positioning is left entirely to the caller's gravity and
        // offsets.
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback for submit, settable directly or through setMyOnClick; the latest value at click
     * time is used.
     */
    public MyOnClick mClick;

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(HomeConsultOrderMenuBean homeConsultOrderMenuBean);
    }
}
