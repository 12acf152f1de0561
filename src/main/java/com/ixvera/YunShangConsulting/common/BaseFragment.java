/*
 * Base for the app's fragments, pairing setup and teardown per view. onCreateView registers with
 * the event bus and binds views, and onDestroyView undoes both. lazyLoaded is reset with each new
 * view, so a fragment whose view is rebuilt runs lazyInit again on its next resume. The toast and
 * dialog helpers forward to the host activity.
 */
package com.ixvera.YunShangConsulting.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.event.EventBusUtils;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.YunShangConsulting.model.UserInfo;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates and binds the layout, loads the user, then initViewsAndEvents();
 * lazyInit runs on the first resume. userInfo is reloaded on every resume.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so the host must be an AppCompatActivity. The dialog helpers also need it
     * to be a QuickActivity, or their casts throw ClassCastException.
     */
    protected AppCompatActivity mActivity;
    protected UserInfo userInfo;
    private View rootView;
    private Unbinder unbinder;
    /**
     * False after each onCreateView and true after the first onResume that follows, so lazyInit
     * runs once per created view.
     */
    private boolean lazyLoaded;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    public void loginRefreshView() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Read before initViewsAndEvents so that subclasses can already use userInfo there.
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
        // Registration follows the view's life: it is undone in onDestroyView, so events reach the
        // fragment only while its views exist.
        EventBusUtils.register(this);
        lazyLoaded = false;
        initViewsAndEvents(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a login or logout made on another screen shows up when the
        // user returns here.
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInit(rootView, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        // After this the bound view fields are null, so work that finishes later must not touch
        // them.
        unbinder.unbind();
    }

    public void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    /**
     * Works only when the host activity is a QuickActivity; otherwise the cast throws.
     */
    public void showTwoBtnDialog(String title, String content, String leftText, String rightText,
                                 QuickActivity.IDialogListener listener) {
        ((QuickActivity) mActivity).showTwoBtnDialog(title, content, leftText, rightText, listener);
    }

    public void dismissQuickDialog() {
        ((QuickActivity) mActivity).dismissQuickDialog();
    }
}
