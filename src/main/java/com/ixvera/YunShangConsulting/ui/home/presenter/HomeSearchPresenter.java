/*
 * Sends the search, service-type and price-range requests for a search screen and hands the
 * results to an IMerchantListView. Each request method fills the inherited requestInfo and posts
 * it. On success it parses the response data and passes a list to the view; on failure it runs the
 * base handling, then the view's mError. The service-type request is delegated to a HomePresenter
 * whose callbacks are forwarded, so the view sees one set of callbacks for all three.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeJobPlanActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索咨询师
 */
public class HomeSearchPresenter extends BasePresenter {

    private IMerchantListView iMerchant;

    /**
     * Every callback has an empty default, so a screen overrides only what it uses; getKeyword
     * defaults to an empty string.
     */
    public interface IMerchantListView {
        default void getSearchSuccess(List<HomeRecommendBean.DataBean> mList) {
        }

        default void getRecommendTypeSuccess(List<SnsClassBean> mList) {
        }

        default void getPriceTypeSuccess(List<String> mList) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {
        }

        /** 搜索框里的关键词 */
        default String getKeyword() {
            return "";
        }
    }

    public HomeSearchPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    /**
     * Filter strings are put as given, with no null or empty checks; page is sent as text and the
     * page size is fixed at 10. The keyword is read from the view at call time, so it reflects the
     * search box as it is then.
     */
    public void getSearch(int page, String styleId, String address, String price, String time, String sex, String age, String orderType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62197c4ad3e50", true);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        requestInfo.put("style_id", styleId);
        requestInfo.put("address", address);
        requestInfo.put("price", price);
        requestInfo.put("time", time);
        requestInfo.put("sex", sex);
        requestInfo.put("age", age);
        requestInfo.put("order_type", orderType);
        requestInfo.put("keyword", iMerchant.getKeyword());
        //职位计划只查规划师
        requestInfo.put("is_planner", context instanceof HomeJobPlanActivity ? 1 : 0);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                HomeRecommendBean bean = JSONUtils.jsonString2Bean(baseBean.getData(), HomeRecommendBean.class);
                // A missing bean or data list yields an empty list, so the view always receives a
                // non-null list.
                if (bean != null && bean.getData() != null) {
                    iMerchant.getSearchSuccess(bean.getData());
                } else {
                    iMerchant.getSearchSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    //与首页同一服务类型接口
    public void getRecommendType(int page) {
        // A fresh HomePresenter is built on each call; only its type and error callbacks are
        // overridden, and both forward to this presenter's view.
        new HomePresenter(context, new HomePresenter.IMerchantListView() {
            @Override
            public void getRecommendTypeSuccess(List<SnsClassBean> mList) {
                iMerchant.getRecommendTypeSuccess(mList);
            }

            @Override
            public void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {
                iMerchant.mError(code, baseBean, e, msg);
            }
        }).getRecommendType(page);
    }

    //价格区间，第一项为“不限”
    public void getPriceType(int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62197d18a6f2b", true);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                List<String> list = JSONUtils.jsonString2Beans(baseBean.getData(), String.class);
                // A null parse result becomes an empty list, so the view never receives null.
                iMerchant.getPriceTypeSuccess(list != null ? list : new ArrayList<>());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }
}
