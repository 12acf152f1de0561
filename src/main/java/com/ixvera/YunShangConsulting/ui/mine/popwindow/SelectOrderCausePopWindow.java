package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;

import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of cancel / refund reasons; a tap reports the reason's text and its index in the
 * list, then closes the window.
 */
public class SelectOrderCausePopWindow extends SelectListPopWindow {

    public SelectOrderCausePopWindow(Activity context, List<MineOrderReasonBean> items, MyOnClick click) {
        super(context, "请选择原因", names(items), click::click);
    }

    private static List<String> names(List<MineOrderReasonBean> items) {
        List<String> names = new ArrayList<>();
        for (MineOrderReasonBean item : items) {
            names.add(item.getName());
        }
        return names;
    }

    public interface MyOnClick {
        void click(String name, int position);
    }
}
