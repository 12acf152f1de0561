/*
 * Collects one or more training-experience rows in a list that does not scroll itself, then
 * submits them together with the identity details carried in from the previous screen. Row buttons
 * open month pickers, add or remove rows, or pick a photo that the presenter uploads. Upload and
 * submit results come back through the HomePresenter callback, which writes into the adapter's row
 * beans. The shared pickers find their target row through timePosition, so the row index must be
 * recorded before a picker is shown. On submit every row needs an experience text; boxUserType 1
 * forwards everything to a supervisor step, and any other type submits at once.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.login.LoginAuthenticationBean;
import com.ixvera.YunShangConsulting.ui.login.adapter.LoginAuthenticationAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.event.EventBusUtils;
import com.example.framwork.event.EventMessage;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoginAuthenticationNextActivity extends BaseTitleActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds the row beans, and its data list is what gets serialized as the training data on
     * submit, so edits from the rows, the pickers and the upload callback all end up in this one
     * list.
     */
    private LoginAuthenticationAdapter mAdapter;

    /**
     * Assigned near the end of initViewsAndEvents, after the item listener that uses it is
     * registered; this works because that listener only runs on later clicks.
     */
    private HomePresenter mPresenter;
    /**
     * Built once and reused for every row; which row it updates is read from timePosition when a
     * month is confirmed.
     */
    private TimePickerView mPvTimeStart;
    private TimePickerView mPvTimeEnd;
    private String mPickedMonth = "";
    /**
     * Adapter index of the row whose start or end picker was opened last; both picker callbacks
     * write into this row.
     */
    private int timePosition;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication_next;
    }

    @Override
    protected String getActionBarTitle() {
        return "认证";
    }

    @Override
    protected void initViewsAndEvents() {
        // Vertical scrolling is disabled in the layout manager, so the list itself never scrolls
        // vertically.
        rvList.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new LoginAuthenticationAdapter(mActivity);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_time_start:
                        // Record the row before showing the picker, because the shared picker only
                        // learns which row to update from this field.
                        timePosition = position;
                        hideSoftInput(rvList);
                        mPvTimeStart.show();
                        break;
                    case R.id.tv_time_end:
                        timePosition = position;
                        hideSoftInput(rvList);
                        mPvTimeEnd.show();
                        break;
                    case R.id.tv_add:
                        hideSoftInput(rvList);
                        // The first row's button adds a row, every other row's button removes that row
                        if (position == 0) {
                            mAdapter.addData(new LoginAuthenticationBean());
                        } else {
                            // Removing from the backing list and then calling notifyDataSetChanged
                            // redraws every row, so the remaining rows report their new positions
                            // on later clicks.
                            mAdapter.getData().remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_image:
                        // Only the first selected item is used. Its display path is uploaded with
                        // type 1 and the row position, and publishFileSuccess uses that position
                        // to put the image on the same row.
                        PhotoUtils.selectSinglePhoto(mActivity, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result.size() > 0) {
                                    String[] path = new String[1];
                                    path[0] = PhotoUtils.selectPhotoShow(mActivity, result.get(0));
                                    mPresenter.publishFile(path, "", 1, position);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                }
            }
        });
        // Start with one empty row; since the add button only removes rows other than row 0, the
        // list never drops below this one row.
        List<LoginAuthenticationBean> list = new ArrayList<>();
        list.add(new LoginAuthenticationBean());
        mAdapter.setNewInstance(list);
        // Both pickers must exist before any row click, because the item listener calls show on
        // them directly.
        initStartTimePicker();
        initEndTimePicker();
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void publishFileSuccess(String[] path, List<PublishFileBean> beans, int type, int position) {
                // Stores the first returned file's path and id on the row at the position that was
                // passed to publishFile, then redraws so the row shows the image.
                mAdapter.getData().get(position).setCultivate_img(beans.get(0).getPath());
                mAdapter.getData().get(position).setCultivate_imgId(beans.get(0).getId());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void setLoginAuthenticationSuccess(String data) {
                toast("提交审核成功，请等待审核结果");
                EventBusUtils.postSticky(new EventMessage(10009));
                AppManager.getAppManager().finishAllActivity(LoginActivity.class);
                AppApplication.openActivity(mActivity, LoginAuthenticationNextSuccessActivity.class);
            }

            @Override
            public void mError(int code, BaseResponseBean object, Exception e, String method) {
            }
        });
        // For boxUserType 1 the submit button leads to a further step instead of submitting, so
        // its label changes; the same check chooses the branch in onClick.
        if (getIntent().getIntExtra("boxUserType", 0) == 1) {
            tvSubmit.setText("下一步");
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                hideSoftInput(rvList);
                // All identity fields come from the intent extras; a missing string extra arrives
                // as null and the ints default to 0.
                int boxUserType = getIntent().getIntExtra("boxUserType", 0);
                int isPlanner = getIntent().getIntExtra("isPlanner", 0);
                String userName = getIntent().getStringExtra("userName");
                String userCardId = getIntent().getStringExtra("userCardId");
                String address = getIntent().getStringExtra("address");
                String serviceId = getIntent().getStringExtra("serviceId");
                String userSign = getIntent().getStringExtra("userSign");
                String userIntro = getIntent().getStringExtra("userIntro");
                String imgCardPros = getIntent().getStringExtra("imgCardPros");
                String imgCardCons = getIntent().getStringExtra("imgCardCons");
                String imgCredentials = getIntent().getStringExtra("imgCredentials");
                String imgSchool = getIntent().getStringExtra("imgSchool");
                // Every row must have an experience text, and the first empty one stops the
                // submit. For example, with three rows and the second one empty, the toast names
                // row 2 (i + 1).
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (StringUtils.isEmpty(mAdapter.getData().get(i).getCultivate_experience())) {
                        toast("请填写第" + (i + 1) + "条的培训经历");
                        return;
                    }
                }
                // Type 1 does not submit here: all extras, plus the rows as JSON under
                // cultivate_data, go to LoginAuthenticationNext1SupervisorActivity, which
                // continues the flow.
                if (boxUserType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("boxUserType", boxUserType);
                    bundle.putInt("isPlanner", isPlanner);
                    bundle.putString("userName", userName);
                    bundle.putString("userCardId", userCardId);
                    bundle.putString("address", address);
                    bundle.putString("serviceId", serviceId);
                    bundle.putString("userSign", userSign);
                    bundle.putString("userIntro", userIntro);
                    bundle.putString("imgCardPros", imgCardPros);
                    bundle.putString("imgCardCons", imgCardCons);
                    bundle.putString("imgCredentials", imgCredentials);
                    bundle.putString("imgSchool", imgSchool);
                    bundle.putString("cultivate_data", JSONUtils.toJsonString(mAdapter.getData()));
                    AppApplication.openActivity(mActivity, LoginAuthenticationNext1SupervisorActivity.class, bundle);
                } else {
                    // Other types submit now with the rows as the same JSON string; the result
                    // arrives in setLoginAuthenticationSuccess.
                    mPresenter.setLoginAuthentication(boxUserType, isPlanner, userName, userCardId, address, serviceId, userSign, userIntro, imgCardPros, imgCardCons,imgCredentials,imgSchool, JSONUtils.toJsonString(mAdapter.getData()));
                }
                break;
        }
    }

    private void initStartTimePicker() {
        // The selectable range runs from a fixed start in 1900 up to the current moment, and the
        // wheels open on the current date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        // This callback runs when returnData is called from the custom confirm button below.
        mPvTimeStart = new TimePickerBuilder(mActivity, (date, v) -> {
            // The pick is formatted as "yyyy-MM", for example "2019-03". mPickedMonth is shared with
            // the end picker and holds whichever value was picked last.
            mPickedMonth = new SimpleDateFormat("yyyy-MM").format(date);
            mAdapter.getData().get(timePosition).setCultivate_start_time(mPickedMonth);
            mAdapter.notifyDataSetChanged();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true).setLayoutRes(R.layout.popup_select_time, v -> {
                    // The custom layout supplies its own confirm button; tapping it passes the
                    // wheels' date to the callback above and then closes the picker, while an
                    // outside tap closes it with no result.
                    final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(view -> {
                        mPvTimeStart.returnData();
                        mPvTimeStart.dismiss();
                    });
                }).setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();
    }

    /**
     * Same setup as the start picker, except that the pick is stored as the row's end time.
     */
    private void initEndTimePicker() {

        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        mPvTimeEnd = new TimePickerBuilder(mActivity, (date, v) -> {
            mPickedMonth = new SimpleDateFormat("yyyy-MM").format(date);
            mAdapter.getData().get(timePosition).setCultivate_end_time(mPickedMonth);
            mAdapter.notifyDataSetChanged();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true).setLayoutRes(R.layout.popup_select_time, v -> {
                    final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(view -> {
                        mPvTimeEnd.returnData();
                        mPvTimeEnd.dismiss();
                    });
                }).setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();
    }


    /**
     * Left empty because the extras are read from getIntent() when submit is tapped.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }
}
