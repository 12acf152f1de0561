/*
 * Collects the supervisor section of a multi-page certification form, adds it to the data the
 * previous page passed in, and opens the experience page. Picking images uploads them through
 * HomePresenter, and the images come back in publishFileSuccess, which rebuilds a grid that always
 * ends with an empty add tile. Start and end months come from two year-month pickers, and the
 * style comes from a two-item popup. The orientation text comes back from InputInfoActivity
 * through onActivityResult. On submit, required fields are checked in a fixed order, and all
 * values are forwarded in a Bundle.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixvera.YunShangConsulting.ui.mine.activity.InputInfoActivity;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectListPopWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class LoginAuthenticationNext1SupervisorActivity extends BaseTitleActivity {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_supervisor_info)
    EditText etSupervisorInfo;
    @BindView(R.id.rv_list_img_supervisor)
    RecyclerView rvListImgSupervisor;
    @BindView(R.id.tv_time_start_supervisor)
    TextView tvTimeStartSupervisor;
    @BindView(R.id.tv_time_end_supervisor)
    TextView tvTimeEndSupervisor;
    @BindView(R.id.tv_style_supervisor)
    TextView tvStyleSupervisor;
    @BindView(R.id.et_time_supervisor)
    EditText etTimeSupervisor;
    @BindView(R.id.tv_orientation_supervisor)
    TextView tvOrientationSupervisor;
    @BindView(R.id.tv_explain_supervisor)
    TextView tvExplainSupervisor;
    /**
     * Built in initViewsAndEvents; its callbacks deliver both the explanation text and the upload
     * results.
     */
    private HomePresenter mPresenter;
    private SelectListPopWindow mStylSupervisorPopup;
    private TimePickerView mPvTimeStartSupervisor, mPvTimeEndSupervisor;

    /**
     * The uploaded images, followed by one empty PublishFileBean that serves as the add tile;
     * every rebuild appends that tile last, and the submit loop and the click handler both rely on
     * it being last.
     */
    private List<PublishFileBean> mImageSupervisorBeans = new ArrayList<>();
    /**
     * The picker selection matching the uploaded images index for index; it is handed back to the
     * picker as the preselection and is shrunk together with the image list on delete.
     */
    private List<LocalMedia> mSelectImgSupervisor = new ArrayList<>();
    /**
     * The picker's latest selection while its upload runs; it replaces mSelectImgSupervisor once
     * the upload succeeds.
     */
    private List<LocalMedia> mPickedImgSupervisor = new ArrayList<>();
    private SelectImageAdapter mSupervisorAdapter;
    /**
     * Stay null until the matching picker confirms, which is what the submit checks test; once
     * set, each holds a four-digit year, a dash and a two-digit month.
     */
    private String mTimeStartSupervisor, mTimeEndSupervisor;
    /**
     * Zero means no style chosen yet; the popup sets it to 1 for the first option or 2 for the
     * second.
     */
    private int styleIdSupervisor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication_next_supervisor;
    }

    @Override
    protected String getActionBarTitle() {
        return "认证";
    }

    /**
     * Left empty because the previous page's extras are read from getIntent() only when submit is
     * pressed.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getExplain(String content) {
                tvExplainSupervisor.setText("填写说明：\n" + content);
            }

            @Override
            public void publishFileSuccess(String[] src, List<PublishFileBean> fileList, final int dir, String key) {
                // An empty result list is reported as a failed upload and leaves the grid
                // unchanged.
                if (fileList.size() == 0) {
                    toast("上传失败");
                } else {
                    // Only results tagged "supervisor" with dir 1 are applied, which are the
                    // values onActivityResult passes to publishFile.
                    if ("supervisor".equals(key)) {
                        if (dir == 1) {
                            // The upload holds the whole new selection, so it replaces the images
                            // and the selection they mirror; the add tile is appended again so it
                            // stays last. Example: [A, B, tile] plus upload [C] becomes [C, tile].
                            mImageSupervisorBeans.clear();
                            mSelectImgSupervisor = mPickedImgSupervisor;
                            List<PublishFileBean> mTempFile = new ArrayList<>();
                            mTempFile.addAll(mImageSupervisorBeans);
                            mImageSupervisorBeans.clear();
                            for (int i = 0; i < fileList.size(); i++) {
                                PublishFileBean fileBean = new PublishFileBean();
                                fileBean.setPath(fileList.get(i).getPath());
                                fileBean.setId(fileList.get(i).getId());
                                fileBean.setDir(dir);
                                mImageSupervisorBeans.add(fileBean);
                            }
                            mImageSupervisorBeans.addAll(mTempFile);
                            mImageSupervisorBeans.add(new PublishFileBean());
                            mSupervisorAdapter.refreshData(mImageSupervisorBeans);
                        }
                    }
                }
            }

            @Override
            public void mError(int flag, BaseResponseBean baseBean, Exception e, String key) {

            }
        });
        // The explanation arrives asynchronously in getExplain above and is shown under a fixed
        // prefix.
        mPresenter.getExplain(65);
        // The popup, adapter and pickers are built once here, so the click handlers can use them
        // without null checks.
        showStylePop();
        initAdapter();
        initEndTimePicker();
        initStartTimePicker();
    }

    private void initAdapter() {
        mSupervisorAdapter = new SelectImageAdapter(mActivity);
        // Four images per row; vertical scrolling is turned off, so the grid does not scroll on
        // its own.
        rvListImgSupervisor.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvListImgSupervisor.setAdapter(mSupervisorAdapter);

        // Seeds the grid with just the add tile, so an empty form shows one tappable cell.
        mImageSupervisorBeans.add(new PublishFileBean());
        mSupervisorAdapter.refreshData(mImageSupervisorBeans);

        mSupervisorAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.pic:
                        // Only the last cell, the add tile, opens the picker; taps on uploaded
                        // images do nothing.
                        if (position == mImageSupervisorBeans.size() - 1) {
                            // Allows up to 9 images with the current selection preselected;
                            // request code 101 is the one onActivityResult handles.
                            PhotoUtils.selectSinglePhoto(mActivity, 9, mSelectImgSupervisor, 101);
                        }
                        break;
                    case R.id.del_pic:
                        LogPlus.e(position);
                        // Removes the same index from both lists to keep them aligned before the
                        // grid is redrawn.
                        mImageSupervisorBeans.remove(position);
                        mSelectImgSupervisor.remove(position);
                        mSupervisorAdapter.refreshData(mImageSupervisorBeans);
                    default:
                }
            }
        });
    }

    @OnClick({R.id.tv_orientation_supervisor, R.id.tv_style_supervisor, R.id.tv_submit, R.id.tv_time_end_supervisor, R.id.tv_time_start_supervisor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_orientation_supervisor:
                Intent intentOrientation = new Intent(mActivity, InputInfoActivity.class);
                // Limits the input to 15 characters; InputInfoActivity is expected to answer
                // request 91 with result code 92 and an "InputInfo" extra.
                intentOrientation.putExtra("ContentLength", 15);
                intentOrientation.putExtra("TextTitle", "督导取向");
                intentOrientation.putExtra("ContentHint", "此时此刻，想和大家分享写什么...");
                startActivityFromChild(this, intentOrientation, 91);
                break;
            case R.id.tv_style_supervisor:
                // The keyboard is hidden first so that it does not cover the popup, which opens at
                // the bottom.
                hideSoftInput(tvSubmit);
                mStylSupervisorPopup.showPopupWindow();
                break;
            case R.id.tv_submit:
                //获得上页数据
                int boxUserType = getIntent().getIntExtra("boxUserType", 0);
                // Missing int extras read as 0 and missing string extras read as null; both are
                // forwarded unchanged.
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

                //本页数据
                String supervisorImages = "";
                // Joins the ids of every item except the trailing add tile, with commas between
                // them. Example: ids 5 and 7 plus the tile give size 3, so i=0 adds "5," and i=1
                // (size-2) adds "7", giving "5,7". With only the tile, the loop does not run and
                // the result stays "".
                for (int i = 0; i < mImageSupervisorBeans.size() - 1; i++) {
                    PublishFileBean data = mImageSupervisorBeans.get(i);
                    if (i == mImageSupervisorBeans.size() - 2) {
                        supervisorImages += data.getId();
                    } else {
                        supervisorImages += data.getId() + ",";
                    }
                }
                String supervisorNameInfo = etSupervisorInfo.getText().toString().trim();
                String supervisorTimeString = etTimeSupervisor.getText().toString().trim();
                String supervisorOrientationString = tvOrientationSupervisor.getText().toString().trim();

                // The checks run in order (name, start month, end month, style, duration,
                // orientation), and only the first missing field is reported; images are not
                // required.
                if (StringUtils.isEmpty(supervisorNameInfo)) {
                    ToastUtil.show(mActivity, "请输入督导师/机构名称");

                    return;
                }
                if (StringUtils.isEmpty(mTimeStartSupervisor)) {
                    ToastUtil.show(mActivity, "请选择开始时间");

                    return;
                }
                if (StringUtils.isEmpty(mTimeEndSupervisor)) {
                    ToastUtil.show(mActivity, "请选择结束时间");

                    return;
                }
                // Zero is the unset value, because the popup only ever assigns 1 or 2.
                if (styleIdSupervisor == 0) {
                    ToastUtil.show(mActivity, "请选择督导形式");

                    return;
                }
                if (StringUtils.isEmpty(supervisorTimeString)) {
                    ToastUtil.show(mActivity, "请输入督导时长");

                    return;
                }
                if (StringUtils.isEmpty(supervisorOrientationString)) {
                    ToastUtil.show(mActivity, "请输入督导取向");

                    return;
                }

                //存放数据 传递
                Bundle bundle = new Bundle();
                // Carries forward every value from the previous page plus this page's fields, so
                // the next page receives the whole form so far.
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
                bundle.putString("supervisorTimeStart", mTimeStartSupervisor);
                bundle.putString("supervisorTimeEnd", mTimeEndSupervisor);
                // The style id is sent as text, so style 2 becomes "2".
                bundle.putString("supervisorStyleId", "" + styleIdSupervisor);
                bundle.putString("supervisorTimeString", "" + supervisorTimeString);
                bundle.putString("supervisorOrientationString", "" + supervisorOrientationString);
                bundle.putString("supervisorImages", "" + supervisorImages);

                // Opens the next page with the bundle attached.
                AppApplication.openActivity(mActivity, LoginAuthenticationNext2ExperienceActivity.class, bundle);
                break;
            case R.id.tv_time_end_supervisor:
                hideSoftInput(tvSubmit);
                mPvTimeEndSupervisor.show();
                break;
            case R.id.tv_time_start_supervisor:
                hideSoftInput(tvSubmit);
                mPvTimeStartSupervisor.show();
                break;
            default:
        }
    }

    /**
     * Builds the style popup once; a selection updates both the label and styleIdSupervisor.
     */
    private void showStylePop() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("个人");
        stringList.add("团体");
        mStylSupervisorPopup = new SelectListPopWindow(mActivity, "选择体验形式", stringList, new SelectListPopWindow.OnSelectValueListener() {
            @Override
            public void onSelect(String value, int position) {
                tvStyleSupervisor.setText(value);
                // Converts the zero-based position to a one-based id, so the first option is 1 and
                // the second is 2, keeping 0 free to mean "unset".
                styleIdSupervisor = position + 1;
            }
        });
        mStylSupervisorPopup.setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Builds a year-and-month picker that opens on the current month, offers nothing later than
     * it, and writes the confirmed month into mTimeStartSupervisor and its label.
     */
    private void initStartTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 makes February 1900 the earliest selectable
        // month.
        startDate.set(1900, 1, 1);
        mPvTimeStartSupervisor = new TimePickerBuilder(mActivity, (date, v) -> {
            // Formats only year and month, matching the two wheels that setType turns on.
            mTimeStartSupervisor = new SimpleDateFormat("yyyy-MM").format(date);
            tvTimeStartSupervisor.setText(mTimeStartSupervisor);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm button, so confirming has to
                        // be wired by hand here.
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);//完成
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel value to the select lambda above,
                                // which stores and shows it; dismiss then closes the picker.
                                mPvTimeStartSupervisor.returnData();
                                mPvTimeStartSupervisor.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();
    }

    /**
     * Same setup as initStartTimePicker but for the end month; the two pickers are configured independently.
     */
    private void initEndTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        mPvTimeEndSupervisor = new TimePickerBuilder(mActivity, (date, v) -> {
            // Stores the end month that the submit check for the end time reads.
            mTimeEndSupervisor = new SimpleDateFormat("yyyy-MM").format(date);
            tvTimeEndSupervisor.setText(mTimeEndSupervisor);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.popup_select_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);//完成
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTimeEndSupervisor.returnData();
                                mPvTimeEndSupervisor.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_999999))
                .setTextColorCenter(getResources().getColor(R.color.color_green_42B5AE))
                .setDividerColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new selection replaces the previous one once its upload succeeds; publishFileSuccess
        // rebuilds the list and appends the add tile again. Until then the list stays as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Kept apart from mSelectImgSupervisor so that a failed or empty upload leaves the
                // current selection in place.
                mPickedImgSupervisor = PictureSelector.obtainMultipleResult(data);
                int size = mPickedImgSupervisor.size();
                // When nothing was selected, no upload starts and the list stays as it was.
                if (size > 0) {
                    String[] images = new String[size];
                    for (int i = 0; i < mPickedImgSupervisor.size(); i++) {
                        // Each selected item is turned into a path string for upload; the upload
                        // uses key "supervisor" and dir 1 so that publishFileSuccess applies its
                        // result.
                        String path = PhotoUtils.selectPhotoShow(this, mPickedImgSupervisor.get(i));
                        images[i] = path;
                    }
                    //上传图片
                    mPresenter.publishFile(images, "", 1, "supervisor");
                }
            }
        }

        // Request 91 is the orientation input; result code 92 means text was returned under
        // "InputInfo".
        if (requestCode == 91 && resultCode == 92) {
            String orientation = data.getStringExtra("InputInfo");
            tvOrientationSupervisor.setText(orientation);
        }
    }
}
