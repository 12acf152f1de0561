/*
 * Sends profile requests and hands the parsed results to an IMerchantListView. Each of the three
 * calls replaces the inherited requestInfo with a fresh one from BaseRequestInfo, fills in its
 * parameters and then posts it, so parameters must be put after the getRequestInfo call and before
 * post. On success the response data is parsed with JSONUtils, and the matching view callback runs
 * only when parsing yields a result; otherwise nothing is reported. Failures report their message
 * through mError.
 */
package com.ixvera.YunShangConsulting.ui.mine.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 个人资料相关接口
 */
public class MineInfoPresenter extends BasePresenter {
    /**
     * The view that every callback goes to; it is set once in the constructor.
     */
    private IMerchantListView iMerchant;

    public MineInfoPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    //个人资料
    public void getInfo(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c1e05a7d2", true);
        // "" + id turns the value into a String, so a null id is sent as the text null.
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                UserInfo userInfo = JSONUtils.jsonString2Bean(baseResponseBean.getData(), UserInfo.class);
                if (userInfo != null) {
                    iMerchant.getInfoSuccess(userInfo);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                // Unlike publishFile, this path also lets the base listener handle the failure
                // before the view is told.
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    //上传头像 图片dir=images 其他文件dir=file[]
    public void publishFile(final String[] file, String name, final int dir) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/6209fa12b7203", true);
        // dir selects both the dir value and the map key: dir 1 sends dir=images with the paths
        // under file[], and any other value sends dir=file[] with the paths under file.
        requestInfo.put("dir", dir == 1 ? "images" : "file[]");
        HashMap<String, Object> map = new HashMap<>();
        map.put(dir == 1 ? "file[]" : "file", file);
        postMoreImage("上传中", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<PublishFileBean> fileList = JSONUtils.jsonString2Beans(baseResponseBean.getData(), PublishFileBean.class);
                if (fileList != null) {
                    // The original paths and dir are handed back with the parsed list, so the view
                    // can match the results to what it sent.
                    iMerchant.publishFileSuccess(file, fileList, dir);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                iMerchant.mError(msg);
            }
        });
    }

    //保存资料 headId为空时不修改头像
    public void putInfo(String headId, String nickname, int sex, String birthday, String idiograph,
                        String individualResume, String educationBackground, String specialty) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c2378e4b9", true);
        requestInfo.put("head_img", "" + headId);
        requestInfo.put("user_nickname", "" + nickname);
        requestInfo.put("sex", "" + sex);
        requestInfo.put("birthday", "" + birthday);
        requestInfo.put("idiograph", "" + idiograph);
        requestInfo.put("individual_resume", "" + individualResume);
        requestInfo.put("education_background", "" + educationBackground);
        requestInfo.put("specialty", "" + specialty);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                UserDataInfo data = JSONUtils.jsonString2Bean(baseResponseBean.getData(), UserDataInfo.class);
                // A response whose data parses but has no userInfo is dropped without calling the
                // view.
                if (data != null && data.userInfo != null) {
                    iMerchant.putInfoSuccess(data);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * Every method has an empty default, so a view implements only the results it needs.
     */
    public interface IMerchantListView {
        default void publishFileSuccess(String[] file, List<PublishFileBean> fileList, int mediaType) {}

        default void putInfoSuccess(UserDataInfo data) {}

        default void getInfoSuccess(UserInfo userInfo) {}

        default void mError(String msg) {}
    }
}
