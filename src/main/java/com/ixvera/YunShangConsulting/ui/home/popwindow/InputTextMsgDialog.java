/*
 * Builds the dialog window in the constructor: full width, wrapped height, pinned to the bottom,
 * with the soft keyboard requested visible. The send button and the dismiss hook both call the
 * listener given to setmOnTextSendListener, so it must be set before the dialog can be used or
 * closed.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

/**
 * Comment input at the bottom of the screen. Send hands the trimmed text to the listener, then
 * clears the box and closes; closing the dialog in any way also tells the listener.
 */
public class InputTextMsgDialog extends AppCompatDialog {
    @BindView(R.id.et_input_message)
    EditText etInputMessage;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_msg, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        tvSend.setOnClickListener(v -> {
            // Trimming first means input of only spaces counts as empty; e.g. three spaces show
            // the toast and keep the dialog open.
            String msg = etInputMessage.getText().toString().trim();
            if (StringUtils.isEmpty(msg)) {
                ToastUtil.show(getContext(), "请输入评论内容");
                return;
            }
            mOnTextSendListener.onTextSend(msg);
            etInputMessage.setText("");
            dismiss();
        });
        // A send therefore reaches the listener twice: onTextSend first, then dismiss from this
        // hook.
        setOnDismissListener(dialog -> mOnTextSendListener.dismiss());
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
