/*
 * Shows a full-width popup with two options that report type 1 or 2 to a MyOnClick callback. The
 * constructor inflates the coupon layout, binds llType1 and llType2, and wires their clicks. Any
 * touch that reaches the content view's own touch listener closes the popup. Choosing an option
 * does not close the window, so the callback decides whether to dismiss.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;

public class HomeCouponPopWindow extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;

    public HomeCouponPopWindow(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.pop_home_cupon, null);
        // Binding fills llType1 and llType2, which the listeners below read, so it must come
        // first.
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
        // Unlike the consult menu, this dismisses on the first touch event of any kind that
        // reaches the root, not only on release outside a content box. Taps on the option rows are
        // consumed by their click handling and do not reach it.
        menuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
      // mClick is read at click time, so setMyOnClick has to be called before a row is tapped. The
      // rows pass only the values 1 and 2.
      llType1.setOnClickListener(v -> mClick.ivConfirm(1));
        llType2.setOnClickListener(v -> mClick.ivConfirm(2));
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback for the option rows. It can be set directly or through setMyOnClick, and the latest
     * value at click time is used.
     */
    public MyOnClick mClick;

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(int type);
    }
}
