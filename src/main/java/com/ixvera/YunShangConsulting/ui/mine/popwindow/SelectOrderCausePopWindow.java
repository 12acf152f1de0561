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
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;

import razerdp.basepopup.BasePopupWindow;

import java.util.List;

/**
 * Bottom list of cancel / refund reasons; a tap reports the reason's text and its index in the
 * list, then closes the window.
 */
public class SelectOrderCausePopWindow extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    private final Activity mContext;
    private final List<MineOrderReasonBean> mItems;
    private final MyOnClick mClick;

    public SelectOrderCausePopWindow(Activity context, List<MineOrderReasonBean> items, MyOnClick click) {
        super(context);
        mContext = context;
        mItems = items;
        mClick = click;
        setContentView(R.layout.pop_select_list);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        tvTitle.setText("请选择原因");
        for (int i = 0; i < mItems.size(); i++) {
            int position = i;
            TextView item = new TextView(mContext);
            item.setText(mItems.get(i).getName());
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                dismiss();
                mClick.click(mItems.get(position).getName(), position);
            });
            llList.addView(item);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
    }

    public interface MyOnClick {
        void click(String name, int position);
    }
}
