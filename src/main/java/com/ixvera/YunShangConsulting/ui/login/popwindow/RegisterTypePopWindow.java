/*
 * Shows a full-screen popup that lists categories as checkable rows. Tapping a row toggles its
 * bean's check flag and repaints the list. Cancel, or a touch outside the inner panel, dismisses
 * the popup. Confirm hands the whole list, checked and unchecked alike, to the MyOnClick callback
 * and leaves the popup open. Construction inflates the layout, binds views with ButterKnife and
 * fills the adapter, so the callback must be set with setMyOnClick before confirm is pressed.
 */
package com.ixvera.YunShangConsulting.ui.login.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.login.adapter.RegisterTypeAdapter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.previewlibrary.utile.StringUtils;

import java.util.List;

public class RegisterTypePopWindow extends PopupWindow {
    /**
     * Set by setMyOnClick; the confirm button passes it the adapter's current list.
     */
    public MyOnClick mClick;
    private Activity mContext;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private RegisterTypeAdapter mTypeAdapter;

    /**
     * Toggles change the check flags on the very bean objects in the list passed in.
     */
    public RegisterTypePopWindow(AppCompatActivity context, String title, List<SnsClassBean> list) {
        super(context);
        this.mContext = context;
        initialization(title, list);
    }

    private void initialization(String title, List<SnsClassBean> list) {
        // 加载布局
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_home_register_type, null);
        // tvTitle and rvList stay null until this bind runs, so it must come before any use of
        // them below.
        ButterKnife.bind(this, view);
        // 测量View的宽高
        view.measure(0, 0);
        // 设置整个Pop的view
        setContentView(view);
        setClippingEnabled(true);//设置是否应裁剪弹出窗口以适合屏幕
        // 设置Pop的进出动画
        setAnimationStyle(R.style.AppTheme);
        // 设置Pop的宽高
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置Pop获取焦点
        setFocusable(true);
        // 设置Pop背景颜色
        setBackgroundDrawable(new ColorDrawable(0));
        // 设置Pop触摸事件监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Example: if the panel spans top 400 to bottom 1200, a touch at y 300 dismisses
                // and is consumed, while a touch at y 600 with x inside the panel returns false
                // and is not consumed.
                int top = v.findViewById(R.id.llyt_pop).getTop();
                int left = v.findViewById(R.id.llyt_pop).getLeft();
                int right = v.findViewById(R.id.llyt_pop).getRight();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (y < top || y > bottom) {
                    dismiss();
                } else {
                    if (x < left || x > right) {
                        dismiss();
                    } else {
                        return false;
                    }
                }
                return true;
            }
        });
        // A null or empty title keeps the layout's own title text.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // With vertical scrolling turned off, the list never scrolls by itself, so its rows must
        // fit in the space the panel gives them.
        rvList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁用recycleview的滑动事件
                return false;
            }
        });
        mTypeAdapter = new RegisterTypeAdapter(mContext);
        rvList.setAdapter(mTypeAdapter);
        mTypeAdapter.setNewInstance(list);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the flag on the tapped bean; notifyDataSetChanged then rebinds every row
                // so the adapter repaints colours and boxes.
                if (mTypeAdapter.getData().get(position).isCheck()) {
                    mTypeAdapter.getData().get(position).setCheck(false);
                } else {
                    mTypeAdapter.getData().get(position).setCheck(true);
                }
                mTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // Unchecked beans are sent too, so the receiver must filter by isCheck; the popup
                // is not dismissed here.
                mClick.ivConfirm(mTypeAdapter.getData());
                break;
        }
    }

    /**
     * 在指定位置显示pop
     */
    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        super.showAtLocation(view, gravity, x, y);
    }

    /**
     * 取消Pop显示
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Replaces any callback set earlier.
     */
    public void setMyOnClick(MyOnClick myOnClick) {
        mClick = myOnClick;
    }

    /**
     * Receives the full category list when confirm is pressed.
     */
    public interface MyOnClick {
        void ivConfirm(List<SnsClassBean> list);
    }
}
