package com.ixvera.YunShangConsulting.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.HomeFragment;
import com.ixvera.YunShangConsulting.ui.message.MessageFragment;
import com.ixvera.YunShangConsulting.ui.sns.SnsFragment;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Main screen after login: a bottom tab bar, one fragment per tab, shown and hidden in fl_content.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tb_layout)
    CommonTabLayout tbLayout;

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private int mIndex = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        addTab("首页", R.mipmap.icon_main_home_on, R.mipmap.icon_main_home_off, new HomeFragment());
        addTab("社区", R.mipmap.icon_main_sns_on, R.mipmap.icon_main_sns_off, SnsFragment.getInstance());
        addTab("消息", R.mipmap.icon_main_message_on, R.mipmap.icon_main_message_off, MessageFragment.getInstance());
        tbLayout.setTabData(mTabEntities);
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

    private void addTab(String title, int selectedIcon, int unselectedIcon, Fragment fragment) {
        mTabEntities.add(new TabEntity(title, selectedIcon, unselectedIcon));
        mFragments.add(fragment);
    }

    /**
     * Hides the current tab's fragment and shows (adding it the first time) the chosen one.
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
}
