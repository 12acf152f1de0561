/*
 * Requests message lists, message counts and one platform-message detail from the server, and
 * passes each parsed result to the IMerchantListView given at construction. Every method follows
 * the same steps: it reassigns the inherited requestInfo from BaseRequestInfo with a request code,
 * adds its parameters, then calls post with a listener that parses the JSON in bean.getData(). The
 * four list methods differ only in the request code, and all of them report through
 * getMessageListSuccess. Failures go through the listener's default handling and then to mError.
 */
package com.ixvera.YunShangConsulting.ui.message.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleDetailBean;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageCountBean;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends BasePresenter {
    /**
     * Receives every success and error callback from this presenter, and is held for the
     * presenter's lifetime.
     */
    private IMerchantListView iMerchant;

    public MessagePresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    /**
     * 获取消息列表
     *
     * @param page
     */
    public void getMessageList(int page, int msgtype) {
        // Reassigns the inherited requestInfo field, which post sends. The parameters below must
        // be put after this call and before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("623d33ddf17a0", true);
        // Numbers are sent as strings, so page 3 becomes "3". pagesize is fixed at 10 items per
        // page.
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("msgtype", msgtype + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Parses the data string into MessageListBean. When parsing yields null, the else
                // branch runs.
                MessageListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), MessageListBean.class);
                // An unparsable or empty page is still reported, as an empty list. The view always
                // receives a non-null list and can treat an empty one as the end of paging.
                if (listBean != null && listBean.getData().size() > 0) {
                    iMerchant.getMessageListSuccess(listBean.getData());
                } else {
                    // 代表最后一页数据
                    iMerchant.getMessageListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Runs the listener's own failure handling before the view is told.
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * 获取咨询师订单消息列表
     *
     * @param page
     */
    public void getMessageOrderList(int page, int msgtype) {
        // Same flow as getMessageList with another request code. The callback does not say which
        // list answered, so the view must keep track of which method it called.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("5cc56966e9287", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("msgtype", msgtype + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                MessageListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), MessageListBean.class);
                if (listBean != null && listBean.getData().size() > 0) {
                    iMerchant.getMessageListSuccess(listBean.getData());
                } else {
                    // 代表最后一页数据
                    iMerchant.getMessageListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * 点评消息列表
     *
     * @param page
     * @param msgtype
     */
    public void getMessagePingList(int page, int msgtype) {
        // Same flow and callback as the other list methods; only the request code differs.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6226d17c5a8c2", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("msgtype", msgtype + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                MessageListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), MessageListBean.class);
                if (listBean != null && listBean.getData().size() > 0) {
                    iMerchant.getMessageListSuccess(listBean.getData());
                } else {
                    // 代表最后一页数据
                    iMerchant.getMessageListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * 点赞消息列表
     *
     * @param page
     * @param msgtype
     */
    public void getMessagePraiseList(int page, int msgtype) {
        // Same flow and callback as the other list methods; only the request code differs.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6226f97b406a8", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("msgtype", msgtype + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                MessageListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), MessageListBean.class);
                if (listBean != null && listBean.getData().size() > 0) {
                    iMerchant.getMessageListSuccess(listBean.getData());
                } else {
                    // 代表最后一页数据
                    iMerchant.getMessageListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * 获取消息数量
     */
    public void getMessageCount() {
        // No parameters are put, so the request carries only what getRequestInfo built.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6226aa7e6693f", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // jsonString2Beans parses a JSON array into a list. A null or empty result is
                // reported as an empty list.
                List<MessageCountBean> countBeans = JSONUtils.jsonString2Beans(bean.getData(), MessageCountBean.class);
                if (countBeans != null && countBeans.size() > 0) {
                    iMerchant.getMessageCountSuccess(countBeans);
                } else {
                    iMerchant.getMessageCountSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }

    /**
     * 消息 平台消息详情
     *
     * @param id
     */
    public void getMessagePlatformDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("5d64a46459991", true);
        // With id + "", a null id is sent as the text "null".
        requestInfo.put("id", id + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                HomeArticleDetailBean detailBean = JSONUtils.jsonString2Bean(bean.getData(), HomeArticleDetailBean.class);
                // Unlike the list methods, a null parse result calls no callback, so the view
                // hears neither success nor error for this request.
                if (detailBean != null) {
                    iMerchant.getMessagePlatformDetailSuccess(detailBean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchant.mError(msg);
            }
        });
    }


    /**
     * Every method has an empty default body, so a view overrides only the callbacks it needs.
     */
    public interface IMerchantListView {
        default void getMessagePlatformDetailSuccess(HomeArticleDetailBean dataBean) {
            // 平台消息详情数据
        }

        default void getMessageListSuccess(List<MessageListBean.DataBean> list) {
            // 普通消息列表数据
        }

        default void getMessageCountSuccess(List<MessageCountBean> list) {
            // 消息数量
        }

        default void mError(String message) {

        }
    }
}
