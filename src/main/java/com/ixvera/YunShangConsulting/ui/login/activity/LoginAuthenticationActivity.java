/*
 * Collects identity-verification details (user type, real name, ID number, region, service types,
 * signature, introduction and four document photos) and forwards them as Intent extras to
 * LoginAuthenticationNextActivity. On setup a HomePresenter loads the service-type list and any
 * saved verification record; its callbacks build the service popup and prefill the form. Photo
 * picks return through onActivityResult, are uploaded through the same presenter, and come back in
 * publishFileSuccess, which stores the returned file id in one of four image fields keyed by a tag
 * string. The checkbox handlers, initDetail and the submit check all read and write the shared
 * boxUserType, isPlanner and serviceId fields.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.common.Goto;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeCityBean;
import com.ixvera.YunShangConsulting.ui.home.bean.MineAuthenticationDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.login.LoginCityPopupWindow;
import com.ixvera.YunShangConsulting.ui.login.popwindow.RegisterTypePopWindow;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.ixvera.YunShangConsulting.util.Util;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.event.EventMessage;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证信息填写
 */
public class LoginAuthenticationActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.box_user_type1)
    CheckBox boxUserType1;
    @BindView(R.id.box_user_type2)
    CheckBox boxUserType2;
    @BindView(R.id.box_user_type3)
    CheckBox boxUserType3;
    @BindView(R.id.iv_user_img_card_pros)
    RoundedImageView ivUserImgCardPros;
    @BindView(R.id.iv_user_img_card_cons)
    RoundedImageView ivUserImgCardCons;
    @BindView(R.id.iv_user_img_credentials)
    RoundedImageView ivUserImgCredentials;
    @BindView(R.id.iv_user_img_school)
    RoundedImageView ivUserImgSchool;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_id)
    EditText etUserId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_user_service)
    TextView tvUserService;
    @BindView(R.id.et_user_sign)
    EditText etUserSign;
    @BindView(R.id.et_user_intro)
    EditText etUserIntro;
    @BindView(R.id.rl_service_type)
    RelativeLayout rlServiceType;


    /**
     * Created in initViewsAndEvents; every network result for this screen, including photo
     * uploads, arrives through the listener passed to it there.
     */
    private HomePresenter mPresenter;
    /**
     * Stays 0 until a type is chosen or loaded. It is 1 for both box 1 and box 3 (planner) and 2
     * for box 2, so only isPlanner tells boxes 1 and 3 apart.
     */
    private int boxUserType;//用户身份
    /**
     * Comma-separated category ids with a trailing comma, e.g. "3,7," after picking ids 3 and 7.
     * It is filled only by the service popup, never by initDetail.
     */
    private String serviceId = "";//服务
    private RegisterTypePopWindow mServicePopup;

    /**
     * Server file ids for the four photos. They are set by publishFileSuccess or initDetail and
     * sent as they are, empty strings included, because submit does not check them.
     */
    private String imgCardPros = "";
    private String imgCardCons = "";
    private String imgCredentials = "";
    private String imgSchool = "";

    //城市选择
    private LoginCityPopupWindow mCityPopupWindow;
    /**
     * Parsed once in initViewsAndEvents from the JSON that Util.getJson returns for "brcity".
     * showAddressPop does nothing while this list is empty.
     */
    private List<HomeCityBean> mHomeCityBeans;//原始数据

    /**
     * 1 only when box 3 is chosen, or when the loaded record has auth_type "1" and is_planner "1";
     * otherwise 0.
     */
    private int isPlanner;//是否是策划师

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    /**
     * Fires two presenter requests back to back: the service types and the saved verification
     * detail. The order of their responses is not fixed, but each callback only touches its own
     * views.
     */
    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("认证");
        // Sizes the top spacer view to the status bar height so the title row sits below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mHomeCityBeans = JSONUtils.jsonString2Beans(Util.getJson(mActivity, "brcity"), HomeCityBean.class);
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            /**
             * 获取服务类型列表
             */
            @Override
            public void getRecommendTypeSuccess(List<SnsClassBean> classList) {
                initStyleType(classList);
            }

            // adapterUid is the tag passed to publishFile in onActivityResult, and it picks which
            // image field and view to update. Only the first returned file is used; an unknown tag
            // is ignored.
            @Override
            public void publishFileSuccess(String[] imgUrls, List<PublishFileBean> fileList, int type, String adapterUid) {
                if ("card_pros".equals(adapterUid)) {
                    imgCardPros = fileList.get(0).getId();
                    ImageLoaderUtils.display(ivUserImgCardPros, fileList.get(0).getPath());
                } else if ("card_cons".equals(adapterUid)) {
                    imgCardCons = fileList.get(0).getId();
                    ImageLoaderUtils.display(ivUserImgCardCons, fileList.get(0).getPath());
                } else if ("credentials".equals(adapterUid)) {
                    imgCredentials = fileList.get(0).getId();
                    ImageLoaderUtils.display(ivUserImgCredentials, fileList.get(0).getPath());
                } else if ("school".equals(adapterUid)) {
                    imgSchool = fileList.get(0).getId();
                    ImageLoaderUtils.display(ivUserImgSchool, fileList.get(0).getPath());
                }
            }

            @Override
            public void getAuthenticationDetailSuccess(MineAuthenticationDetailBean detailBean) {
                if (detailBean != null && detailBean.getInfo() != null) {
                    initDetail(detailBean.getInfo());
                }
            }

            // Failures are not reported. If the type list fails to load, mServicePopup stays null
            // and the service row does nothing when tapped.
            @Override
            public void mError(int what, BaseResponseBean bean, Exception response, String msg) {
            }
        });
        // The loaded list reaches initStyleType through getRecommendTypeSuccess.
        mPresenter.getRecommendType(1);
        mPresenter.getAuthenticationDetail();
    }

    /**
     * 初始化用户信息
     */
    private void initDetail(MineAuthenticationDetailBean.InfoBean bean) {
        // auth_type "2" maps to box 2 with the service row hidden. auth_type "1" maps to box 3
        // when is_planner is "1", else to box 1, with the row shown. Any other value leaves the
        // checkboxes and boxUserType unchanged.
        if ("2".equals(bean.getAuth_type())) {
            boxUserType1.setChecked(false);
            boxUserType2.setChecked(true);
            boxUserType3.setChecked(false);
            boxUserType = 2;
            isPlanner = 0;
            rlServiceType.setVisibility(View.GONE);
        } else if ("1".equals(bean.getAuth_type())) {
            boxUserType = 1;
            rlServiceType.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getIs_planner())) {
                isPlanner = 1;
                boxUserType1.setChecked(false);
                boxUserType2.setChecked(false);
                boxUserType3.setChecked(true);
            } else {
                boxUserType1.setChecked(true);
                boxUserType2.setChecked(false);
                boxUserType3.setChecked(false);
                isPlanner = 0;
            }
        }
        // A null field leaves its view empty.
        etUserName.setText(bean.getName());
        etUserId.setText(bean.getIdcard_no());
        tvAddress.setText(bean.getAddress());
        etUserSign.setText(bean.getIdiograph());
        etUserIntro.setText(bean.getIndividual_resume());
        // The assignments run in order, so an exception at any step (for example an empty
        // certificate or student-card image list at get(0)) is logged and skips every assignment
        // after it. Earlier ids stay set and later ones keep their previous values.
        try {
            imgCardPros = bean.getIdcard_front();
            ImageLoaderUtils.display(mActivity, ivUserImgCardPros, bean.getIdcard_front_img());
            imgCardCons = bean.getIdcard_reverse();
            ImageLoaderUtils.display(mActivity, ivUserImgCardCons, bean.getIdcard_reverse_img());
            imgCredentials = bean.getCertificate_imgId();
            ImageLoaderUtils.display(mActivity, ivUserImgCredentials, bean.getCertificate_img().get(0));
            imgSchool = bean.getStudent_id_card();
            ImageLoaderUtils.display(mActivity, ivUserImgSchool, bean.getStudent_id_card_img().get(0));
        } catch (Exception e) {
            LogPlus.e(e);
        }

    }

    /**
     * Butter Knife routes all listed view ids here. The three type checkboxes are handled as a
     * manual single-choice group, not by their own toggle state.
     */
    @OnClick({R.id.iv_return, R.id.iv_user_img_card_pros, R.id.iv_user_img_card_cons, R.id.iv_user_img_credentials,
            R.id.iv_user_img_school, R.id.tv_submit, R.id.tv_user_service,  R.id.tv_address,
            R.id.box_user_type1, R.id.box_user_type2,R.id.box_user_type3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // Both buttons close this screen. Only the right button also logs the user out
                // before opening the login screen.
                showTwoBtnDialog("是否切到登录界面？", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // The account data is cleared before LOGOUT_SUCCESS is posted, so any
                        // subscriber reacting to the event already sees the logged-out state.
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        EventBus.getDefault().post("LOGOUT_SUCCESS");
                        Goto.goLogin(mActivity);
                        finish();
                    }

                    @Override
                    public void leftClick() {
                        finish();
                    }
                });
                break;
            // Each type case sets all three checkboxes explicitly. Tapping a box that is already
            // checked keeps it checked rather than toggling it off.
            case R.id.box_user_type1:
                boxUserType1.setChecked(true);
                boxUserType2.setChecked(false);
                boxUserType3.setChecked(false);
                boxUserType = 1;
                isPlanner = 0;
                rlServiceType.setVisibility(View.VISIBLE);
                break;
            case R.id.box_user_type2:
                boxUserType1.setChecked(false);
                boxUserType2.setChecked(true);
                boxUserType3.setChecked(false);
                boxUserType = 2;
                isPlanner = 0;
                rlServiceType.setVisibility(View.GONE);
                break;
            case R.id.box_user_type3://策划师
                boxUserType1.setChecked(false);
                boxUserType2.setChecked(false);
                boxUserType3.setChecked(true);
                // A planner is submitted as type 1 with isPlanner 1, so it also needs service
                // types and shows the service row.
                boxUserType = 1;
                isPlanner = 1;
                rlServiceType.setVisibility(View.VISIBLE);
                break;
            // Checks run in screen order and stop at the first empty field with a toast: type,
            // name, ID, region, service (type 1 only), signature, introduction. Photos are not
            // required here.
            case R.id.tv_submit://提交
                hideSoftInput(tvSubmit);
                if (boxUserType == 0) {
                    toast("请选择认证身份");
                    return;
                }
                String userName = etUserName.getText().toString();
                if (StringUtils.isEmpty(userName)) {
                    toast("请输入真实姓名");
                    return;
                }
                String userCardId = etUserId.getText().toString();
                if (StringUtils.isEmpty(userCardId)) {
                    toast("请输入身份证号码");
                    return;
                }
                String address = tvAddress.getText().toString();
                if (StringUtils.isEmpty(address)) {
                    toast("请选择地区");
                    return;
                }
                // Type 2 skips this check, but any serviceId chosen before switching to type 2 is
                // still sent.
                if (boxUserType == 1) {
                    if (StringUtils.isEmpty(serviceId)) {
                        toast("请选择服务类型");
                        return;
                    }
                }
                String userSign = etUserSign.getText().toString();
                if (StringUtils.isEmpty(userSign)) {
                    toast("请输入个人签名");
                    return;
                }
                String userIntro = etUserIntro.getText().toString();
                if (StringUtils.isEmpty(userIntro)) {
                    toast("请输入个人简介");
                    return;
                }
                // The next screen reads these keys, so renaming any key here means changing it
                // there as well.
                Bundle extras = new Bundle();
                extras.putInt("boxUserType", boxUserType);
                extras.putInt("isPlanner", isPlanner);
                extras.putString("userName", userName);
                extras.putString("userCardId", userCardId);
                extras.putString("address", address);
                extras.putString("serviceId", serviceId);
                extras.putString("userSign", userSign);
                extras.putString("userIntro", userIntro);
                extras.putString("imgCardPros", imgCardPros);
                extras.putString("imgCardCons", imgCardCons);
                extras.putString("imgCredentials", imgCredentials);
                extras.putString("imgSchool", imgSchool);
                AppApplication.openActivity(mActivity, LoginAuthenticationNextActivity.class, extras);
                break;
            case R.id.tv_user_service://服务
                hideSoftInput(tvUserService);
                // mServicePopup is assigned only in initStyleType, after the service type list has
                // loaded; until then the tap does nothing.
                if (mServicePopup != null) {
                    mServicePopup.showAtLocation(tvUserService, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.iv_user_img_card_pros://正面身份证
                // Request codes 101 to 104 pick the photo slot. onActivityResult maps each code to
                // the upload tag that publishFileSuccess matches.
                PhotoUtils.selectSinglePhoto(mActivity, 1, null, 101);
                break;
            case R.id.iv_user_img_card_cons://反面身份证
                PhotoUtils.selectSinglePhoto(mActivity, 1, null, 102);
                break;
            case R.id.iv_user_img_credentials://从业资格证
                PhotoUtils.selectSinglePhoto(mActivity, 1, null, 103);
                break;
            case R.id.iv_user_img_school://在校证明
                PhotoUtils.selectSinglePhoto(mActivity, 1, null, 104);
                break;
            case R.id.tv_address://所在地区
                hideSoftInput(tvAddress);
                showAddressPop();
                break;
        }
    }

    /**
     * 生成服务类型选择弹窗
     */
    private void initStyleType(List<SnsClassBean> classList) {
        // Replaces any earlier popup each time the type list arrives. The click listener receives
        // the whole list and reads each item's check flag.
        mServicePopup = new RegisterTypePopWindow(mActivity, "选择您的服务类型",classList);
        mServicePopup.setMyOnClick(selectList -> {
            String content = "";
            String ids = "";
            int select = 0;
            // Builds the display text and the id string together from the checked items. For ids 3
            // and 7 named A and B it gives content "A,B," and ids "3,7,".
            for (int i = 0; i < selectList.size(); i++) {
                SnsClassBean bean = selectList.get(i);
                if (bean.isCheck()) {
                    select+=1;
                    content = content + bean.getCategory_name() + ",";
                    ids = ids + bean.getId() + ",";
                }
            }
            // With more than three checked, the popup stays open and serviceId and the label keep
            // their previous values.
            if(select>3){
                toast("最多选择3种类型");
                return;
            }
            serviceId = ids;
            if (!StringUtils.isEmpty(content)) {
                // Only the display text loses its trailing comma; serviceId keeps it. With nothing
                // checked, both become empty strings and the popup still closes.
                content = content.substring(0, content.length() - 1);
            }
            tvUserService.setText(content);
            mServicePopup.dismiss();
        });
    }

    /**
     * 所在地区
     */
    private void showAddressPop() {
        // The popup is created on first use and reused afterwards, so its selection state carries
        // over between openings.
        if (Util.isEmpty(mHomeCityBeans)) return;
        if (mCityPopupWindow == null) {
            mCityPopupWindow = new LoginCityPopupWindow(mActivity, mHomeCityBeans, new LoginCityPopupWindow.OnSelectListener() {
                @Override
                public void onSelect(int provincePosition, int cityPosition, int districtPosition) {
                    // Builds "province-city" from the two indices, e.g. "Sichuan-Chengdu". The
                    // district index is not used.
                    String title = mHomeCityBeans.get(provincePosition).getName() + "-" +
                            mHomeCityBeans.get(provincePosition).getCityList().get(cityPosition).getName();
                    tvAddress.setText(title);
                }
            });
            mCityPopupWindow.setPopupGravity(Gravity.BOTTOM);
            mCityPopupWindow.setAdjustInputMethod(true);
        }
        mCityPopupWindow.showPopupWindow();
    }


    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves the current image and id untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String[] imgs;
            switch (requestCode) {
                case 101://正面身份证
                    List<LocalMedia> mSelectList101 = PictureSelector.obtainMultipleResult(data);
                    // Code 101 uploads every picked item, while 102 to 104 upload only the first.
                    // In every case publishFileSuccess keeps only the first returned file.
                    if (mSelectList101.size() > 0) {
                        imgs = new String[mSelectList101.size()];
                        for (int i = 0; i < mSelectList101.size(); i++) {
                            String imgUrl = PhotoUtils.selectPhotoShow(this, mSelectList101.get(i));
                            imgs[i] = imgUrl;
                        }
                        LogPlus.e(imgs);
                        mPresenter.publishFile(imgs, "", 1, "card_pros");
                    }
                    break;
                case 102://反面身份证
                    List<LocalMedia> mSelectList102 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList102.size() > 0) {
                        imgs = new String[]{PhotoUtils.selectPhotoShow(this, mSelectList102.get(0))};
                        mPresenter.publishFile(imgs, "", 1, "card_cons");
                    }
                    break;
                case 103://从业资格证
                    List<LocalMedia> mSelectList103 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList103.size() > 0) {
                        imgs = new String[]{PhotoUtils.selectPhotoShow(this, mSelectList103.get(0))};
                        LogPlus.e(imgs);
                        mPresenter.publishFile(imgs, "", 1, "credentials");
                    }
                    break;
                case 104://在校证明
                    List<LocalMedia> mSelectList104 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList104.size() > 0) {
                        imgs = new String[]{PhotoUtils.selectPhotoShow(this, mSelectList104.get(0))};
                        LogPlus.e(imgs);
                        mPresenter.publishFile(imgs, "", 1, "school");
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread. Type 10009 closes this screen, every other type is ignored, and any
     * exception is logged instead of thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        try {
            switch (message.getType()) {
                case 10009:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogPlus.e(e.toString());
        }
    }

}
