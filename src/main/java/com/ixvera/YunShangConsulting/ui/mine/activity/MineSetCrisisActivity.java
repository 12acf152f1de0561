/*
 * Lets a counsellor file a crisis report. A bottom popup offers three fixed crisis types and
 * writes the chosen text into tvType; submit sends the order number, that text and the trimmed
 * description. The presenter's single callback shows a success toast and closes the screen.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectListPopWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineSetCrisisPresenter;
import com.example.framwork.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 危机上报: the counsellor reports a client crisis (type and description) for the order in "index".
 */
public class MineSetCrisisActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Read from the "index" extra; it is null if the extra is absent.
     */
    private String mOrderSn;
    private MineSetCrisisPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_set_crisis;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mOrderSn = intent.getStringExtra("index");
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new MineSetCrisisPresenter(mActivity, () -> {
            toast("上报成功");
            finish();
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_type, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_type:
                List<String> list = Arrays.asList("自伤/自杀风险", "伤害他人风险", "其他危机");
                // The popup's value is shown in tvType, and that displayed text is what submit
                // sends as the crisis type.
                SelectListPopWindow popWindow = new SelectListPopWindow(mActivity, "危机类型", list, (value, position) -> tvType.setText(value));
                popWindow.setPopupGravity(Gravity.BOTTOM);
                popWindow.showPopupWindow();
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString().trim();
                // Checks run in order: tvType must show a type, then the trimmed description must
                // not be empty. The report is sent only when both pass.
                if (StringUtils.isEmpty(tvType.getText().toString())) {
                    toast("请选择危机类型");
                } else if (StringUtils.isEmpty(content)) {
                    toast("请描述来访者的危机情况");
                } else {
                    mPresenter.setCrisis(mOrderSn, tvType.getText().toString(), content);
                }
                break;
        }
    }
}
