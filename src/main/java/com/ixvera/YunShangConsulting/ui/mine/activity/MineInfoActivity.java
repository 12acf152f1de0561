/*
 * Edits the signed-in user's profile. On open it shows header, id and nickname from the inherited
 * userInfo, hides the service type row for user_identity "2", and asks MineInfoPresenter for fresh
 * data, which initUser spreads into the form. Taps open pickers for the photo, sex, birthday and
 * education level. A picked photo returns through onActivityResult, publishFile uploads it, and
 * publishFileSuccess keeps the returned id in mHeadID. save reads the form, requires a signature
 * and a resume, maps the sex text to a code and calls putInfo; on success the new head image is
 * stored through AccountManger and the screen closes.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectListPopWindow;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectPhotoWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineInfoPresenter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.MediaFile;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.PickerUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.CustomerClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class MineInfoActivity extends BaseTitleActivity {

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.rlyt_header)
    RelativeLayout rlytHeader;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.et_nick_name)
    TextView etNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_service_type)
    LinearLayout llServiceType;
    @BindView(R.id.tv_sign)
    CustomerClearEditText tvSign;
    @BindView(R.id.tv_resume)
    CustomerClearEditText tvResume;
    @BindView(R.id.iv_school)
    RoundedImageView ivSchool;
    @BindView(R.id.tv_school_lv)
    TextView tvSchoolLv;
    @BindView(R.id.tv_school_specialty)
    CustomerClearEditText tvSchoolSpecialty;

    /**
     * Holds the latest picker selection; it is passed into selectSingleHeaderPhoto and replaced by
     * the list read back in onActivityResult.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private MineInfoPresenter mPresenter;
    /**
     * Id of the head image uploaded on this screen, sent by save; it stays null until
     * publishFileSuccess gets a non-empty list.
     */
    private String mHeadID;
    /**
     * Sex code for putInfo: 男 gives 1 and 女 gives 2. For any other text, such as 保密, save leaves
     * the previous value, which is 0 at first.
     */
    private int mSex;
    private String mBirthday;
    private String sign;
    private String resume;
    private String mName;
    private int mAuthStatus;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "我的资料";
    }

    @Override
    protected void initViewsAndEvents() {
        // Shows the cached values at once, before getInfo's reply arrives.
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, userInfo.head_img);
        // Concatenating with "" always passes a String, whatever type the id has, so setText never
        // takes it as a resource id.
        tvId.setText("" + userInfo.getUser_id());
        // The constant comes first in the comparison, so a null user_identity just fails the test.
        if ("2".equals(userInfo.user_identity)) {
            llServiceType.setVisibility(View.GONE);
        }
        etNickName.setText(userInfo.user_nickname);
        tvBirthday.setText(userInfo.birthday);
        mPresenter = new MineInfoPresenter(mActivity, new MineInfoPresenter.IMerchantListView() {
            @Override
            public void publishFileSuccess(String[] file, List<PublishFileBean> fileList, int mediaType) {
                // An empty upload result shows 上传失败 and leaves mHeadID and the header image as
                // they were.
                if (fileList.size() == 0) {
                    toast("上传失败");
                    return;
                }
                mHeadID = fileList.get(0).getId();
                ImageLoaderUtils.displayHeader(mActivity, ivHeader, fileList.get(0).getPath());
            }

            @Override
            public void putInfoSuccess(UserDataInfo data) {
                // Copies only head_img from the reply into the cached userInfo, then saves that
                // object through AccountManger before closing.
                userInfo.head_img = data.userInfo.head_img;
                AccountManger.getInstance(mActivity).setUserInfo(userInfo);
                finish();
            }

            @Override
            public void getInfoSuccess(UserInfo userInfo) {
                initUser(userInfo);
            }

            @Override
            public void mError(String msg) {

            }
        });
        // The request uses userInfo.id, not the user_id shown in tvId.
        mPresenter.getInfo(userInfo.id);
    }

    private void initUser(UserInfo userInfo) {
        // Code "1" shows 男 and "2" shows 女; anything else, including null, shows 保密. save maps the
        // text back to a number.
        if ("1".equals(userInfo.sex)) {
            tvSex.setText("男");
        } else if ("2".equals(userInfo.sex)) {
            tvSex.setText("女");
        } else {
            tvSex.setText("保密");
        }
        // A null birthday or address shows as blank (setText takes null as empty text), so save
        // sends an empty birthday. The fields below skip empty values instead.
        tvBirthday.setText(userInfo.birthday);
        tvAddress.setText(userInfo.address);
        if (!StringUtils.isEmpty(userInfo.category_name))
            tvServiceType.setText("" + userInfo.category_name);
        if (!StringUtils.isEmpty(userInfo.idiograph))
            tvSign.setText("" + userInfo.idiograph);
        if (!StringUtils.isEmpty(userInfo.individual_resume))
            tvResume.setText("" + userInfo.individual_resume);
        if (!StringUtils.isEmpty(userInfo.education_background))
            tvSchoolLv.setText("" + userInfo.education_background);
        if (!StringUtils.isEmpty(userInfo.specialty))
            tvSchoolSpecialty.setText("" + userInfo.specialty);
        // Shows the first student id card image, with icon_image_add as the placeholder. With no
        // card (null or empty list) only the placeholder shows.
        ImageLoaderUtils.display(mActivity, ivSchool, userInfo.student_id_card == null || userInfo.student_id_card.isEmpty()
                ? null : userInfo.student_id_card.get(0), R.mipmap.icon_image_add);
    }

    /**
     * 弹出图片选择
     */
    private void showSelectPhotoPop() {
        SelectPhotoWindow photoWindow = new SelectPhotoWindow(this, new SelectPhotoWindow.OnSelectValueListener() {
            @Override
            public void onSelect(int value) {
                // Value 0 opens the camera and any other value opens the gallery. Both use request
                // code 101, which onActivityResult handles.
                if (value == 0) {
                    PhotoUtils.cameraHeaderPhoto(mActivity, 101);
                } else {
                    PhotoUtils.selectSingleHeaderPhoto(mActivity, mSelectList, 101);
                }
            }
        });
        photoWindow.setPopupGravity(Gravity.BOTTOM);
        photoWindow.showPopupWindow();
    }

    private void showSelectListPopup() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        SelectListPopWindow listPopWindow = new SelectListPopWindow(mActivity, "选择性别", list, (value, pos) -> {
            // Position 0 is 男 and every other position is 女, matching the list order above.
            tvSex.setText(pos == 0 ? "男" : "女");
        });
        listPopWindow.setPopupGravity(Gravity.BOTTOM);
        listPopWindow.showPopupWindow();
    }

    private void showSelectSchoolPopup() {
        List<String> list = new ArrayList<>();
        list.add("专科");
        list.add("本科");
        list.add("硕士");
        list.add("博士");
        SelectListPopWindow listPopWindow = new SelectListPopWindow(mActivity, "选择学历等级", list, (value, pos) -> {
            // Shows the chosen text, so pos 1 gives 本科; save sends this text unchanged as lv.
            tvSchoolLv.setText("" + list.get(pos));
        });
        listPopWindow.setPopupGravity(Gravity.BOTTOM);
        listPopWindow.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Codes 101 and 102 share one path.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                case 102:
                    mSelectList.clear();
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList.size() > 0) {
                        String[] files = new String[mSelectList.size()];
                        int mediaType = 0;
                        for (int i = 0; i < mSelectList.size(); i++) {
                            LocalMedia media = mSelectList.get(i);
                            // selectPhotoShow picks the local path to upload for each item.
                            String path = PhotoUtils.selectPhotoShow(mActivity, media);
                            // mediaType is overwritten on every pass, so the last file decides it:
                            // [image, video] gives 2, and [video, image] gives 1.
                            mediaType = MediaFile.isVideoFileType(path) ? 2 : 1;
                            files[i] = path;
                        }
                        LogPlus.e(files);
                        // The outcome of the upload comes back through publishFileSuccess.
                        mPresenter.publishFile(files, "", mediaType);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.rlyt_header, R.id.tv_sex, R.id.tv_birthday, R.id.tv_save, R.id.tv_school_lv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_header:
                // Hides the soft keyboard, which an edit field may have open, before a popup
                // appears.
                KeyboardUtils.close(MineInfoActivity.this);
                showSelectPhotoPop();
                break;
            case R.id.tv_sex:
                KeyboardUtils.close(MineInfoActivity.this);
                showSelectListPopup();
                break;
            case R.id.tv_birthday:
                KeyboardUtils.close(MineInfoActivity.this);
                PickerUtil.getInstance().initTimePicker(MineInfoActivity.this, 1, R.color.theme, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted as yyyy-MM-dd, so 5 March 1990 shows as
                        // 1990-03-05; save reads this text back as mBirthday.
                        String time = DateUtil.getInstance().date2Str(date, "yyyy-MM-dd");
                        tvBirthday.setText(time);
                    }
                }).show();
                break;
            case R.id.tv_school_lv:
                KeyboardUtils.close(MineInfoActivity.this);
                showSelectSchoolPopup();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // Sex and birthday are trimmed, but signature, resume, level and specialty are sent
        // exactly as typed.
        String sex = tvSex.getText().toString().trim();
        mBirthday = tvBirthday.getText().toString().trim();
        sign = tvSign.getText().toString();
        resume = tvResume.getText().toString();
        String lv = tvSchoolLv.getText().toString();
        String specialty = tvSchoolSpecialty.getText().toString();

        // Signature is checked before resume, so when both are empty only the signature message
        // appears and nothing is sent.
        if (StringUtils.isEmpty(sign)) {
            toast("个人签名不能为空");
            return;
        }
        if (StringUtils.isEmpty(resume)) {
            toast("个人简介不能为空");
            return;
        }

        // Maps the displayed text back to the code that initUser read.
        if ("男".equals(sex)) {
            mSex = 1;
        } else if ("女".equals(sex)) {
            mSex = 2;
        }
        //保存信息
        mPresenter.putInfo(mHeadID, "", mSex, mBirthday, sign, resume, lv, specialty);
    }
}
