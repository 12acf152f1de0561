/*
 * Wraps a subclass layout in a shared frame with an action bar, so each titled screen supplies
 * only its content layout and title.
 */
package com.ixvera.YunShangConsulting.common;

import com.example.framwork.widget.ActionBarView;
import com.ixvera.YunShangConsulting.R;

/**
 * Puts the screen's layout under a title bar showing getActionBarTitle(); back finishes.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected ActionBarView actionBar;

    protected abstract String getActionBarTitle();

    @Override
    public void setContentView(int layoutResID) {
        // The frame becomes the activity content first; the subclass layout is then inflated into
        // fl_title_content and attached there.
        super.setContentView(R.layout.activity_base_title);
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.fl_title_content), true);
        actionBar = findViewById(R.id.action_bar);
        // getActionBarTitle is called during setContentView, so its value must not depend on state
        // that is set later.
        actionBar.setTitle(getActionBarTitle());
        findViewById(R.id.iv_action_back).setOnClickListener(v -> finish());
    }
}
