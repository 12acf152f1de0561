/*
 * Collects the experience-team step of an authentication form and submits it together with the
 * values of every earlier step, which arrive as extras on the launching Intent. Two year-month
 * pickers fill the start and end fields. A four-column image grid ends with a placeholder cell
 * that opens the photo picker. Picked photos go to HomePresenter.publishFile, and its success
 * callback rebuilds the grid from the returned ids. On submit the form is checked, the grid ids
 * are joined, and setLoginAuthenticationAdd sends everything; its success callback leaves for the
 * success screen.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.SelectImageAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.event.EventBusUtils;
import com.example.framwork.event.EventMessage;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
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

public class LoginAuthenticationNext3ExperienceTeamActivity extends BaseTitleActivity {
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_list_img)
    RecyclerView rvListImg;

    private SelectImageAdapter mAdapter;
    /**
     * From initAdapter on, the last entry is an empty PublishFileBean that acts as the add-photo
     * cell, and the entries before it hold the ids of uploaded files.
     */
    private List<PublishFileBean> mImageBeans = new ArrayList<>();
    /**
     * The photos last accepted by an upload, passed to PhotoUtils.selectSinglePhoto when the
     * picker opens; entry i here matches grid entry i.
     */
    private List<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * The picker's latest selection while its upload runs; it replaces mSelectImg once the upload
     * succeeds.
     */
    private List<LocalMedia> mPickedImg = new ArrayList<>();
    private String mIvImageID;
    private HomePresenter mPresenter;
    private String mIndexID;
    /**
     * Year-month strings set only by the two picker callbacks. They stay null until the user
     * confirms a choice, so submit stops at the matching emptiness check.
     */
    private String mExperienceTeamTimeStart;
    private String mExperienceTeamTimeEnd;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;

    /**
     * Built once in initViewsAndEvents before any click can reach onClick, which only calls show()
     * on them.
     */
    private TimePickerView mPvTimeStart;
    private TimePickerView mPvTimeEnd;

    @Override
    protected void initViewsAndEvents() {
        initStartTimePicker();
        initEndTimePicker();
        initAdapter();
        // The presenter reports results through this listener. mError is empty, so a failed submit
        // or upload shows nothing here and leaves the form and grid as they were.
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String url) {
            }

            @Override
            public void setLoginAuthenticationSuccess(String data) {
                // On success it shows a toast, posts the sticky event 10009 so screens created
                // later can still receive it, asks AppManager to finish activities with
                // LoginActivity's class passed in, and opens the success screen.
                toast("提交审核成功，请等待审核结果");
                EventBusUtils.postSticky(new EventMessage(10009));
                AppManager.getAppManager().finishAllActivity(LoginActivity.class);
                AppApplication.openActivity(mActivity, LoginAuthenticationNextSuccessActivity.class);
            }

            @Override
            public void publishFileSuccess(String[] paths, List<PublishFileBean> data, int type, String upType) {
                // An empty result means nothing was uploaded: the toast shows and mPickedImg is
                // not copied, so the grid and the selection keep their previous state.
                if (data.size() == 0) {
                    toast("上传失败");
                    return;
                }
                if (type == 1) {
                    // The upload holds the whole new selection, so it replaces the grid and the
                    // selection it mirrors.
                    mImageBeans.clear();
                    mSelectImg = mPickedImg;

                }

                // Rebuild as new uploads first, then any items already present (none after the
                // clear above), then a fresh placeholder. Only path, id and dir are copied into
                // the new beans.
                if (type == 1) {
                    List<PublishFileBean> imageBeans = new ArrayList<>();
                    imageBeans.addAll(mImageBeans);
                    mImageBeans.clear();
                    // For two returned files with ids a and b, the grid becomes [a, b,
                    // placeholder], each bean carrying dir 1.
                    for (int i = 0; i < data.size(); i++) {
                        PublishFileBean bean = new PublishFileBean();
                        bean.setPath(data.get(i).getPath());
                        bean.setId(data.get(i).getId());
                        bean.setDir(type);
                        mImageBeans.add(bean);

                    }
                    mImageBeans.addAll(imageBeans);
                    mImageBeans.add(new PublishFileBean());
                    mAdapter.refreshData(mImageBeans);
                }
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.tv_time_start, R.id.tv_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Values from every earlier step are read back from this screen's Intent. A
                // missing string extra is passed on as null, and a missing int extra as 0.
                hideSoftInput(tvSubmit);
                //服务类型
                int boxUserType = getIntent().getIntExtra("boxUserType", 0);
                int isPlanner = getIntent().getIntExtra("isPlanner", 0);
                //基本信息
                String userName = getIntent().getStringExtra("userName");
                String userCardId = getIntent().getStringExtra("userCardId");
                String address = getIntent().getStringExtra("address");
                //选择行业
                String serviceId = getIntent().getStringExtra("serviceId");

                //个人信息
                String userSign = getIntent().getStringExtra("userSign");
                String userIntro = getIntent().getStringExtra("userIntro");

                //人像照片
                String imgCardPros = getIntent().getStringExtra("imgCardPros");
                String imgCardCons = getIntent().getStringExtra("imgCardCons");

                //资质证书
                String imgCredentials = getIntent().getStringExtra("imgCredentials");

                //毕业证书
                String imgSchool = getIntent().getStringExtra("imgSchool");

                //培养主体
                String cultivate_data = getIntent().getStringExtra("cultivate_data");

                //督导师
                String supervisorNameInfo = getIntent().getStringExtra("supervisorNameInfo");
                String supervisorTimeStart = getIntent().getStringExtra("supervisorTimeStart");
                String supervisorTimeEnd = getIntent().getStringExtra("supervisorTimeEnd");
                String supervisorStyleId = getIntent().getStringExtra("supervisorStyleId");
                String supervisorTimeString = getIntent().getStringExtra("supervisorTimeString");
                String supervisorOrientationString = getIntent().getStringExtra("supervisorOrientationString");
                String supervisorImages = getIntent().getStringExtra("supervisorImages");

                //体系支持
                String experienceStyleId = getIntent().getStringExtra("experienceStyleId");
                String experienceTimeStart = getIntent().getStringExtra("experienceTimeStart");
                String experienceTimeEnd = getIntent().getStringExtra("experienceTimeEnd");
                String experienceTimeString = getIntent().getStringExtra("experienceTimeString");
                String experienceImages = getIntent().getStringExtra("experienceImages");

                //体验团队
                StringBuilder experienceTeamImages = new StringBuilder();
                // Joins the ids of all entries but the last, which is the placeholder, with commas
                // and no trailing comma. Entries [a, b, placeholder] give i = 0 then 1, and i
                // equals size-2 at 1, so the result is "a,b". A grid holding only the placeholder
                // gives an empty string.
                for (int i = 0; i < mImageBeans.size() - 1; i++) {
                    PublishFileBean fileBean = mImageBeans.get(i);
                    if (i == mImageBeans.size() - 2) {
                        experienceTeamImages.append(fileBean.getId());
                    } else {
                        experienceTeamImages.append(fileBean.getId()).append(",");
                    }
                }
                String experienceTeamNameInfo = etInfo.getText().toString().trim();
                String experienceTeamTimeStart = mExperienceTeamTimeStart;
                String experienceTeamTimeEnd = mExperienceTeamTimeEnd;
                String experienceTeamTimeString = et_time.getText().toString().trim();
                String experienceTeamPhoneNumber = et_phone.getText().toString().trim();
                // Checks run in this order and stop at the first failure with a toast. Only the
                // phone number is checked for format, by InputCheckUtil.checkPhoneNum; the others
                // are checked only for emptiness, with the text fields trimmed above.
                if (StringUtils.isEmpty(experienceTeamNameInfo)) {
                    ToastUtil.show(mActivity, "请输入督导师/机构名称");
                    return;
                }
                if (StringUtils.isEmpty(mExperienceTeamTimeStart)) {
                    ToastUtil.show(mActivity, "请选择开始时间");
                    return;
                }
                if (StringUtils.isEmpty(mExperienceTeamTimeEnd)) {
                    ToastUtil.show(mActivity, "请选择结束时间");
                    return;
                }
                if (StringUtils.isEmpty(experienceTeamTimeString)) {
                    ToastUtil.show(mActivity, "请输入督导时长");
                    return;
                }

                if (!InputCheckUtil.checkPhoneNum(experienceTeamPhoneNumber)) {
                    ToastUtil.show(mActivity, "请输入正确的机构联系方式");
                    return;
                }

                // The argument order must match setLoginAuthenticationAdd's parameter list
                // exactly, because most arguments are Strings and a swap would still compile.
                mPresenter.setLoginAuthenticationAdd(boxUserType, isPlanner, userName, userCardId, address,
                        serviceId, userSign, userIntro,
                        imgCardPros, imgCardCons, imgCredentials, imgSchool,
                        cultivate_data,
                        supervisorNameInfo, supervisorTimeStart, supervisorTimeEnd, supervisorStyleId, supervisorTimeString, supervisorOrientationString, supervisorImages,
                        experienceStyleId, experienceTimeStart, experienceTimeEnd, experienceTimeString, experienceImages,
                        experienceTeamNameInfo, experienceTeamTimeStart, experienceTeamTimeEnd, experienceTeamTimeString, experienceTeamPhoneNumber,
                        experienceTeamImages.toString());

                break;
            case R.id.tv_time_start:
                // Closes the soft keyboard before the picker shows, the same way the submit and
                // end-time branches do.
                hideSoftInput(tvSubmit);
                mPvTimeStart.show();
                break;
            case R.id.tv_time_end:
                hideSoftInput(tvSubmit);
                mPvTimeEnd.show();
                break;
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "认证";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication_next_experience_team;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private void initAdapter() {
        mAdapter = new SelectImageAdapter(mActivity);
        // Four columns, with vertical scrolling disabled so the grid itself never scrolls.
        rvListImg.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvListImg.setAdapter(mAdapter);
        // Seeds the placeholder so that an empty grid still shows the add cell.
        mImageBeans.add(new PublishFileBean());
        mAdapter.refreshData(mImageBeans);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.del_pic:
                    LogPlus.e(position);
                    // Removes the same index from both lists. This relies on mSelectImg matching
                    // the grid entry for entry, with the placeholder sitting past the end of
                    // mSelectImg.
                    mImageBeans.remove(position);
                    mSelectImg.remove(position);
                    mAdapter.refreshData(mImageBeans);
                    break;
                case R.id.pic:
                    // only the trailing placeholder item opens the picker
                    if (position == mImageBeans.size() - 1) {
                        // Request code 101 is the one onActivityResult checks, and the current
                        // selection is handed to the picker.
                        PhotoUtils.selectSinglePhoto(mActivity, 9, mSelectImg, 101);
                    }
                    break;
            }
        });
    }

    private void initStartTimePicker() {
        // The selectable range runs from a day in 1900 up to the current moment, and the picker
        // opens on now.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        // The chosen date is formatted with pattern yyyy-MM, so only the year and month are kept.
        // They are stored in the field and shown on tv_time_start.
        mPvTimeStart = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            mExperienceTeamTimeStart = simpleDateFormat.format(date);
            tvTimeStart.setText(mExperienceTeamTimeStart);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, v -> {
                    // The custom layout's confirm button calls returnData to deliver the selection
                    // to the callback above, then closes the picker. A tap outside only cancels
                    // it.
                    TextView tvFinish = v.findViewById(R.id.tv_confirm);
                    tvFinish.setOnClickListener(v1 -> {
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
     * Same setup as initStartTimePicker, but the callback writes mExperienceTeamTimeEnd and
     * tvTimeEnd. The two pickers do not constrain each other.
     */
    private void initEndTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        mPvTimeEnd = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            mExperienceTeamTimeEnd = simpleDateFormat.format(date);
            tvTimeEnd.setText(mExperienceTeamTimeEnd);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_confirm);
                    tvFinish.setOnClickListener(v1 -> {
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
        // Any other result code, such as a cancelled pick, leaves the grid and the selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The picker returns the whole selection rather than additions, so the grid list
                // is rebuilt from the upload result. Until that succeeds, the grid and the
                // selection stay as they were; an empty selection uploads nothing.
                mPickedImg = PictureSelector.obtainMultipleResult(data);
                if (mPickedImg.size() > 0) {
                    String[] path = new String[mPickedImg.size()];
                    for (int i = 0; i < mPickedImg.size(); i++) {
                        // Each picked item becomes a file path through PhotoUtils.selectPhotoShow,
                        // kept in picking order.
                        path[i] = PhotoUtils.selectPhotoShow(this, mPickedImg.get(i));
                    }
                    // Type 1 is the only type that publishFileSuccess acts on.
                    mPresenter.publishFile(path, "", 1, "");
                }
            }
        }
    }
}
