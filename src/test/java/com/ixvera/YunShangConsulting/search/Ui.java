package com.ixvera.YunShangConsulting.search;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.YunShangConsulting.TestSupport;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small view helpers for the search and booking tests. */
class Ui {
    static void clickItem(RecyclerView list, int position) {
        TestSupport.row(list, position).performClick();
    }

    /** Runs the action and waits until the list gets its answer (a new data list). */
    static void reload(Activity activity, int id, Runnable action) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
        Object before = adapter.getData();
        action.run();
        TestSupport.waitUntil(() -> adapter.getData() != before);
    }

    /** Content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows of a list; 0 while the screen has not given it an adapter yet. */
    static int count(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
