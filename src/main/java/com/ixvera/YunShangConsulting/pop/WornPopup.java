/*
 * A full-screen PopupWindow built from pop_worn that reports the tapped button through
 * OnWornCallback. The constructor inflates and binds the layout, so setTitle can be called right
 * after construction; the caller then shows the popup. The cancel button does not dismiss the
 * popup, so it stays on screen unless the callback closes it or its screen.
 */
package com.ixvera.YunShangConsulting.pop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;

/**
 * First-run privacy popup. 同意 calls submit() and then closes the popup; 不同意 calls cancel().
 * Outside touches do not close it.
 */
public class WornPopup extends PopupWindow {

    private AppCompatActivity mContext;
    private OnWornCallback mCallback;
    @BindView(R.id.tv_worn_title)
    TextView tvTitle;
    @BindView(R.id.tv_worn_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_worn_submit)
    TextView tvSubmit;

    public interface OnWornCallback {
        void submit();

        void cancel();
    }

    public WornPopup(AppCompatActivity context, OnWornCallback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.pop_worn, null);
        // Binding must come before the listeners below, because tvCancel and tvSubmit stay null
        // until bound.
        ButterKnife.bind(this, menuView);
        setContentView(menuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // With outside touches turned off, taps beyond the content do not dismiss the popup; the
        // full-screen size also leaves no outside area.
        this.setOutsideTouchable(false);
        // A transparent background, so only the inflated layout's own drawing is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvCancel.setOnClickListener(v -> mCallback.cancel());
        tvSubmit.setOnClickListener(v -> {
            // submit runs before dismiss, so the popup is still showing while the callback runs.
            mCallback.submit();
            dismiss();
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
