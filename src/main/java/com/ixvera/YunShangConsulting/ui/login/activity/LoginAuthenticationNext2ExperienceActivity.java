/*
 * Collects the experience step of the authentication form and passes it on to
 * LoginAuthenticationNext3ExperienceTeamActivity. The step asks for an experience form (individual
 * or group), a start and end month, a duration typed as text, and optional images.
 * initViewsAndEvents builds the two month pickers, the presenter, the form popup and the image
 * grid before any click can reach them. Picked images come back through onActivityResult with
 * request code 101 and are uploaded via the presenter. publishFileSuccess then rebuilds
 * mImageBeans and the adapter from the returned files. On submit, onClick reads the shared fields
 * those callbacks filled, checks them, and forwards them along with the extras received from
 * earlier steps.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.SelectImageAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectListPopWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 体验项目
 */
public class LoginAuthenticationNext2ExperienceActivity extends BaseTitleActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.rv_list_img)
    RecyclerView rvListImg;

    /**
     * Months confirmed in the two pickers, formatted as a four-digit year, a dash and a two-digit
     * month. They stay null until the matching picker's confirm button fires.
     */
    private String mTimeStart, mTimeEnd;

    /**
     * Built once in initViewsAndEvents; onClick only shows them, and the choice reaches the fields
     * through their select callbacks.
     */
    private TimePickerView mPvTimeStart, mPvTimeEnd;
    private SelectImageAdapter mAdapter;
    /**
     * Rows of the image grid: the uploaded files in returned order, followed by one empty
     * PublishFileBean that serves as the add tile and is kept last.
     */
    private List<PublishFileBean> mImageBeans = new ArrayList<>();
    /**
     * The selection whose upload last succeeded, handed back to the picker the next time it opens.
     */
    private List<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * The picker's latest selection while its upload runs; it replaces mSelectImg once the upload
     * succeeds.
     */
    private List<LocalMedia> mPickedImg = new ArrayList<>();
    /**
     * Created in initViewsAndEvents. Its listener writes the explain text and replaces the grid
     * after an upload.
     */
    private HomePresenter mPresenter;

    /**
     * Built once by showStylePop. Its selection sets styleId and the label in tvStyle.
     */
    private SelectListPopWindow mStylPopup;

    // 体验形式：1.个人，2.团体
    private int styleId;

    private String mIvImageID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers. ButterKnife looks each view up in the
        // window and throws if an id is missing. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "认证";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication_next_experience;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The pickers are built first so that their confirm buttons and the onClick cases have
        // instances to call.
        initStartTimePicker();
        initEndTimePicker();

        // The listener's callbacks run when the presenter's requests finish and touch tvExplain
        // and mAdapter. An upload can only start after an image is picked, and by then initAdapter
        // below has created the adapter.
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getExplain(String result) {
                // 返回填写说明
                tvExplain.setText("填写说明：\n" + result);
            }

            @Override
            public void publishFileSuccess(String[] originalPics, List<PublishFileBean> fileBeans, int dir, String upType) {
                // An upload that returns no files is reported as failed and leaves the grid and
                // both selections unchanged.
                if (fileBeans.size() == 0) {
                    toast("上传失败");
                    return;
                }

                // Only uploads started with dir 1, which is what onActivityResult passes, update
                // this grid.
                if (dir == 1) {

                    // The upload holds the whole new selection, so it replaces the grid, add tile
                    // included, and the selection it mirrors.
                    mImageBeans.clear();
                    mSelectImg = mPickedImg;
                    // 获取原数据
                    List<PublishFileBean> mImageBeanArray = new ArrayList<>();
                    mImageBeanArray.addAll(mImageBeans);
                    mImageBeans.clear();

                    // 将新的数据保存
                    for (int i = 0; i < fileBeans.size(); i++) {
                        // Only the path and id of each returned file are copied, and each row is
                        // tagged with dir. The id sent on submit therefore comes from the server's
                        // reply, not from the local file.
                        PublishFileBean model = new PublishFileBean();
                        model.setPath(fileBeans.get(i).getPath());
                        model.setId(fileBeans.get(i).getId());
                        model.setDir(dir);
                        mImageBeans.add(model);
                    }

                    // 将原数据接储存
                    mImageBeans.addAll(mImageBeans.size(), mImageBeanArray);
                    // Re-appends the add tile so it stays last, after the new uploads.
                    mImageBeans.add(new PublishFileBean());
                    // The tile now sits at index fileBeans.size(); for example, three uploaded
                    // files put it at index 3.
                    mAdapter.refreshData(mImageBeans);
                }
            }

            @Override
            public void mError(int requestCode, BaseResponseBean responseBean, Exception error, String errorMessage) {

            }
        });
        // Requests the fill-in instructions. The result arrives in getExplain above and is shown
        // under the "填写说明：" heading.
        mPresenter.getExplain(66);

        // 体验形式
        showStylePop();

        // The grid is set up last and starts with only the add tile.
        initAdapter();
    }

    @OnClick({R.id.tv_style, R.id.tv_submit, R.id.tv_time_start, R.id.tv_time_end})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                hideSoftInput(etTime);

                // Reads the values the earlier steps placed on the launching intent so they can
                // travel on to the next screen. The int extras default to 0 when absent.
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
                String cultivate_data = getIntent().getStringExtra("cultivate_data");
                String supervisorNameInfo = getIntent().getStringExtra("supervisorNameInfo");
                String supervisorTimeStart = getIntent().getStringExtra("supervisorTimeStart");
                String supervisorTimeEnd = getIntent().getStringExtra("supervisorTimeEnd");
                String supervisorStyleId = getIntent().getStringExtra("supervisorStyleId");
                String supervisorTimeString = getIntent().getStringExtra("supervisorTimeString");
                String supervisorOrientationString = getIntent().getStringExtra("supervisorOrientationString");
                String supervisorImages = getIntent().getStringExtra("supervisorImages");

                // Joins the ids of every row except the trailing add tile, separated by commas
                // with none at the end. With rows [a, b, c, tile] (size 4), i runs from 0 to 2; i
                // == 2 appends "c" without a comma, giving "a,b,c". With only the tile, the loop
                // never runs and the string stays empty, so images are optional.
                String experienceImages = "";
                for (int i = 0; i < mImageBeans.size() - 1; i++) {
                    PublishFileBean model = mImageBeans.get(i);
                    if (i == mImageBeans.size() - 2) {
                        experienceImages = experienceImages + model.getId();
                    } else {
                        experienceImages = experienceImages + model.getId() + ",";
                    }
                }

                // The duration is free text; trimming makes whitespace alone count as no input.
                String time = etTime.getText().toString().trim();
                // The checks run in this order: form, start month, end month, duration. The first
                // missing value shows a toast and returns, so nothing is forwarded. A styleId of 0
                // means no form was picked.
                if (styleId == 0) {
                    ToastUtil.show(mActivity, "请选择体验形式");
                    return;
                }
                if (StringUtils.isEmpty(mTimeStart)) {
                    ToastUtil.show(mActivity, "请选择开始时间");
                    return;
                }
                if (StringUtils.isEmpty(mTimeEnd)) {
                    ToastUtil.show(mActivity, "请选择结束时间");
                    return;
                }
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.show(mActivity, "请输入体验时长");
                    return;
                }

                // The bundle carries the received values under the same keys, plus five experience
                // values stored as strings.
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
                bundle.putString("cultivate_data", cultivate_data);
                bundle.putString("supervisorNameInfo", supervisorNameInfo);
                bundle.putString("supervisorTimeStart", supervisorTimeStart);
                bundle.putString("supervisorTimeEnd", supervisorTimeEnd);
                // Concatenating with "" turns a missing string extra into the text "null" instead
                // of null, unlike the keys above.
                bundle.putString("supervisorStyleId", supervisorStyleId + "");
                bundle.putString("supervisorTimeString", supervisorTimeString + "");
                bundle.putString("supervisorOrientationString", supervisorOrientationString + "");
                bundle.putString("supervisorImages", supervisorImages + "");

                // A styleId of 1 or 2 becomes the string "1" or "2".
                bundle.putString("experienceStyleId", styleId + "");
                bundle.putString("experienceTimeStart", mTimeStart + "");
                bundle.putString("experienceTimeEnd", mTimeEnd + "");
                bundle.putString("experienceTimeString", time + "");
                bundle.putString("experienceImages", experienceImages + "");
                AppApplication.openActivity(mActivity, LoginAuthenticationNext3ExperienceTeamActivity.class, bundle);
                break;
            case R.id.tv_time_start:
                hideSoftInput(tvSubmit);
                // Shows the prebuilt start picker. A month is stored only when its confirm button
                // calls returnData.
                mPvTimeStart.show();
                break;
            case R.id.tv_time_end:
                hideSoftInput(tvSubmit);
                mPvTimeEnd.show();
                break;
            case R.id.tv_style:
                hideSoftInput(tvSubmit);
                // Opens the prebuilt form popup anchored at the bottom; choosing an entry sets
                // styleId.
                mStylPopup.showPopupWindow();
                break;

        }
    }

    /**
     * 显示图片
     */
    private void initAdapter() {
        // Four columns with vertical scrolling turned off, so the grid never scrolls on its own.
        mAdapter = new SelectImageAdapter(mActivity);
        rvListImg.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvListImg.setAdapter(mAdapter);
        // Seeds the add tile so the grid starts with one tappable cell.
        mImageBeans.add(new PublishFileBean());
        mAdapter.refreshData(mImageBeans);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.pic:
                    // 若点击的是最后一个
                    if (position == mImageBeans.size() - 1) {
                        // Only the last cell, the add tile, opens the picker; tapping an uploaded
                        // image does nothing. mSelectImg is passed in so the picker opens with the
                        // previous selection. 101 is the request code matched in onActivityResult.
                        PhotoUtils.selectSinglePhoto(mActivity, 9, mSelectImg, 101);
                    }
                    break;
                case R.id.del_pic:
                    // 图片删除
                    LogPlus.e(position);
                    // Removes the same index from the grid and from mSelectImg, which relies on
                    // the uploaded rows being in the same order as the picker's selection.
                    mImageBeans.remove(position);
                    mSelectImg.remove(position);
                    mAdapter.refreshData(mImageBeans);
                    break;
                default:
            }
        });
    }

    /**
     * 体验形式
     */
    private void showStylePop() {
        // List position 0 is 个人 and position 1 is 团体. onSelect adds 1, giving styleId 1 or 2 and
        // leaving 0 to mean nothing chosen.
        ArrayList<String> list = new ArrayList<>();
        list.add("个人");
        list.add("团体");
        mStylPopup = new SelectListPopWindow(mActivity, "选择体验形式", list, new SelectListPopWindow.OnSelectValueListener() {
            @Override
            public void onSelect(String value, int position) {
                tvStyle.setText(value);

                styleId = position + 1;
            }
        });
        mStylPopup.setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * 体验开始时间
     */
    private void initStartTimePicker() {
        // 控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 here is February and the earliest month offered is
        // February 1900. endDate is the current time and serves as both the upper limit and the
        // month first shown.
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();

        // Fires when the selection is confirmed. The "yyyy-MM" format keeps only the year and the
        // month, matching the two wheels enabled by setType.
        mPvTimeStart = new TimePickerBuilder(mActivity, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            mTimeStart = format.format(date);

            tvTimeStart.setText(mTimeStart);

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, v -> {
                    // The custom layout's confirm button pushes the wheel value into the callback
                    // above through returnData, then closes. Closing by tapping outside skips
                    // returnData, so mTimeStart keeps its old value.
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        mPvTimeStart.returnData();
                        mPvTimeStart.dismiss();
                    });
                })
                .setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();

    }

    /**
     * 体验结束时间
     */
    private void initEndTimePicker() {
        // 控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Uses the same range and default month as the start picker.
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();

        // Mirrors the start picker but writes mTimeEnd and tvTimeEnd.
        mPvTimeEnd = new TimePickerBuilder(mActivity, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            mTimeEnd = format.format(date);

            tvTimeEnd.setText(mTimeEnd);

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, v -> {
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        // Confirming stores the end month the same way the start picker does.
                        mPvTimeEnd.returnData();
                        mPvTimeEnd.dismiss();
                    });
                })
                .setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the grid and both selections untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Earlier images and the add tile stay until the upload succeeds; its callback
                    // then rebuilds the list from the returned files and re-appends the tile.
                    mPickedImg = PictureSelector.obtainMultipleResult(data);
                    // An empty result starts no upload. Otherwise each picked item becomes a path
                    // string in the picker's order. The upload uses dir 1, which is the branch
                    // handled in publishFileSuccess.
                    if (mPickedImg.size() > 0) {
                        String[] images = new String[mPickedImg.size()];
                        for (int i = 0; i < mPickedImg.size(); i++) {
                            images[i] = PhotoUtils.selectPhotoShow(this, mPickedImg.get(i));
                        }

                        // 上传
                        mPresenter.publishFile(images, "", 1, "");
                    }
                    break;
                default:
            }
        }
    }
}
