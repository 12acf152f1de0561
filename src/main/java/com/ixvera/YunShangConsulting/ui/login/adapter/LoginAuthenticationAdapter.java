/*
 * Binds each LoginAuthenticationBean to a certificate row: an add-or-delete button, an image,
 * start and end times, and an editable experience text. The first row's button reads as add, in
 * green; every later row's reads as delete, in red. The constructor registers the button, both
 * time fields and the image as child click targets, so the host decides what they do. Text typed
 * into the experience field is written straight back into the bean at the holder's current
 * position, so getData() already holds the edits.
 */
package com.ixvera.YunShangConsulting.ui.login.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.login.LoginAuthenticationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class LoginAuthenticationAdapter extends CommonQuickAdapter<LoginAuthenticationBean> {
    private Activity mActivity;
    //显示从业时间
    private TextView mTimeStart, mTimeEnd;

    public LoginAuthenticationAdapter(Activity mContext) {
        super(R.layout.item_login_authentication);
        this.mActivity = mContext;
        // These ids reach the host's child-click listener; the adapter does nothing with the
        // clicks itself.
        addChildClickViewIds(R.id.tv_add);//增加/删除资质证书
        addChildClickViewIds(R.id.tv_time_start);//开始时间
        addChildClickViewIds(R.id.tv_time_end);//结束时间
        addChildClickViewIds(R.id.iv_image);//上传证件照片
    }

    @Override
    protected void convert(BaseViewHolder holder, LoginAuthenticationBean item) {
        // The button's role follows the current layout position, not the bean: with three rows,
        // row 0 shows add while rows 1 and 2 show delete.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.tv_add, true);
            holder.setText(R.id.tv_add, "添加");
            holder.setTextColorRes(R.id.tv_add, R.color.color_green_3FAEA7);
            holder.setBackgroundResource(R.id.tv_add, R.drawable.stroke_green_3faea7_50radius);
        } else {
            holder.setVisible(R.id.tv_add, true);
            holder.setText(R.id.tv_add, "删除");
            holder.setTextColorRes(R.id.tv_add, R.color.color_red_FF2727);
            holder.setBackgroundResource(R.id.tv_add, R.drawable.stroke_red_ff2727_radius50);
        }

        // Holders are reused, so a row without an image, time or experience is reset to the empty
        // look rather than keeping another row's values.
        if (!StringUtils.isEmpty(item.getCultivate_img())) {
            // A non-empty image value is loaded through ImageLoaderUtils; otherwise the add-image
            // placeholder is shown.
            ImageLoaderUtils.display(holder.getView(R.id.iv_image), item.getCultivate_img());
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.icon_image_add);
        }
        // mTimeStart and mTimeEnd are overwritten on every bind, so they hold the views of
        // whichever row was bound last, not of a fixed row.
        mTimeStart = holder.getView(R.id.tv_time_start);
        if (!StringUtils.isEmpty(item.getCultivate_start_time())) {
            holder.setText(R.id.tv_time_start, "" + item.getCultivate_start_time());
        } else {
            holder.setText(R.id.tv_time_start, "");
        }
        mTimeEnd = holder.getView(R.id.tv_time_end);
        if (!StringUtils.isEmpty(item.getCultivate_end_time())) {
            holder.setText(R.id.tv_time_end, "" + item.getCultivate_end_time());
        } else {
            holder.setText(R.id.tv_time_end, "");
        }

        EditText editText=holder.getView(R.id.et_authentication_info);
        // The watcher an earlier bind added to this holder is taken off first, so setting the text
        // below writes nothing back and only one watcher stays on the field.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (!StringUtils.isEmpty(item.getCultivate_experience())) {
            holder.setText(R.id.et_authentication_info, "" + item.getCultivate_experience());
            // The cursor is placed after the last character, e.g. at 12 for a 12-character
            // experience text.
            editText.setSelection(item.getCultivate_experience().length());//光标置于末尾
        } else {
            holder.setText(R.id.et_authentication_info, "");
        }
        // A new watcher is made on each bind; the tag set below lets the next bind of this holder
        // find and remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not when the row was bound, so edits
                // go to the row the holder shows at that moment.
                getData().get(holder.getLayoutPosition()).setCultivate_experience(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
