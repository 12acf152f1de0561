/*
 * Builds a titled list on top of BasePopupWindow: the constructor stores the title, items and
 * listener and then sets the layout, and onViewCreated binds the views and adds one centred
 * TextView per item. A row tap dismisses first and then reports the item text and its 0-based
 * index to the listener; the cancel view only dismisses.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;

import razerdp.basepopup.BasePopupWindow;

import java.util.List;

/**
 * Titled single-choice list; a tap reports the item and its index and closes the window. The same
 * window can be shown again.
 */
public class SelectListPopWindow extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    private final Activity mContext;
    private final String mTitle;
    private final List<String> mItems;
    private final OnSelectValueListener mListener;

    public SelectListPopWindow(Activity context, String title, List<String> items, OnSelectValueListener listener) {
        super(context);
        mContext = context;
        mTitle = title;
        mItems = items;
        // All fields are set before setContentView because the library calls onViewCreated from
        // there, and onViewCreated reads them.
        mListener = listener;
        setContentView(R.layout.pop_select_list);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        tvTitle.setText(mTitle);
        for (int i = 0; i < mItems.size(); i++) {
            int position = i;
            TextView item = new TextView(mContext);
            item.setText(mItems.get(i));
            item.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, not dp, so rows look shorter on denser screens.
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                dismiss();
                // position is a per-row copy, so for items ["A", "B"] tapping B reports ("B", 1).
                mListener.onSelect(mItems.get(position), position);
            });
            llList.addView(item);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
    }

    public interface OnSelectValueListener {
        void onSelect(String value, int position);
    }
}
