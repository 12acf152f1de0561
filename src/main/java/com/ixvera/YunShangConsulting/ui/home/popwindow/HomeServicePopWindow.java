/*
 * Shows a full-width, focusable popup with a given title and body text, and a confirm button that
 * only dismisses it. All setup happens in the constructor; nothing is reported back, and showing
 * the window is left to the caller.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;

/**
 * 服务协议 / 预约须知 文本弹窗
 */
public class HomeServicePopWindow extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public HomeServicePopWindow(Activity context, String title, String content) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_service, null);
        // Binding must come before the setText calls below, which would otherwise hit null fields.
        ButterKnife.bind(this, view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input while shown.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setOnClickListener(v -> dismiss());
    }
}
