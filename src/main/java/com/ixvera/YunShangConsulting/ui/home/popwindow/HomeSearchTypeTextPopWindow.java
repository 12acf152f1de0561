/*
 * Shows a full-width drop-down list of SnsClassBean choices and reports the chosen name through
 * MyOnClick. The constructor inflates the layout, binds rvList and fills an adapter with the given
 * list. A tap checks exactly that row, redraws, and passes its category name, or an empty string
 * for the first row. Touches outside the llyt_pop panel dismiss the window.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeSearchTypeTextAdapter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;

import java.util.List;

/**
 * 单列文字下拉选择（价格），首项“不限”回调空串
 */
public class HomeSearchTypeTextPopWindow extends PopupWindow {
    private Activity mContext;
    /**
     * Must be set through setMyOnClick before any row is tapped, because the click handler calls
     * it with no null check.
     */
    public MyOnClick mClick;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public HomeSearchTypeTextPopWindow(Activity context, List<SnsClassBean> beans) {
        super(context);
        mContext = context;
        init(beans);
    }

    private void init(List<SnsClassBean> beans) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_search_type, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        view.setOnTouchListener((v, event) -> {
            View pop = v.findViewById(R.id.llyt_pop);
            int y = (int) event.getY();
            // Only the lift of a finger outside the panel's vertical span closes the window; e.g.
            // with the panel spanning y 0 to 400, lifting at y 600 dismisses, while lifting at y
            // 200 does not.
            if (event.getAction() == MotionEvent.ACTION_UP && (y < pop.getTop() || y > pop.getBottom())) {
                dismiss();
            }
            return true;
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSearchTypeTextAdapter typeAdapter = new HomeSearchTypeTextAdapter(mContext, 1);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(beans);
        typeAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Clearing every flag first keeps a single row checked.
            for (SnsClassBean bean : typeAdapter.getData()) {
                bean.setCheck(false);
            }
            typeAdapter.getData().get(position).setCheck(true);
            typeAdapter.notifyDataSetChanged();
            mClick.ivConfirm(position == 0 ? "" : typeAdapter.getData().get(position).getCategory_name());
        });
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(String name);
    }
}
