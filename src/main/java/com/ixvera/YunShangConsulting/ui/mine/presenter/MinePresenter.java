/*
 * Sends the profile screen's server requests and passes the parsed results to a single
 * IMerchantListView. Each public method follows the same order: it replaces the inherited
 * requestInfo with a new one from BaseRequestInfo, puts its parameters, and then posts with a
 * Listener. The Listener's success branch reads bean.getData() through JSONUtils. Every list
 * result goes through list(), so the view gets an empty list instead of null. A failure from any
 * of these requests reaches the view's mError. Paged requests always ask for 10 rows.
 */
package com.ixvera.YunShangConsulting.ui.mine.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeArticleBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.HomeExchangeBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineHelpListBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MinePriceRecordBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的：帮助、发布、收藏、兑换、服务时间与价格
 */
public class MinePresenter extends BasePresenter {
    /**
     * Receives every success and failure callback from this presenter. Its methods default to
     * no-ops, so the view only overrides what its screen uses.
     */
    private IMerchantListView iMerchant;

    public MinePresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    //帮助中心
    public void getMineHelp(int page) {
        // The requestInfo field is inherited and shared by all methods here. Each call overwrites
        // it, so the parameters below must be put after this line and before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6214a6c2e8b31", true);
        // The page number is sent as text; for example, 2 becomes "2".
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The help rows sit one level deeper than in the other replies. getNoteJson first
                // pulls the "data" node out of the response data, and only that node is parsed as
                // an array of MineHelpListBean.
                iMerchant.getMineHelp(list(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(bean.getData(), "data"), MineHelpListBean.class)));
            }
        });
    }

    //我的发布
    public void getMinePublish(int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62218f3d0c7a4", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // If the reply cannot be parsed, listBean is null and the view gets an empty list
                // instead of a crash.
                SnsListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), SnsListBean.class);
                iMerchant.getMinePublish(list(listBean == null ? null : listBean.getData()));
            }
        });
    }

    //删除我的发布
    public void getSnsPublishDel(String id, int position) {
        // Only the post id is sent. The row position stays on the client.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62218fa41b5e2", true);
        requestInfo.put("id", id);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The position is passed straight through to the view, so it knows which row to
                // remove. The server's message is passed along unchanged.
                iMerchant.getSnsPublishDelSuccess(bean.getMessage(), position);
            }
        });
    }

    //我的收藏 type 1文章 2每日风采
    public void getMineCollection(int page, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6221903e7d2c9", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("type", type);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                HomeArticleBean listBean = JSONUtils.jsonString2Bean(bean.getData(), HomeArticleBean.class);
                iMerchant.getMineCollection(list(listBean == null ? null : listBean.getData()));
            }
        });
    }

    //兑换记录
    public void getMineExchange(int page, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("622190b85a1f6", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("type", type);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // This works the same way as the collection request: a missing wrapper or missing
                // data both end up as an empty list.
                HomeExchangeBean listBean = JSONUtils.jsonString2Bean(bean.getData(), HomeExchangeBean.class);
                iMerchant.getMineExchange(list(listBean == null ? null : listBean.getData()));
            }
        });
    }

    //上传视频
    public void publishFile(String[] file) {
        // The upload uses its own request info. The file paths do not go into requestInfo; they
        // are passed in a separate map.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/6209fa12b7203", true);
        requestInfo.put("dir", "file[]");
        HashMap<String, Object> map = new HashMap<>();
        // The whole path array is stored under a single key "file", and that map is handed to
        // postMoreImage.
        map.put("file", file);
        postMoreImage("上传中", map, new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The reply data is parsed directly as an array of PublishFileBean. An unparsable
                // reply gives an empty list.
                iMerchant.publishFileSuccess(list(JSONUtils.jsonString2Beans(bean.getData(), PublishFileBean.class)));
            }
        });
    }

    //发表视频
    public void publishVideo(String content, String fileId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6221912c4e8d3", true);
        requestInfo.put("mien_content", content);
        // fileId is sent as given. For a video, it is expected to come from an earlier publishFile
        // success.
        requestInfo.put("file_id", fileId);
        post("上传中...", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchant.publishVideoSuccess(bean.getMessage());
            }
        });
    }

    //服务时间：平台的全部时间段，分上午、下午；type 1 我已开放 2 未开放
    public void getServiceTime() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c3a1b2c4e", true);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // If parsing fails, the view is not called at all, and mError is not called
                // either, because the request itself succeeded.
                HomeConsultTimeBean slots = JSONUtils.jsonString2Bean(bean.getData(), HomeConsultTimeBean.class);
                if (slots != null) {
                    iMerchant.getServiceTime(slots);
                }
            }
        });
    }

    //保存服务时间 timeIds 开放的时间段id，逗号分隔
    public void setServiceTime(String timeIds) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c3f0d5e17", true);
        // The whole id list goes in one parameter. For example, slots 3 and 8 are sent as "3,8".
        requestInfo.put("time_ids", timeIds);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Both this call and setServicePrice report to setServiceSuccess, so the view
                // cannot tell which save finished from the callback alone.
                iMerchant.setServiceSuccess(bean.getMessage());
            }
        });
    }

    //保存服务价格 prices 语音、视频、面对面，整元
    public void setServicePrice(String[] prices) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c45b8e9a2", true);
        // Parameter names are numbered from 1 in array order. For example, {"100","200","300"}
        // sends price1=100, price2=200 and price3=300. An empty array sends no price at all.
        for (int i = 0; i < prices.length; i++) {
            requestInfo.put("price" + (i + 1), prices[i]);
        }
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchant.setServiceSuccess(bean.getMessage());
            }
        });
    }

    //价格修改记录，新的在前
    public void getPriceRecord() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6243c4c7f1a38", true);
        post("", new Listener() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The records are parsed straight from the response data, in the order the server
                // sends them.
                iMerchant.getPriceRecord(list(JSONUtils.jsonString2Beans(bean.getData(), MinePriceRecordBean.class)));
            }
        });
    }

    /**
     * Turns null into a new empty ArrayList. A non-null list is returned as the same instance.
     */
    private static <T> List<T> list(List<T> data) {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Used by every request in this class. It keeps the base failure handling by calling super
     * first and then forwards the same arguments to the view.
     */
    private abstract class Listener extends OnInterfaceRespListener<BaseResponseBean> {
        @Override
        public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            super.requestFailed(code, bean, e, msg);
            iMerchant.mError(code, bean, e, msg);
        }
    }

    public interface IMerchantListView {
        default void mError(int code, BaseResponseBean bean, Exception e, String msg) {
        }

        default void getMineHelp(List<MineHelpListBean> helpList) {
        }

        default void getMinePublish(List<SnsListBean.DataBean> dataBeans) {
        }

        /**
         * position is the value given to getSnsPublishDel.
         */
        default void getSnsPublishDelSuccess(String msg, int position) {
        }

        default void getDetailPraiseSuccess(String msg, int position) {
        }

        default void getMineCollection(List<HomeArticleBean.DataBean> dataBeans) {
        }

        default void getMineExchange(List<HomeExchangeBean.DataBean> dataBeans) {
        }

        default void publishFileSuccess(List<PublishFileBean> fileList) {
        }

        default void publishVideoSuccess(String msg) {
        }

        /**
         * Only called when the slot data parsed to a non-null bean.
         */
        default void getServiceTime(HomeConsultTimeBean slots) {
        }

        /**
         * Shared by the time save and the price save.
         */
        default void setServiceSuccess(String msg) {
        }

        default void getPriceRecord(List<MinePriceRecordBean> records) {
        }
    }
}
