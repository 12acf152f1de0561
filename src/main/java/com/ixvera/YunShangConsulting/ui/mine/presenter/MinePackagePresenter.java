/*
 * Loads the user's paged package list for one view. getPackage puts page and a fixed page size of
 * 10 on the inherited requestInfo and posts it. The parsed MinePackageBean is then reported to the
 * IMerchantListView given to the constructor. Failures go to super.requestFailed and then to
 * mError.
 */
package com.ixvera.YunShangConsulting.ui.mine.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.mine.bean.MinePackageBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐相关接口
 */
public class MinePackagePresenter extends BasePresenter {
    private IMerchantListView iMerchant;


    public MinePackagePresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }


    //我的套餐
    public void getPackage(final int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("627b278f69015", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MinePackageBean resultBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MinePackageBean.class);
                // A missing bean, missing list or empty list reports total 0 and an empty list, so
                // the view always gets a success callback.
                if (resultBean == null || resultBean.getData() == null || resultBean.getData().size() <= 0) {
                    iMerchant.getPackageSuccess(0,new ArrayList<>());
                } else {
                    iMerchant.getPackageSuccess(resultBean.getTotal(),resultBean.getData());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    public interface IMerchantListView {
        default void mError(int code, BaseResponseBean baseResponseBean, Exception e, String msg){};
        /**
         * Unlike mError, this has no default body, so every implementer must handle the total and
         * list.
         */
        void getPackageSuccess(int total,List<MinePackageBean.DataBean> dataS);
    }


}
