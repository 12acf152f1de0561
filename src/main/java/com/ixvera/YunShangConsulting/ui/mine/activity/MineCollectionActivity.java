/*
 * Hosts three fragments under a tab bar and swaps them into fl_content. initViewsAndEvents builds
 * the tabs and gives each fragment an indexType argument from the parallel types array; then the
 * tab listener and the first call to showFragment place the chosen fragment in the container.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineCollectionArticleFragment;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineCollectionStyleFragment;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineExchangeFragment;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 我的收藏：文章收藏(type 1)、每日风采收藏(type 2)、兑换记录
 */
public class MineCollectionActivity extends BaseTitleActivity {
    @BindView(R.id.tb_layout)
    CommonTabLayout tbLayout;

    /**
     * Created once in initViewsAndEvents and reused on every tab switch, so each tab keeps the
     * same fragment instance.
     */
    private Fragment[] mFragments;

    @Override
    protected String getActionBarTitle() {
        return "我的收藏";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        String[] titles = {"文章", "每日风采", "兑换记录"};
        // titles, types and mFragments must stay the same length, because the loop indexes all
        // three with an i bounded by titles.
        String[] types = {"1", "2", "0"};
        mFragments = new Fragment[]{new MineCollectionArticleFragment(), new MineCollectionStyleFragment(), new MineExchangeFragment()};
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabEntity(titles[i], 0, 0));
            Bundle bundle = new Bundle();
            bundle.putString("indexType", types[i]);
            // Arguments are set before any fragment is added, which setArguments requires.
            mFragments[i].setArguments(bundle);
        }
        tbLayout.setTabData(tabs);
        tbLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Shows the first tab's fragment without waiting for a selection event.
        showFragment(0);
    }

    private void showFragment(int position) {
        // replace removes whichever fragment is in fl_content, and commitNow applies the change at
        // once; for example, selecting position 2 shows MineExchangeFragment with indexType "0".
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, mFragments[position]).commitNow();
    }
}
