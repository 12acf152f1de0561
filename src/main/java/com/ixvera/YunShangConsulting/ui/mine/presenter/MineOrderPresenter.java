/*
 * Wraps the order-related server calls for one view. Each public method puts its parameters on the
 * inherited requestInfo and posts it. An anonymous listener then parses the response with
 * JSONUtils and reports the result to the IMerchantListView held in iMerchant. Every method first
 * reassigns requestInfo from BaseRequestInfo.getRequestInfo, so parameters must be put after that
 * call and before post. Methods that take a list position never send it to the server; they only
 * echo it back in the success callback so the view can update that row. All failure handlers
 * except the one in publishFile call super.requestFailed before forwarding to mError.
 */
package com.ixvera.YunShangConsulting.ui.mine.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderDetailBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单相关接口
 */
public class MineOrderPresenter extends BasePresenter {
    /**
     * Receives every success and error callback from the listeners below; it is set once in the
     * constructor and never replaced.
     */
    private IMerchantListView iMerchant;


    /**
     * The context goes to BasePresenter, where the methods below read it as context when building
     * requests.
     */
    public MineOrderPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    //订单
    public void getOrder(final int page, final String type) {
        // Fetches one page of orders with a fixed page size of 10; page is turned into text, so
        // page 2 is sent as "2", and a null type would be sent as "null".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("623547de907b1", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("type", type + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MineOrderBean resultBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MineOrderBean.class);
                // A missing bean, missing list or empty list all report an empty list rather than
                // skipping the callback, so the view always hears back on success and can, for
                // example, stop paging.
                if (resultBean == null || resultBean.getData() == null || resultBean.getData().size() <= 0) {
                    iMerchant.getOrderSuccess(new ArrayList<>());
                } else {
                    iMerchant.getOrderSuccess(resultBean.getData());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //订单
    public void getOrder(final int page, final String type, final int listPosition) {
        // Same request and empty-list handling as the two-argument getOrder, but listPosition is
        // carried through the closure so the view knows which of several lists the page belongs
        // to.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("623547de907b1", true);
        requestInfo.put("page", page + "");
        requestInfo.put("pagesize", "10");
        requestInfo.put("type", type + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MineOrderBean resultBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MineOrderBean.class);
                if (resultBean == null || resultBean.getData() == null || resultBean.getData().size() <= 0) {
                    iMerchant.getOrderSuccess(new ArrayList<>(), listPosition);
                } else {
                    iMerchant.getOrderSuccess(resultBean.getData(), listPosition);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //订单获取取消订单/申请退款原因
    public void getOrderCancelReason(int position, String orderNm, final int type) {
        // Fetches the list of reasons for the given type; position and orderNm are not sent and
        // are only passed back with the result.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6221be7ae435f", true);
        requestInfo.put("type", type + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<MineOrderReasonBean> reasonList = JSONUtils.jsonString2Beans(baseResponseBean.getData(), MineOrderReasonBean.class);
                // A null or empty reason list produces no callback at all, so the view gets
                // neither success nor error in that case.
                if (reasonList != null && reasonList.size() > 0) {
                    iMerchant.getOrderReason(type, position, orderNm, reasonList);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //取消订单
    public void getOrderCancel(int position, String orderNm, Integer reasonId) {
        // Cancels the order identified by order_sn, sending the chosen reason id as
        // cancel_cause_id; a null reasonId becomes the text "null" through string concatenation.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225b7d329f31", true);
        requestInfo.put("order_sn", orderNm + "");
        requestInfo.put("cancel_cause_id", reasonId + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // Only the row position is reported on success; the response data is not read.
                iMerchant.getOrderCancelSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //确认完成订单
    public void getOrderConfirm(int position, String orderNm) {
        // Sends only the order number; success reports the row position and ignores the response
        // body.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225b7988e1c1", true);
        requestInfo.put("order_sn", orderNm + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderConfirmSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //申请退款
    public void getOrderRefund(int position, String orderNm, Integer reasonId, String reasonMsg, String reasonPic) {
        // Sends the refund request with the chosen reason id, free-text reason and image value,
        // each turned into text with + "", so a null argument becomes "null".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62230806e96b6", true);
        requestInfo.put("order_sn", orderNm + "");
        requestInfo.put("refund_cause_id", reasonId + "");
        requestInfo.put("refund_cause", reasonMsg + "");
        requestInfo.put("refund_cause_img", reasonPic + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderRefundSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //删除订单
    public void getOrderDel(int position, String orderSn) {
        // Deletes by order number and reports the row position on success so the view can remove
        // that row.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6223092e94b23", true);
        requestInfo.put("order_sn", orderSn + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderDelSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //订单详情
    public void getOrderDetail(String orderSn) {
        // Loads a single order's details; the response is parsed into a MineOrderDetailBean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("622efafee6c03", true);
        requestInfo.put("order_sn", orderSn + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MineOrderDetailBean resultBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MineOrderDetailBean.class);
                // If parsing yields null, no callback is made, so the view is not told of success
                // or failure.
                if (resultBean != null) {
                    iMerchant.getOrderDetailSuccess(resultBean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //上传文件
    public void publishFile(final String[] file, String msg, final int dir) {
        // The dir argument picks both the "dir" value and the key the files are sent under.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/6209fa12b7203", true);
        //图片dir=images 其他文件dir=file[]
        if (dir == 1) {
            // With dir == 1 the "dir" value is "images" and the files go under the key "file[]" in
            // the upload map.
            requestInfo.put("dir", "images");
        } else {
            // With any other dir, for example 2, the "dir" value is "file[]" and the files go
            // under the key "file" in the upload map.
            requestInfo.put("dir", "file[]");
        }
        // The file array is also put on requestInfo under "file[]", whatever dir is.
        requestInfo.put("file[]", file);

        HashMap map = new HashMap<>();
        if (dir == 1) {
            map.put("file[]", file);
        } else {
            map.put("file", file);
        }

        // The upload goes through postMoreImage with the map built above rather than through post.
        postMoreImage("上传中", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // A null response or null data ends the callback silently, without notifying the
                // view.
                if (baseResponseBean == null || baseResponseBean.getData() == null) {
                    return;
                }

                // The data is parsed as a list of PublishFileBean; a null result also returns
                // without a callback.
                List<PublishFileBean> fileList = JSONUtils.jsonString2Beans(baseResponseBean.getData(), PublishFileBean.class);
                if (fileList == null) {
                    return;
                }

                // The original file array and dir are passed back with the parsed list, so the
                // caller can match uploaded results to its local files and to the kind of upload.
                iMerchant.publishFileSuccess(file, fileList, dir);
            }


            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                // Unlike every other failure handler here, super.requestFailed is not called; the
                // error goes straight to mError.
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //订单开始
    public void getOrderStart(int position, String orderNm) {
        // Starts the order and echoes the given row position on success.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225b96cebca7", true);
        requestInfo.put("order_sn", orderNm + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderStartSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //订单开始
    public void getOrderStart(String orderNm) {
        // Uses the same request as the two-argument getOrderStart, but without a position the
        // success callback always reports position 0.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225b96cebca7", true);
        requestInfo.put("order_sn", orderNm + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderStartSuccess(0);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //订单结束
    public void getOrderEnd(int position, String orderNo) {
        // Ends the order by number; the response body is ignored and only the position is
        // reported.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225ba01b350b", true);
        requestInfo.put("order_sn", orderNo + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderEndSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //订单改价
    public void getOrderChange(int position, double finalMoney, String orderSn) {
        // orderSn is put as given, without + "", and the new price is sent as text from a double,
        // so 99.5 becomes "99.5" and 100 becomes "100.0".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225ba5dee03b", true);
        requestInfo.put("order_sn", orderSn);
        requestInfo.put("edit_price", finalMoney + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.getOrderChangeSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //获取咨询师可选时间

    public void getCounselorTime(String counselorId) {
        // Requests the selectable time slots for one counselor and parses them into a list of
        // HomeConsultTimeBean.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621f14a7259b0", true);
        requestInfo.put("counselor_id", counselorId + "");

        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<HomeConsultTimeBean> timeList = JSONUtils.jsonString2Beans(baseResponseBean.getData(), HomeConsultTimeBean.class);
                // An empty list is still passed to the view; only a null parse result skips the
                // callback.
                if (timeList != null) {
                    iMerchant.getCounselorTime(timeList);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    //更改咨询时间
    public void getOrderChangeTime(HomeConsultTimeBean.ForenoonTimeBean checkTimeBean, String orderSn) {
        // Reschedules the order to the chosen slot.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225b851b7aec", true);
        requestInfo.put("order_sn", orderSn);
        // The slot's strtime value is sent as "date" and its id as "select_time_id".
        requestInfo.put("date", checkTimeBean.getStrtime() + "");
        requestInfo.put("select_time_id", checkTimeBean.getId() + "");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The callback passes the server's message together with the slot's getDate value,
                // not the strtime value that was sent.
                iMerchant.getOrderChangeTimeSuccess(baseResponseBean.getMessage(), checkTimeBean.getDate());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }

    //拨打客户电话
    public void sendCallUser(String orderNo) {
        // Only the order number is sent; the view receives the "status" node extracted from the
        // response data by JSONUtils.getNoteJson.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62822887b1158", true);
        requestInfo.put("order_sn", orderNo);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iMerchant.sendCallUser(JSONUtils.getNoteJson(baseResponseBean.getData(), "status"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                super.requestFailed(code, baseResponseBean, e, msg);
                iMerchant.mError(code, baseResponseBean, e, msg);
            }
        });
    }


    /**
     * Every method has an empty default body, so a view implements only the callbacks for the
     * calls it makes; an unimplemented callback silently drops its result.
     */
    public interface IMerchantListView {
        /**
         * Called from nearly every failure handler with the raw code, response, exception and
         * message, so one override covers errors from all requests.
         */
        default void mError(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
        }

        ;

        /**
         * Receives the page list from the two-argument getOrder; it may be empty but is never
         * null.
         */
        default void getOrderSuccess(List<MineOrderBean.DataBean> dataS) {
        }

        ;

        /**
         * Receives the page list from the three-argument getOrder along with the listPosition
         * given to that call.
         */
        default void getOrderSuccess(List<MineOrderBean.DataBean> dataS, int position) {
        }

        ;

        /**
         * reasonType, position and orderNo are the values given to getOrderCancelReason, returned
         * so the view can act on the right order after the user picks a reason.
         */
        default void getOrderReason(int reasonType, int position, String orderNo, List<MineOrderReasonBean> reasonList) {
        }

        ;

        default void getOrderCancelSuccess(int position) {
        }

        ;

        default void getOrderConfirmSuccess(int position) {
        }

        ;

        default void getOrderRefundSuccess(int position) {
        }

        ;

        default void getOrderDelSuccess(int position) {
        }

        ;

        default void getOrderDetailSuccess(MineOrderDetailBean orderDetailBean) {
        }

        ;

        /**
         * file and dir are the exact arguments given to publishFile; fileList is the server's
         * parsed result.
         */
        default void publishFileSuccess(String[] file, List<PublishFileBean> fileList, int dir) {
        }

        /**
         * Position is 0 when the request came from the single-argument getOrderStart.
         */
        default void getOrderStartSuccess(int position) {
        }

        default void getOrderEndSuccess(int position) {
        }

        default void getOrderChangeSuccess(int position) {
        }

        default void getCounselorTime(List<HomeConsultTimeBean> timeList) {
        }

        default void getOrderChangeTimeSuccess(String msg, String date) {
        }

        /**
         * status is the text of the "status" node in the response data.
         */
        default void sendCallUser(String status) {
        }

    }


}
