/*
 * Three-row chooser on BasePopupWindow: the camera and album rows report 0 and 1 to the listener,
 * and every tap, including cancel, ends in dismiss.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择头像：拍照 0，从相册选择 1
 */
public class SelectPhotoWindow extends BasePopupWindow {
    private OnSelectValueListener mListener;

    public SelectPhotoWindow(Activity context, OnSelectValueListener listener) {
        super(context);
        mListener = listener;
        setContentView(R.layout.pop_select_photo);
        // Binding uses getContentView, so it must follow setContentView.
        ButterKnife.bind(this, getContentView());
    }

    @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_camera) {
            // The listener runs before dismiss, so it sees the window still showing.
            mListener.onSelect(0);
        } else if (view.getId() == R.id.tv_album) {
            mListener.onSelect(1);
        }
        dismiss();
    }

    public interface OnSelectValueListener {
        void onSelect(int value);
    }
}
