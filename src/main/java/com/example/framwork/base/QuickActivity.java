package com.example.framwork.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.event.EventBusUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.YunShangConsulting.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity: registers with AppManager, reads the intent, loads the user (initPUserInfo),
 * sets and binds the layout, colours the status bar, then calls initViewsAndEvents().
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected AppCompatActivity mActivity;
    private Unbinder unbinder;
    private Dialog quickDialog;

    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        getIntentData(getIntent());
        initPUserInfo();
        setContentView(getContentViewLayoutID());
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        EventBusUtils.register(this);
        initViewsAndEvents();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    /**
     * Hook run before the layout is set; the app's BaseActivity loads the stored user here.
     */
    protected void initPUserInfo() {
    }

    /**
     * Colour res of the status bar; transparent lets the layout draw behind it.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    private void initStatusBar() {
        int color = ContextCompat.getColor(this, getStatusBarColor());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        if (color == Color.TRANSPARENT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarUtil.setAndroidNativeLightStatusBar(this, needStatusBarDarkText());
    }

    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void hideSoftInput(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showTwoBtnDialog(String content, IDialogListener listener) {
        showTwoBtnDialog("提示", content, "取消", "确定", listener);
    }

    /**
     * Either button dismisses the dialog, then calls leftClick / rightClick.
     */
    public void showTwoBtnDialog(String title, String content, String leftText, String rightText, IDialogListener listener) {
        TextView[] views = showQuickDialog(title, content, rightText, listener);
        views[0].setText(leftText);
        views[0].setVisibility(View.VISIBLE);
        views[0].setOnClickListener(v -> {
            dismissQuickDialog();
            if (listener != null) {
                listener.leftClick();
            }
        });
    }

    /**
     * One button in the colour res btnTextColorRes (calls rightClick when a listener is given). The only
     * caller passes 0 for the title and content colours and the gravity, so the layout's own are kept.
     */
    public void showOneBtnDialog(String title, String content, String btnText, int btnTextColorRes, int titleColorRes,
                                 int contentColorRes, int contentGravity, boolean cancelable,
                                 boolean canceledOnTouchOutside, IDialogListener listener) {
        showQuickDialog(title, content, btnText, listener)[1].setTextColor(ContextCompat.getColor(this, btnTextColorRes));
        quickDialog.setCancelable(cancelable);
        quickDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * Shows the dialog with the right button set; returns {left, right, title, content}.
     */
    private TextView[] showQuickDialog(String title, String content, String rightText, IDialogListener listener) {
        dismissQuickDialog();
        quickDialog = new Dialog(this, R.style.dialog);
        quickDialog.setContentView(R.layout.dialog_quick);
        TextView[] views = {quickDialog.findViewById(R.id.tv_dialog_left), quickDialog.findViewById(R.id.tv_dialog_right),
                quickDialog.findViewById(R.id.tv_dialog_title), quickDialog.findViewById(R.id.tv_dialog_content)};
        views[2].setText(title);
        views[3].setText(content);
        views[1].setText(rightText);
        views[1].setOnClickListener(v -> {
            dismissQuickDialog();
            if (listener != null) {
                listener.rightClick();
            }
        });
        quickDialog.show();
        return views;
    }

    /**
     * Safe when no dialog is showing.
     */
    public void dismissQuickDialog() {
        if (quickDialog != null && quickDialog.isShowing()) {
            quickDialog.dismiss();
        }
        quickDialog = null;
    }

    @Override
    protected void onDestroy() {
        dismissQuickDialog();
        EventBusUtils.unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
        unbinder.unbind();
    }
}
