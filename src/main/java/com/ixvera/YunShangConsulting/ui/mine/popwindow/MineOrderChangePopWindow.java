/*
 * Shows the current price next to an input field and turns the confirmed text into a double for
 * the caller. The constructor inflates and binds the layout, fills the current-price line and
 * sizes the window to the whole screen; the binding class routes both buttons to onViewClicked.
 * Cancel closes the window, while confirm leaves it open after handing over the amount.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.utils.ToastUtil;

/**
 * Centred dialog for a new order price: shows the current amount, confirm hands the entered
 * amount to MyOnClick (an empty or unreadable amount is refused), the caller dismisses.
 */
public class MineOrderChangePopWindow extends PopupWindow {
    private Activity mContext;
    public MyOnClick mClick;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;

    public MineOrderChangePopWindow(Activity context, String money) {
        super(context);
        mContext = context;
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_mine_order_change, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // The money argument is shown as given after a fixed prefix; it is not parsed.
        tvMoney.setText("当前价格：¥" + money);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                double money;
                try {
                    // Any text Double.parseDouble accepts after trimming is passed on, so " 12.5 "
                    // gives 12.5 and "1e3" gives 1000.0. Empty or non-numeric text throws, shows a
                    // toast and keeps the window open.
                    money = Double.parseDouble(etMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show(mContext, "请输入修改后的价格");
                    return;
                }
                mClick.click(money);
                break;
        }
    }

    public void setMyOnClick(MyOnClick click) {
        this.mClick = click;
    }

    public interface MyOnClick {
        void click(double money);
    }
}
