/*
 * Shows a full-screen popup where the user picks a consult type and a time slot, then hands both
 * to a listener. The day list drives the slot grid: selecting a day flags it and loads its slots
 * into the grid, and tapping a free slot makes it the single remembered choice in mSlot.
 * mCheckType starts at 1, and confirm reaches the listener only once a slot is chosen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTimeAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTimeDetailsAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup for choosing the consult form (1 voice, 2 video, 3 face to face) and a free time
 * slot of the days given; confirm hands both to MyOnClick, the caller dismisses.
 */
public class HomeConsultOrderConfirmPopWindow extends PopupWindow {
    private Activity mContext;
    public MyOnClick mClick;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.rv_list_time)
    RecyclerView rvListTime;
    @BindView(R.id.rv_list_time_details)
    RecyclerView rvListTimeDetails;

    private List<HomeConsultTimeBean> mList;
    private HomeConsultTimeAdapter mTimeAdapter;
    private HomeConsultTimeDetailsAdapter mDetailsAdapter;
    /**
     * The one slot whose check flag is set; each free-slot tap replaces it rather than adding to
     * it.
     */
    private HomeConsultTimeBean.ForenoonTimeBean mSlot;
    private int mCheckType;

    /**
     * A null list becomes an empty one, so init shows no days, selects none and leaves the slot
     * grid empty.
     */
    public HomeConsultOrderConfirmPopWindow(Activity context, List<HomeConsultTimeBean> list) {
        super(context);
        mContext = context;
        mList = list == null ? new ArrayList<>() : list;
        init();
    }

    private void init() {
        // Inflated with no parent; ButterKnife.bind must run before any bound view is used, or
        // rvListTime and the text views are still null.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_home_consult_order_confirm, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // A touch above the panel closes the window.
        view.setOnTouchListener((v, event) -> {
            // Compares the touch y with the panel's top in root coordinates: with the panel top at
            // 900 px, a press at y 400 dismisses and is consumed, while a press at 1000 returns
            // false and reaches the panel.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < v.findViewById(R.id.llyt_pop).getTop()) {
                dismiss();
                return true;
            }
            return false;
        });

        rvListTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTimeAdapter = new HomeConsultTimeAdapter(mContext);
        rvListTime.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener((adapter, v, position) -> selectDay(position));

        rvListTimeDetails.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDetailsAdapter = new HomeConsultTimeDetailsAdapter(mContext);
        rvListTimeDetails.setAdapter(mDetailsAdapter);
        mDetailsAdapter.setOnItemClickListener((adapter, v, position) -> {
            HomeConsultTimeBean.ForenoonTimeBean slot = mDetailsAdapter.getData().get(position);
            // Slot type 2 is already booked.
            if (slot.getType() != null && slot.getType() == 2) {
                ToastUtil.show(mContext, "该时间已被预约");
                return;
            }
            // Clears the previous choice first so at most one slot is flagged, even when that slot
            // belongs to another day's list.
            if (mSlot != null) {
                mSlot.setCheck(false);
            }
            slot.setCheck(true);
            mSlot = slot;
            mDetailsAdapter.notifyDataSetChanged();
        });

        mTimeAdapter.setNewInstance(mList);
        if (mList.size() > 0) {
            // Starts on the first day when there is one; with an empty list the grid stays empty
            // and confirm keeps asking for a time.
            selectDay(0);
        }
        checkType(1);
    }

    /**
     * Marks the day and lists its forenoon then afternoon slots.
     */
    private void selectDay(int position) {
        for (HomeConsultTimeBean day : mList) {
            day.setCheck(false);
        }
        HomeConsultTimeBean day = mList.get(position);
        day.setCheck(true);
        mTimeAdapter.notifyDataSetChanged();
        // A new list each time, with forenoon slots first and afternoon slots after; a day with
        // both lists null shows no slots.
        List<HomeConsultTimeBean.ForenoonTimeBean> slots = new ArrayList<>();
        if (day.getForenoon_time() != null) {
            slots.addAll(day.getForenoon_time());
        }
        if (day.getAfternoon_time() != null) {
            slots.addAll(day.getAfternoon_time());
        }
        mDetailsAdapter.setNewInstance(slots);
    }

    private void checkType(int type) {
        mCheckType = type;
        TextView[] views = {tvVoice, tvVideo, tvFace};
        for (int i = 0; i < views.length; i++) {
            // type 1 to 3 maps to index 0 to 2: checkType(2) gives tvVideo the selected background
            // and white text, and the other two views the plain style.
            views[i].setBackgroundResource(i == type - 1 ? R.drawable.shape_3faea7_4radius : R.drawable.shape_f6f6f6_4radius);
            views[i].setTextColor(mContext.getResources().getColor(i == type - 1 ? R.color.white : R.color.color_333333));
        }
    }

    @OnClick({R.id.tv_voice, R.id.tv_video, R.id.tv_face, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_voice:
                checkType(1);
                break;
            case R.id.tv_video:
                checkType(2);
                break;
            case R.id.tv_face:
                checkType(3);
                break;
            case R.id.tv_confirm:
                if (mSlot == null) {
                    ToastUtil.show(mContext, "请选择预约时间");
                    return;
                }
                // Passes the chosen slot and type; the window stays open, and the listener must
                // already be set through setMyOnClick.
                mClick.click(mSlot, mCheckType);
                break;
        }
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void click(HomeConsultTimeBean.ForenoonTimeBean timeBean, int checkType);
    }
}
