/*
 * A two-column picker. The left list shows the names of the given HomeCityBean entries, and the
 * right list shows the city names of the selected entry. Both lists hold SnsClassBean items whose
 * check flag marks the highlighted row, and mPosition records which left entry the right list
 * belongs to. Tapping a left row moves the check there and rebuilds the right list from that
 * entry. Tapping a right row checks it and sends the two names joined by a hyphen to the listener.
 * A touch outside the llyt_pop box dismisses the window.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeSearchTypeTextAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeCityBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchAddressPopWindow extends PopupWindow {
    private Activity mContext;

    public MyOnClick mClick;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    /**
     * Index into beans of the left entry whose cities are shown. It starts at 0, matching the left
     * row that starts checked.
     */
    private int mPosition = 0;

    /**
     * beans must hold at least one entry, because init reads beans.get(0) to fill the right list.
     */
    public HomeSearchAddressPopWindow(AppCompatActivity context, List<HomeCityBean> beans) {
        super(context);
        mContext = context;
        init(beans);
    }

    private void init(List<HomeCityBean> beans) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_home_search_type2, null);
        ButterKnife.bind(this, view);
        view.measure(0, 0);
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // Touches outside the bounds reported by llyt_pop dismiss the window and are consumed;
        // touches inside return false. The comparisons are strict, so an edge point counts as
        // inside.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int left = v.findViewById(R.id.llyt_pop).getLeft();
                int right = v.findViewById(R.id.llyt_pop).getRight();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (y < top || y > bottom) {
                    dismiss();
                    return true;
                }
                if (x < left || x > right) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // Each left entry becomes a SnsClassBean carrying only its name and check flag; only index
        // 0 starts checked.
        List<SnsClassBean> provinceList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            HomeCityBean itemBean = beans.get(i);
            SnsClassBean bean = new SnsClassBean();
            if (i == 0) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
            bean.setCategory_name(itemBean.getName());
            provinceList.add(bean);
        }
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSearchTypeTextAdapter typeAdapter = new HomeSearchTypeTextAdapter(mContext, 1);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(provinceList);

        // The right list is built from beans.get(mPosition), which is beans.get(0) at this point,
        // again with only the first city checked.
        List<SnsClassBean> cityList = new ArrayList<>();
        for (int j = 0; j < beans.get(mPosition).getCityList().size(); j++) {
            HomeCityBean.CityListBean cityBean = beans.get(mPosition).getCityList().get(j);
            SnsClassBean cityItem = new SnsClassBean();
            if (j == 0) {
                cityItem.setCheck(true);
            } else {
                cityItem.setCheck(false);
            }
            cityItem.setCategory_name(cityBean.getName());
            cityList.add(cityItem);
        }
        rvList2.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSearchTypeTextAdapter typeChildAdapter = new HomeSearchTypeTextAdapter(mContext, 2);
        rvList2.setAdapter(typeChildAdapter);
        typeChildAdapter.setNewInstance(cityList);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // mPosition is set first because the rebuild below and any later right-row tap
                // both read it.
                mPosition = position;
                // All checks are cleared and then the tapped row is set, so exactly one left row
                // is checked after notifyDataSetChanged redraws the list.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getData().get(i).setCheck(false);
                }
                typeAdapter.getData().get(position).setCheck(true);
                typeAdapter.notifyDataSetChanged();

                // A fresh list replaces the right adapter's data, so the previous city choice is
                // lost and the first city is checked again.
                List<SnsClassBean> list = new ArrayList<>();
                for (int j = 0; j < beans.get(mPosition).getCityList().size(); j++) {
                    HomeCityBean.CityListBean cityBean = beans.get(mPosition).getCityList().get(j);
                    SnsClassBean cityItem = new SnsClassBean();
                    if (j == 0) {
                        cityItem.setCheck(true);
                    } else {
                        cityItem.setCheck(false);
                    }
                    cityItem.setCategory_name(cityBean.getName());
                    list.add(cityItem);
                }
                typeChildAdapter.setNewInstance(list);
            }
        });
        typeChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-check pattern as the left list, applied to the right list.
                for (int i = 0; i < typeChildAdapter.getData().size(); i++) {
                    typeChildAdapter.getData().get(i).setCheck(false);
                }
                typeChildAdapter.getData().get(position).setCheck(true);
                typeChildAdapter.notifyDataSetChanged();
                // The listener gets the checked left name and the tapped right name joined by a
                // hyphen; for example, "A" and "B" give "A-B". The window stays open, and mClick
                // must already be set.
                mClick.ivConfirm(typeAdapter.getData().get(mPosition).getCategory_name()+"-"+typeChildAdapter.getData().get(position).getCategory_name());
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setMyOnClick(MyOnClick click) {
        // Replaces any earlier listener; only the latest one receives right-row taps.
        this.mClick = click;
    }

    public interface MyOnClick {
        void ivConfirm(String name);
    }
}
