/*
 * A two-column picker: the left ListView lists provinces, the right lists the chosen province's
 * cities, and confirm reports both positions. The constructor fills the province list and calls
 * showCities once. Province taps update mProvince and rebuild the city list; city taps update
 * mCity. Cancel only dismisses.
 */
package com.ixvera.YunShangConsulting.ui.login;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeCityBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Province and city lists from the bundled city data. The data has no district level, so the
 * district position is always 0.
 */
public class LoginCityPopupWindow extends BasePopupWindow {
    @BindView(R.id.lv_province)
    ListView lvProvince;
    @BindView(R.id.lv_city)
    ListView lvCity;

    private AppCompatActivity mContext;
    private List<HomeCityBean> mBeans;
    private OnSelectListener mListener;
    /**
     * Indices into mBeans and into the chosen province's city list; both start at 0, matching the
     * rows checked on open.
     */
    private int mProvince;
    private int mCity;

    public LoginCityPopupWindow(AppCompatActivity context, List<HomeCityBean> beans, OnSelectListener listener) {
        super(context);
        this.mContext = context;
        this.mBeans = beans;
        this.mListener = listener;
        setContentView(R.layout.pop_city_select);
        ButterKnife.bind(this, getContentView());
        List<String> names = new ArrayList<>();
        for (HomeCityBean bean : beans) {
            names.add(bean.getName());
        }
        lvProvince.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        lvProvince.setItemChecked(0, true);
        lvProvince.setOnItemClickListener((parent, view, position, id) -> {
            mProvince = position;
            showCities();
        });
        lvCity.setOnItemClickListener((parent, view, position, id) -> mCity = position);
        // Needs a non-empty beans list whose first entry has a city list, since this reads
        // mBeans.get(0).
        showCities();
    }

    /**
     * Lists the cities of the chosen province, with its first city chosen.
     */
    private void showCities() {
        List<String> names = new ArrayList<>();
        for (HomeCityBean.CityListBean bean : mBeans.get(mProvince).getCityList()) {
            names.add(bean.getName());
        }
        lvCity.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
        // Resetting to 0 keeps mCity in range for the new list; e.g. city 5 of one province
        // followed by a province with three cities would otherwise report index 5.
        mCity = 0;
        lvCity.setItemChecked(0, true);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Positions are reported rather than names, so the listener must index into the
                // same list it passed in.
                mListener.onSelect(mProvince, mCity, 0);
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(int provincePosition, int cityPosition, int districtPosition);
    }
}
