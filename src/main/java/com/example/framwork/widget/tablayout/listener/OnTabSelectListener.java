/*
 * Callbacks for tapping a new tab or the tab already selected.
 */
package com.example.framwork.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
