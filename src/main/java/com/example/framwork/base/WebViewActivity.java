/*
 * Reads the title and HTML body that BaseGoto.toWebView puts under the "title" and "content"
 * extras, then shows them in the action bar and a WebView once QuickActivity has bound the layout.
 */
package com.example.framwork.base;

import android.content.Intent;
import android.webkit.WebView;

import com.example.framwork.widget.ActionBarView;
import com.ixvera.YunShangConsulting.R;

/**
 * Shows a title and an HTML body for BaseGoto.toWebView.
 */
public class WebViewActivity extends QuickActivity {
    private String title;
    private String content;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void getIntentData(Intent intent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
    }

    @Override
    protected void initViewsAndEvents() {
        ((ActionBarView) findViewById(R.id.action_bar)).setTitle(title);
        findViewById(R.id.iv_action_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A null body becomes an empty page; the null base URL means the HTML has no base for
        // relative links.
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
