/*
 * Calls the community endpoints for categories, paged posts, like toggling, post detail and
 * publishing, and hands each parsed result to the IMerchantListView given at construction. Every
 * method follows the same order: it replaces the inherited requestInfo with a fresh parameter map
 * for its endpoint, adds its own fields, then calls post, which sends whatever requestInfo holds
 * at that moment. Because requestInfo is one shared field, each method must rebuild it before
 * posting, or it would send the previous call's parameters. Replies come back through an anonymous
 * listener per call. Every failure goes to mError after the listener's own default failure
 * handling has run.
 */
package com.ixvera.YunShangConsulting.ui.sns.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区接口
 */
public class SnsPresenter extends BasePresenter {

    /**
     * Receiver of every success and error callback, set once in the constructor; it must not be
     * null, since every callback calls it without a check.
     */
    private IMerchantListView iMerchantListView;

    /**
     * Every callback has an empty default body, so a screen overrides only the results it asks for
     * and the rest are dropped.
     */
    public interface IMerchantListView {
        default void getSnsClassSuccess(List<SnsClassBean> list) {
        }

        default void getSnsListSuccess(List<SnsListBean.DataBean> list) {
        }

        default void getDetailPraiseSuccess(String data, int position) {
        }

        default void getSnsDetailSuccess(SnsListBean.DataBean bean) {
        }

        default void publishSnsSuccess(String msg) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception response, String msg) {
        }
    }

    public SnsPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * 社区分类; only a non-empty list is handed on, because the tab reads item 0.
     */
    public void getSnsClass() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a2f4c8d10", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Parses the data field as a JSON array; when the result is null or empty the view
                // gets no call at all, not even mError.
                List<SnsClassBean> list = JSONUtils.jsonString2Beans(baseBean.getData(), SnsClassBean.class);
                if (list != null && list.size() > 0) {
                    iMerchantListView.getSnsClassSuccess(list);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                // The listener's default failure handling runs first, then the view is told, so
                // both see every failure.
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }

    /**
     * 社区列表, 10 per page; an empty list means the last page.
     */
    public void getSnsList(int page, String categoryId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a3b7e5f21", true);
        // All values are sent as strings: page 3 with categoryId "5" puts page "3", pagesize "10"
        // and category_id "5". A null categoryId is sent as the text "null".
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        requestInfo.put("category_id", "" + categoryId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                SnsListBean listBean = JSONUtils.jsonString2Bean(baseBean.getData(), SnsListBean.class);
                // Both the wrapper and its inner list are checked, since either can be absent. In
                // both cases the view still gets one getSnsListSuccess call for every successful
                // response.
                if (listBean != null && listBean.getData() != null) {
                    iMerchantListView.getSnsListSuccess(listBean.getData());
                } else {
                    iMerchantListView.getSnsListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }

    /**
     * 点赞/取消点赞; the position comes back so the view flips that row.
     */
    public void getDetailPraise(String id, int position) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a47d9c132", true);
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Passes the response's message, not its data, together with the position exactly
                // as given to getDetailPraise.
                iMerchantListView.getDetailPraiseSuccess(baseBean.getMessage(), position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }

    /**
     * 动态详情
     */
    public void getSnsDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a5126b043", true);
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The detail parses into the same DataBean type the list uses, so one row model
                // serves both. A response that fails to parse is dropped without any callback.
                SnsListBean.DataBean bean = JSONUtils.jsonString2Bean(baseBean.getData(), SnsListBean.DataBean.class);
                if (bean != null) {
                    iMerchantListView.getSnsDetailSuccess(bean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }

    /**
     * 发布动态
     *
     * @param imgIds uploaded file ids joined by commas
     */
    public void publishSns(String content, String categoryId, String imgIds) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213a5e83a154", true);
        requestInfo.put("mien_content", content);
        requestInfo.put("category_id", "" + categoryId);
        // imgIds is put in exactly as given, without the "" + conversion used for category_id.
        requestInfo.put("upload_id", imgIds);
        // Only this request passes non-empty text as post's first argument; the others here pass
        // "".
        post("发布中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The view receives the server's message text as the publish result; no data field
                // is read.
                iMerchantListView.publishSnsSuccess(baseBean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception response, String msg) {
                super.requestFailed(code, baseBean, response, msg);
                iMerchantListView.mError(code, baseBean, response, msg);
            }
        });
    }
}
