/*
 * Builds a compact drop-down whose rows are created in code from a list of labels, one TextView
 * per label stacked into the inflated ll_list container. Each row forwards its 1-based position to
 * whatever MyOnClick was set, so setMyOnClick must be called before the window is shown.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;

import java.util.List;

/**
 * Small drop-down menu of actions; a tap reports the action's 1-based position. Its width is set
 * on creation, so getWidth() can place it before it shows.
 */
public class ChatListPopWindow extends PopupWindow {
    public MyOnClick mClick;
    @BindView(R.id.ll_list)
    LinearLayout llList;

    public ChatListPopWindow(Activity context, List<String> items) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_chat_list, null);
        ButterKnife.bind(this, view);
        // Width is 100 dp converted to pixels; at density 3.0 this is 300 px, and each row is then
        // 300 * 2 / 5 = 120 px high.
        int width = (int) (100 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a per-iteration local so the lambda captures that row's own number; for
            // labels ["a", "b"], tapping b reports 2.
            int choice = i + 1;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setLayoutParams(new LinearLayout.LayoutParams(width, width * 2 / 5));
            item.setOnClickListener(v -> mClick.click(choice));
            llList.addView(item);
        }
        setContentView(view);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void click(int choice);
    }
}
