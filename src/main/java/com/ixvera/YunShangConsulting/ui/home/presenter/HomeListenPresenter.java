/*
 * Requests one page of the home listen list with sort and filter values and passes the parsed
 * entries to a view. getListenList rebuilds the inherited requestInfo and sends the page, a fixed
 * page size of ten and the four filter integers as text. The listener turns the reply into a list
 * for the view, or reports a failure through the base handler and then mError.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-听一听
 */
public class HomeListenPresenter extends BasePresenter {

    private IMerchantListView iMerchant;

    public interface IMerchantListView {
        default void getListenListSuccess(List<HomeRecommendBean.DataBean> mList) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {
        }
    }

    public HomeListenPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }


    public void getListenList(int page, int orderType, int onLineStatus, int sex, int ageType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62205979760f8", true);
        // Every value goes out as text, so page 3 with orderType 1 is sent as "3" and "1".
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        requestInfo.put("order_type", "" + orderType);
        requestInfo.put("on_line_status", "" + onLineStatus);
        requestInfo.put("sex", "" + sex);
        requestInfo.put("age_type", "" + ageType);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                HomeRecommendBean recommendListBean = JSONUtils.jsonString2Bean(baseBean.getData(), HomeRecommendBean.class);
                // The view always receives a non-null list on success: a null bean, null data or
                // zero entries all become a new empty ArrayList.
                if (recommendListBean != null && recommendListBean.getData() != null
                        && recommendListBean.getData().size() > 0) {
                    iMerchant.getListenListSuccess(recommendListBean.getData());
                } else {
                    iMerchant.getListenListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }
}
