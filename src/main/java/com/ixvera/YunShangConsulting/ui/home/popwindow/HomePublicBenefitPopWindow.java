/*
 * A full-width popup at content height offering two rows, ll_type1 and ll_type2, which report 1
 * and 2 to the listener set by setMyOnClick. Any touch that reaches the root view instead of a row
 * dismisses the window. Layout, binding and listeners are all set up in the constructor, so the
 * window is ready once created.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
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

public class HomePublicBenefitPopWindow extends PopupWindow {
    private Activity mContext;
    public MyOnClick mClick;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;

    public HomePublicBenefitPopWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_public_benefit, null);
        ButterKnife.bind(this, view);
        view.measure(0, 0);
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height wraps the content, so only the panel area is covered by the window.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // The colour value has zero alpha, so nothing is drawn behind the rows.
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // There is no bounds test here: any touch that no child consumes dismisses the window and
        // is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        // mClick is read at tap time, so setMyOnClick must run before the user taps a row. Tapping
        // a row does not dismiss the window.
        llType1.setOnClickListener(v -> mClick.ivConfirm(1));
        llType2.setOnClickListener(v -> mClick.ivConfirm(2));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(int type);
    }
}
