/*
 * Builds its tabs in code from CustomTabEntity items. Each tab is a vertical LinearLayout with a
 * TextView at index 0 and an ImageView at index 1. updateTabs recolours the titles and swaps the
 * icons from currentTab. Only setTabData and tab clicks change currentTab, and both call
 * updateTabs afterwards.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;
import com.ixvera.YunShangConsulting.R;

import java.util.ArrayList;

/**
 * Row of equal-width tabs, each a title above its icon (selected or unselected icon; 0 = none).
 * Tapping another tab selects it and calls onTabSelect, tapping the current one onTabReselect.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Kept parallel to the child views, since updateTabs reads entity i for child i.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; it stays 0 when there are no tabs.
     */
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds the tabs from the list; the first tab is selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> entities) {
        // Copying the list keeps tabEntities lined up with the children even if the caller edits
        // its own list later.
        tabEntities = new ArrayList<>(entities);
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Each click listener captures its own index in the rebuilt list.
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            tab.addView(title);
            // updateTabs reads the title at child index 0 and the icon at index 1, so this order
            // must stay.
            tab.addView(new ImageView(getContext()));
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    currentTab = position;
                    updateTabs();
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reset after rebuilding without calling onTabSelect, so the listener hears only about
        // taps.
        currentTab = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            ((TextView) tab.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.theme : R.color.color_666666));
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.getChildAt(1)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
