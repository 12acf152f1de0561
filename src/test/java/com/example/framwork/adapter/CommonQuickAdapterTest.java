/*
 * Checks CommonQuickAdapter.refreshData when it is given the very list it already holds, after
 * that list was changed in place.
 */
package com.example.framwork.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.YunShangConsulting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonQuickAdapterTest {

    @Test
    public void refreshDataWithTheSameChangedListNotifiesAndShowsItsContents() {
        CommonQuickAdapter<String> adapter = new CommonQuickAdapter<String>(R.layout.dialog_quick) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        List<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        adapter.refreshData(images);

        images.remove(0);
        images.add("c.png");
        // The same instance is passed again after its contents changed. The adapter must replace
        // its own data without clearing the caller's list, which the last assertion checks.
        adapter.refreshData(images);

        // Each refreshData call fires one full onChanged, so two calls give 2.
        assertEquals(2, changes[0]);
        assertEquals(Arrays.asList("b.png", "c.png"), adapter.getData());
        assertEquals(Arrays.asList("b.png", "c.png"), images);
    }
}
