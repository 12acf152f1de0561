/*
 * Builds one order-list fragment per tab and switches between them as tabs are selected. Every
 * fragment that has been shown stays attached, and the others are only hidden. initViewsAndEvents
 * must run before showFragment because it fills mFragments, and a tab's index is the same number
 * as its fragment's index.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineOrderFragment;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 服务订单: one MineOrderFragment per status tab, created with "indexType" = the tab index; the
 * fragment maps the index to the status filter (listeners have no unpaid tab, and an after-sale
 * tab instead).
 */
public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.tb_layout)
    CommonTabLayout tbLayout;

    /**
     * Kept in step with the tab titles; filled once in initViewsAndEvents.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Position of the fragment currently shown. It is -1 before the first showFragment, so that
     * call hides nothing.
     */
    private int mIndex = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both arrays hold seven titles, so indexType runs from "0" to "6". The same number means
        // a different status for the two identities: "1" is 待受理 for identity 2 and 待付款 for
        // everyone else.
        String[] titles = "2".equals(userInfo.user_identity)
                ? new String[]{"全部", "待受理", "待服务", "服务中", "已完成", "已取消", "售后"}
                : new String[]{"全部", "待付款", "待受理", "待服务", "服务中", "已完成", "已取消"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
            Bundle bundle = new Bundle();
            bundle.putString("indexType", "" + i);
            MineOrderFragment fragment = new MineOrderFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        tbLayout.setTabData(tabEntities);
        tbLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showFragment(0);
    }

    /**
     * Hides the previous fragment and shows the chosen one in a single transaction. A fragment is
     * added to fl_content on first use, and later switches reuse it instead of creating it again.
     * For example, tabs 0, 3, 0 give: add 0; hide 0 and add 3; hide 3 and show 0.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mIndex >= 0) {
            transaction.hide(mFragments.get(mIndex));
        }
        Fragment fragment = mFragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        mIndex = position;
    }

    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        finish();
    }
}
