/*
 * Issues the network requests behind a counselor detail screen and hands each result to the
 * IMerchantListView given to the constructor. Every public method follows the same path: it
 * replaces the inherited requestInfo field with a new request built by BaseRequestInfo from an
 * identifier string, puts its parameters, then calls post with a listener. On success the listener
 * parses response.getData() with JSONUtils and calls the matching view method. On failure it runs
 * the base handling first and then passes the same arguments to mError. Because every method
 * reassigns the one requestInfo field, all parameters are put before post is called.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultOrderMenuBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultPingBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeConsultDetailPresenter extends BasePresenter {
    /**
     * Receives every result and error; it is set once in the constructor and never null-checked
     * here, so callers must pass a non-null view.
     */
    private IMerchantListView iMerchant;

    public HomeConsultDetailPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }




    //咨询师详情
    public void getDetail(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621c6ac59d5d1", true);
        // The counselor id is concatenated onto an empty string, so a null id is sent as the text
        // "null" rather than being left out.
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                HomeConsultDetailBean bean = JSONUtils.jsonString2Bean(response.getData(), HomeConsultDetailBean.class);
                // A null parse result calls neither getDetailSuccess nor mError, so the view gets
                // no callback at all when the data cannot be parsed.
                if (bean!=null) {
                    iMerchant.getDetailSuccess(bean);
                }
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                // The base failure handling runs before the view is told, so the view's mError
                // always comes after whatever BasePresenter does with the failure.
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //关注
    public void getFocus(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621dba067eaec", true);
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // Only the server message is passed on; the response data is not read for this
                // call.
                iMerchant.getFocusSuccess(response.getMessage());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }


    /**
     * Sends the same request identifier and parameter as getCounselorTime; the two differ only in
     * which view callback receives the list, so a view can route the result by callback.
     */
    public void getTime(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621f14a7259b0", true);
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The list from jsonString2Beans is passed straight to the view without the null
                // or empty checks that getPing and getOrderMenu apply.
                List<HomeConsultTimeBean> beans = JSONUtils.jsonString2Beans(response.getData(), HomeConsultTimeBean.class);
                iMerchant.getTime(beans);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //咨询师可选时间
    public void getCounselorTime(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621f14a7259b0", true);
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                List<HomeConsultTimeBean> beans = JSONUtils.jsonString2Beans(response.getData(), HomeConsultTimeBean.class);
                iMerchant.getCounselorTime(beans);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }


    //咨询师评价
    public void getPing(String counselorId ,int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621c76a695720", true);
        requestInfo.put("counselor_id", "" + counselorId);
        requestInfo.put("page", "" + page);
        // The page number is sent as given, while pagesize is fixed at the string "10", so callers
        // can choose a page but not its size.
        requestInfo.put("pagesize", "" + 10);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                HomeConsultPingBean pingBean = JSONUtils.jsonString2Bean(response.getData(), HomeConsultPingBean.class);
                // Falls back to a new empty list when the bean is null, its inner list is null, or
                // the list has size zero, so getPing always receives a non-null list and the view
                // can treat an empty list as no reviews.
                if (pingBean != null && pingBean.getData() != null && pingBean.getData().size() > 0) {
                    iMerchant.getPing(pingBean.getData());
                }else {
                    iMerchant.getPing(new ArrayList<>());
                }
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //说明文章
    public void getExplain(int id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621739bcefc6b", true);
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The raw data string is handed over unparsed as the article content.
                iMerchant.getExplain(response.getData());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }



    //咨询套餐
    public void getOrderMenu(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621c82a3ad2ab", true);
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                List<HomeConsultOrderMenuBean> beans = JSONUtils.jsonString2Beans(response.getData(), HomeConsultOrderMenuBean.class);
                // An empty or unparsable package list is reported through mError with the
                // response's own code and message and a null exception, so the view handles "no
                // packages" the same way as a failed request.
                if (beans!=null && beans.size() > 0) {
                    iMerchant.getOrderMenu(beans);
                } else {
                    iMerchant.mError(response.getCode(),response,null,response.getMessage());
                }
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    /**
     * Creates a payment order for the chosen package. order_type is fixed at "1" and only
     * setMealId is sent; price never goes to the server but is carried through to
     * getOrderMenuPaySuccess alongside the order_sn value read from the response data.
     */
    public void getOrderMenuPay(Integer setMealId, String price) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621d740ad6aad", true);
        requestInfo.put("order_type", "1");
        requestInfo.put("set_meal_id", "" + setMealId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                iMerchant.getOrderMenuPaySuccess(JSONUtils.getNoteJson(response.getData(), "order_sn"),price);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    public interface IMerchantListView {
            /**
             * Every callback has an empty default body, so a view overrides only the callbacks for
             * the calls it makes and the rest are silently dropped.
             */
            default   void getDetailSuccess(HomeConsultDetailBean bean){}

            default   void getFocusSuccess(String message){}

            default    void getTime(List<HomeConsultTimeBean> beans){}

            default     void getCounselorTime(List<HomeConsultTimeBean> beans){}

            default   void getPing(List<HomeConsultPingBean.DataBean> beans){}

            default    void getExplain(String content){}

            default    void getOrderMenu(List<HomeConsultOrderMenuBean> beans){}

            default    void getOrderMenuPaySuccess(String orderNo, String price){}

            default void mError(int code, BaseResponseBean response, Exception e, String message){}
    }


}
