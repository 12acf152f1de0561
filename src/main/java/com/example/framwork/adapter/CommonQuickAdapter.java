package com.example.framwork.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shows the list's current contents and always notifies, also when the caller passes the same
     * list instance again after changing it. The caller's list is never modified.
     */
    public void refreshData(List<T> list) {
        // A fresh copy is never the adapter's current list, so setNewInstance always notifies.
        setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
