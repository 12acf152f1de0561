/*
 * Fetches a daily-style post by id and switches its collected state, reporting both results to one
 * IMerchantListView. Each request replaces the inherited requestInfo, puts its parameters, and
 * posts with its own listener. Both listeners forward failures to mError after the base handling.
 * The detail is only delivered when the reply parses to a non-null bean.
 */
package com.ixvera.YunShangConsulting.ui.sns.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.sns.bean.HomeDailyStyleDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

/**
 * 每日风采详情接口
 */
public class SnsDetailPresenter extends BasePresenter {

    private IMerchantListView iMerchantListView;

    /**
     * Every callback has an empty default, so a view implements only the ones it needs.
     */
    public interface IMerchantListView {
        default void getDailyStyleDetailSuccess(HomeDailyStyleDetailBean data) {
        }

        default void getCollectionSuccess(String data) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception response, String msg) {
        }
    }

    public SnsDetailPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * 风采详情
     */
    public void getDailyStyleDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a6a4f7265", true);
        // The "" prefix turns the id into a String parameter; a null id is sent as "null".
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                HomeDailyStyleDetailBean bean = JSONUtils.jsonString2Bean(baseBean.getData(), HomeDailyStyleDetailBean.class);
                // An unparsable reply is dropped without calling the view or mError.
                if (bean != null) {
                    iMerchantListView.getDailyStyleDetailSuccess(bean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                // The base failure handling runs first, and then the same arguments go to the
                // view.
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }

    /**
     * 收藏/取消收藏
     *
     * @param type 2 每日风采
     */
    public void getCollection(int type, String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a7612e376", true);
        // type is put as an int, while id below is converted to text.
        requestInfo.put("type", type);
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Only the server message comes back, so the caller has to update its own
                // collected state.
                iMerchantListView.getCollectionSuccess(baseBean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                // This is the same failure path as the detail request.
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }
}
