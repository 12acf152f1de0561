/*
 * Builds forum requests and hands the parsed results to a view callback. Each request method
 * replaces the inherited requestInfo with a fresh request for its interface code, adds its fields
 * as text, and then calls post. Because post takes no parameters of its own, requestInfo must be
 * filled before it is called. Replies come back through an anonymous listener that parses the data
 * string into a bean and calls the matching method on the stored view. Failures go to the base
 * handler first and then to the view's mError.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.DetailCommentListBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeForumBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛模块
 */
public class HomeForumPresenter extends BasePresenter {

    private IMerchantListView iMerchantListView;

    /**
     * Every callback has an empty default body, so a view implements only the ones it needs and
     * the rest are silently ignored.
     */
    public interface IMerchantListView {
        default void getForumSuccess(List<HomeForumBean.DataBean> mList) {
        }
        default void getForumDetailSuccess(HomeArticleDetailBean bean) {
        }
        default void getForumDetailCommentSuccess(int count,List<DetailCommentListBean.ListBean.DataBean> mList) {
        }
        default void getDetailCommentAddSuccess(String data) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {
        }
    }

    public HomeForumPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * 获取论坛详情
     */
    public void getForumDetail(String forumId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621043260a315", true);
        requestInfo.put("forum_id",""+forumId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                HomeArticleDetailBean forumDetailBean = JSONUtils.jsonString2Bean(baseBean.getData(), HomeArticleDetailBean.class);
                // Only a parsed bean reaches the view; when parsing yields null, the view gets no
                // success call at all.
                if (forumDetailBean != null){
                    iMerchantListView.getForumDetailSuccess(forumDetailBean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchantListView.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取论坛详情评论
     */
    public void getForumDetailComment(int page,String forumId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6210449fc1d3f", true);
        requestInfo.put("page",""+page);
        requestInfo.put("pagesize","10");
        requestInfo.put("forum_id",""+forumId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                DetailCommentListBean commentListBean = JSONUtils.jsonString2Bean(baseBean.getData(), DetailCommentListBean.class);
                // The count and the list are passed only when the comment list has at least one
                // entry. Otherwise the view still gets a call, with count 0 and a new empty list,
                // so a reply whose count is 25 but whose list is empty is reported as 0.
                if (commentListBean != null && commentListBean.getList() != null
                        && commentListBean.getList().getData().size() > 0) {
                    iMerchantListView.getForumDetailCommentSuccess(commentListBean.getCount(),commentListBean.getList().getData());
                } else {
                    iMerchantListView.getForumDetailCommentSuccess(0,new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchantListView.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 论坛详情评论提交
     */
    public void getDetailCommentAdd(String content, String forumId, String replyId, int type,int commentType) {
        // Each field is turned into text by concatenation with an empty string, so a null replyId
        // is sent as the text "null".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62104416eafe0", true);
        requestInfo.put("forum_id",""+forumId);
        requestInfo.put("content",""+content);
        requestInfo.put("reply_id",""+replyId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The view receives the server's message, not its data field.
                iMerchantListView.getDetailCommentAddSuccess(baseBean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchantListView.mError(code, baseBean, e, msg);
            }
        });
    }
    public void getForum(int page) {
        iMerchantListView.getForumSuccess(new ArrayList<>());
    }
}
