/*
 * getIntentData stores the extras, initViewsAndEvents applies the hint, the length cap and a live
 * counter, and the save click hides the keyboard, returns the trimmed text and finishes.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;

/**
 * 文字输入：标题、提示和字数上限来自 extras，保存时以结果码 92 返回 InputInfo。
 */
public class InputInfoActivity extends BaseTitleActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private int mContentLength;
    private String mTitle;
    private String mHint;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_info;
    }

    @Override
    protected String getActionBarTitle() {
        return mTitle;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 15 when ContentLength is absent; the same value feeds both the LengthFilter
        // and the counter text.
        mContentLength = intent.getIntExtra("ContentLength", 15);
        mTitle = intent.getStringExtra("TextTitle");
        mHint = intent.getStringExtra("ContentHint");
    }

    @Override
    protected void initViewsAndEvents() {
        etContent.setHint(mHint);
        // setFilters replaces any filters the EditText already had, so this LengthFilter becomes
        // the only one.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mContentLength)});
        tvCount.setText("0/" + mContentLength);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after every edit; for example, typing "abc" with the default cap shows
                // "3/15". The filter keeps s.length() at or below the cap.
                tvCount.setText(s.length() + "/" + mContentLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        hideSoftInput(etContent);
        Intent intent = new Intent();
        // Trimmed before it is returned, so leading or trailing spaces count in the counter but
        // not in the result.
        intent.putExtra("InputInfo", etContent.getText().toString().trim());
        // The caller must check for result code 92 rather than RESULT_OK.
        setResult(92, intent);
        finish();
    }
}
