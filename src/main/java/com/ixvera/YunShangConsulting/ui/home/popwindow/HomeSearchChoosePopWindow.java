/*
 * Builds three single-choice option groups in one popup, each backed by its own adapter whose
 * items carry a check flag. Tapping an item moves the flag within its group, reset moves all three
 * back to the first item, and the confirm view turns each group's flagged position into a string
 * for the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeSearchTypeAdapter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选：可约时段、性别、年龄。每组单选，首项“不限”对应空串，其余为序号（时段1上午2下午，性别1男2女，年龄1-4档）。
 * 确定时回调三项，不关闭弹窗。
 */
public class HomeSearchChoosePopWindow extends PopupWindow {
    private Activity mContext;
    public MyOnClick mClick;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rv_sex)
    RecyclerView rvSex;
    @BindView(R.id.rv_age)
    RecyclerView rvAge;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public HomeSearchChoosePopWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_search_choose, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // Returns true for every event that reaches the root, and dismisses only on a release
        // outside the panel's vertical span: with the panel spanning y 300 to 1200, lifting at
        // 1250 closes the window, while lifting at 800 does not.
        view.setOnTouchListener((v, event) -> {
            View pop = v.findViewById(R.id.llyt_pop);
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP && (y < pop.getTop() || y > pop.getBottom())) {
                dismiss();
            }
            return true;
        });
        HomeSearchTypeAdapter timeAdapter = initGroup(rvTime, "不限", "上午", "下午");
        HomeSearchTypeAdapter sexAdapter = initGroup(rvSex, "不限", "男", "女");
        HomeSearchTypeAdapter ageAdapter = initGroup(rvAge, "不限", "30岁以下", "30-40岁", "40-50岁", "50岁以上");
        tvReset.setOnClickListener(v -> {
            check(timeAdapter, 0);
            check(sexAdapter, 0);
            check(ageAdapter, 0);
        });
        // Reads the three groups at tap time, so the listener gets whatever is flagged then;
        // mClick must be set before this tap.
        tvSure.setOnClickListener(v -> mClick.ivConfirm(value(timeAdapter), value(sexAdapter), value(ageAdapter)));
    }

    private HomeSearchTypeAdapter initGroup(RecyclerView rv, String... names) {
        List<SnsClassBean> list = new ArrayList<>();
        for (String name : names) {
            SnsClassBean bean = new SnsClassBean();
            bean.setCategory_name(name);
            list.add(bean);
        }
        // Assumes at least one name; the first item starts selected, which value reads as the
        // empty string.
        list.get(0).setCheck(true);
        // Four columns, so the five age options wrap to a second row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        HomeSearchTypeAdapter adapter = new HomeSearchTypeAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener((a, v, position) -> check(adapter, position));
        return adapter;
    }

    /**
     * Clears every other flag while setting the tapped one, keeping exactly one item per group
     * checked.
     */
    private void check(HomeSearchTypeAdapter adapter, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    private String value(HomeSearchTypeAdapter adapter) {
        // Starts at 1 so the first item never yields a number: if the third item is checked the
        // result is "2", and if only the first is, the loop ends and the empty string is returned.
        for (int i = 1; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                return "" + i;
            }
        }
        return "";
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(String time, String sex, String age);
    }
}
