/*
 * Groups the home screen's network calls: category lists, file uploads, certification submit and
 * detail, service phone, order list and price edit, consult detail, online status and explanatory
 * text. Each method overwrites the inherited requestInfo with a new request for its interface
 * code, adds form fields as text and posts it. The listener parses the reply with JSONUtils and
 * calls one method of the stored view. Most failures go first to the base class handler and then
 * to the view's mError. Uploads go through postMoreImage with their own parameter map and skip the
 * base handler.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.MineAuthenticationDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.LogPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页接口
 */
public class HomePresenter extends BasePresenter {

    /**
     * The view that every listener reports to; it is set only by the two-argument constructor.
     */
    private IMerchantListView iMerchant;

    /**
     * All callbacks have empty default bodies, so a view overrides only what it uses. The two
     * publishFileSuccess overloads differ in their last parameter, which lets one upload method
     * hand back a String tag and the other an int position.
     */
    public interface IMerchantListView {
        default void getRecommendTypeSuccess(List<SnsClassBean> mList) {
        }

        default void publishFileSuccess(String[] file, List<PublishFileBean> mList, int type, String upType) {
        }

        default void publishFileSuccess(String[] file, List<PublishFileBean> mList, int type, int position) {
        }

        default void getAuthenticationDetailSuccess(MineAuthenticationDetailBean baseBean) {
        }

        default void setLoginAuthenticationSuccess(String data) {
        }

        default void getServicePhone(String data) {
        }

        default void getOrderSuccess(List<MineOrderBean.DataBean> mList) {
        }

        default void getDetailSuccess(HomeConsultDetailBean baseBean) {
        }

        default void getUserOnLineSuccess(int onLineStatus) {
        }

        default void getOrderChangeSuccess(int position) {
        }

        default void getExplain(String data) {
        }

        default void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {
        }
    }

    public HomePresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    public HomePresenter(Context context) {
        super(context);
    }

    public void getRecommendType(int page) {
        // Unlike most requests here, this one passes false as the second argument to
        // getRequestInfo; the page size is fixed at ten.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6219f5643d215", false);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The list sits under a "data" key inside the reply's data, so getNoteJson
                // extracts that node before it is parsed into category beans.
                List<SnsClassBean> snsClassList = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(baseBean.getData(), "data"), SnsClassBean.class);
                // On success the view always gets a non-null list: the parsed entries when there
                // is at least one, otherwise a new empty ArrayList.
                if (snsClassList != null && snsClassList.size() > 0) {
                    iMerchant.getRecommendTypeSuccess(snsClassList);
                } else {
                    iMerchant.getRecommendTypeSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 文件上传
     *
     * @param file
     * @param name 图形还说文件传其他参数
     * @param dir  1 图片 2文件
     */
    public void publishFile(String[] file, String name, int dir, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/6209fa12b7203", true);
        // dir selects both the folder value sent and the map key used for the files. dir 1 sends
        // "images" with the files under "file[]"; any other value, such as 2, sends "file[]" with
        // the files under "file".
        if (dir == 1) {  //图片
            requestInfo.put("dir", "images");
        } else {  //文件
            requestInfo.put("dir", "file[]");
        }
        // The whole path array is also put on requestInfo under "file[]", separately from the map
        // handed to postMoreImage.
        requestInfo.put("file[]", file);

        HashMap<String, Object> paramsMap = new HashMap<>();
        if (dir == 1) {
            paramsMap.put("file[]", file);
        } else {
            paramsMap.put("file", file);
        }

        postMoreImage("上传中", paramsMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The view hears of success only when the reply's data parses into at least one
                // PublishFileBean; a null reply, null data or an empty list produce no callback.
                // The caller's path array, dir and type tag are passed back with the results so
                // the view can match them to its upload.
                if (baseBean != null && baseBean.getData() != null) {
                    List<PublishFileBean> mList = JSONUtils.jsonString2Beans(baseBean.getData(), PublishFileBean.class);
                    if (mList != null && mList.size() > 0) {
                        iMerchant.publishFileSuccess(file, mList, dir, type);
                    }
                }
            }

            // Unlike the other requests, a failure here skips super.requestFailed and goes
            // straight to the view's mError.
            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 文件上传
     *
     * @param file
     * @param name 图形还说文件传其他参数
     * @param dir  1 图片 2文件
     */
    public void publishFile(String[] file, String name, int dir, int position) {
        // Same upload as the overload above, except that the int position is returned unchanged
        // through the matching publishFileSuccess, so a call with position 2 reports 2.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/6209fa12b7203", true);
        if (dir == 1) {  //图片
            requestInfo.put("dir", "images");
        } else {  //文件
            requestInfo.put("dir", "file[]");
        }
        requestInfo.put("file[]", file);

        HashMap<String, Object> paramsMap = new HashMap<>();
        if (dir == 1) {
            paramsMap.put("file[]", file);
        } else {
            paramsMap.put("file", file);
        }

        postMoreImage("上传中", paramsMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                if (baseBean != null && baseBean.getData() != null) {
                    List<PublishFileBean> mList = JSONUtils.jsonString2Beans(baseBean.getData(), PublishFileBean.class);
                    if (mList != null && mList.size() > 0) {
                        iMerchant.publishFileSuccess(file, mList, dir, position);
                    }
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取认证详情
     */
    public void getAuthenticationDetail() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("63c6131f58fd2", true);
        // Sent through postNoLoginNoLoading rather than post, with no fields added beyond what
        // getRequestInfo supplies.
        postNoLoginNoLoading(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                MineAuthenticationDetailBean detailBean = JSONUtils.jsonString2Bean(baseBean.getData()
                        , MineAuthenticationDetailBean.class);
                // The parsed bean is handed over without a null check, so the view receives
                // whatever jsonString2Bean returns.
                iMerchant.getAuthenticationDetailSuccess(detailBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    //认证申请
    public void setLoginAuthentication(int authType, int is_planner, String name,
                                       String idcard_no, String address, String serve_category_id,
                                       String idiograph, String individual_resume,
                                       String idcard_front, String idcard_reverse,
                                       String certificate_imgId, String student_id_card,
                                       String cultivate_data) {
        // Every argument is turned into text by concatenation, so a null String is sent as the
        // text "null" and authType 2 is sent as "2".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62135313af0d9", true);
        requestInfo.put("auth_type", "" + authType);
        requestInfo.put("is_planner", "" + is_planner);
        requestInfo.put("name", "" + name);
        // card_type is fixed to 1, the identity card type noted beside it; no parameter can change
        // it.
        requestInfo.put("card_type", "1");      //1 身份证
        requestInfo.put("idcard_no", "" + idcard_no);
        requestInfo.put("address", "" + address);
        requestInfo.put("serve_category_id", "" + serve_category_id);
        requestInfo.put("idiograph", "" + idiograph);
        requestInfo.put("individual_resume", "" + individual_resume);
        requestInfo.put("idcard_front", "" + idcard_front);
        requestInfo.put("idcard_reverse", "" + idcard_reverse);
        requestInfo.put("certificate_imgId", "" + certificate_imgId);
        requestInfo.put("student_id_card", "" + student_id_card);
        requestInfo.put("cultivate_data", "" + cultivate_data);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The view receives the server's message text, not the data field.
                iMerchant.setLoginAuthenticationSuccess(baseBean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取客服电话号码
     */
    public void getServicePhone() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62160f44f1482", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The phone number is read from the reply's data string and passed on unparsed.
                iMerchant.getServicePhone(baseBean.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(int page, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("623547de907b1", true);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        requestInfo.put("type", "" + type);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                MineOrderBean orderBean = JSONUtils.jsonString2Bean(baseBean.getData(), MineOrderBean.class);
                // The view always gets a list on success: the server's entries when there is at
                // least one, otherwise a new empty ArrayList. Page and type are sent as text with
                // a fixed page size of ten.
                if (orderBean != null && orderBean.getData() != null && orderBean.getData().size() > 0) {
                    iMerchant.getOrderSuccess(orderBean.getData());
                } else {
                    iMerchant.getOrderSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取咨询详情
     */
    public void getDetail() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225d0c5a178a", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                HomeConsultDetailBean detailBean = JSONUtils.jsonString2Bean(baseBean.getData(), HomeConsultDetailBean.class);
                // The consult detail reaches the view only when parsing yields a bean; otherwise
                // the success path makes no callback.
                if (detailBean != null) {
                    iMerchant.getDetailSuccess(detailBean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 是否在线
     */
    public void getUserOnLine(int onLineStatus) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6232e9d28b700", true);
        // The status sent is the opposite of the one passed in: 0 sends "1", and any other value,
        // such as 1 or 2, sends "0".
        if (onLineStatus == 0) {
            requestInfo.put("on_line_status", "1");
        } else {
            requestInfo.put("on_line_status", "0");
        }
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The view is given back the status the caller passed, not the one that was sent,
                // so a call with 0, which sent "1", reports 0.
                iMerchant.getUserOnLineSuccess(onLineStatus);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 订单更改
     */
    public void getOrderChange(int position, double changePrice, String orderSn) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6225ba5dee03b", true);
        requestInfo.put("order_sn", orderSn);
        // The price is turned into text by concatenating a double, so 12.5 goes out as "12.5" and
        // 10 as "10.0"; orderSn is put as given.
        requestInfo.put("edit_price", "" + changePrice);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // On success the view receives only the caller's position, unchanged.
                iMerchant.getOrderChangeSuccess(position);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取听一听类型列表
     */
    public void getListenType(int page) {
        // Uses the same false flag, page size and nested data layout as getRecommendType, and
        // reports through the same getRecommendTypeSuccess callback.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62980ec5dd505", false);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "10");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                List<SnsClassBean> snsClassList = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(baseBean.getData(), "data"), SnsClassBean.class);
                // Unlike getRecommendType, an empty or unparsed list produces no callback, so the
                // view is not told the page came back empty.
                if (snsClassList != null && snsClassList.size() > 0) {
                    iMerchant.getRecommendTypeSuccess(snsClassList);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    /**
     * 获取关于 说明
     */
    public void getExplain(int id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621739bcefc6b", true);
        requestInfo.put("id", "" + id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The explanatory text for the given id is passed on as the raw data string.
                iMerchant.getExplain(baseBean.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }

    //认证申请(附督导、体验、咨询资料)
    public void setLoginAuthenticationAdd(int authType, int is_planner, String name,
                                          String idcard_no, String address, String serve_category_id,
                                          String idiograph, String individual_resume,
                                          String idcard_front, String idcard_reverse,
                                          String certificate_imgId, String student_id_card,
                                          String cultivate_data,
                                          String supervisor_name, String supervisor_start_time, String supervisor_end_time,
                                          String supervisor_shape, String supervisor_duration, String supervisor_tropism,
                                          String supervisor_image_id,
                                          String experience_shape, String experience_start_time, String experience_end_time,
                                          String experience_duration, String experience_image_id,
                                          String consult_name, String consult_start_time, String consult_end_time,
                                          String consult_duration, String consult_contact_way, String consult_image_id) {
        // Uses the same request code and the same base fields as setLoginAuthentication, then adds
        // three nested records as JSON strings.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62135313af0d9", true);
        requestInfo.put("auth_type", "" + authType);
        requestInfo.put("is_planner", "" + is_planner);
        requestInfo.put("name", "" + name);
        requestInfo.put("card_type", "1");      //1 身份证
        requestInfo.put("idcard_no", "" + idcard_no);
        requestInfo.put("address", "" + address);
        requestInfo.put("serve_category_id", "" + serve_category_id);
        requestInfo.put("idiograph", "" + idiograph);
        requestInfo.put("individual_resume", "" + individual_resume);
        requestInfo.put("idcard_front", "" + idcard_front);
        requestInfo.put("idcard_reverse", "" + idcard_reverse);
        requestInfo.put("certificate_imgId", "" + certificate_imgId);
        requestInfo.put("student_id_card", "" + student_id_card);
        requestInfo.put("cultivate_data", "" + cultivate_data);

        //supervisor_data json: name, start_time, end_time, shape, duration, tropism, image
        try {
            JSONObject supervisor_data = new JSONObject();
            // The supervisor name is put as given, while the other values are prefixed with an
            // empty string, so a null name stays null in the object but a null start time becomes
            // the text "null".
            supervisor_data.put("name", supervisor_name);
            supervisor_data.put("start_time", "" + supervisor_start_time);
            supervisor_data.put("end_time", "" + supervisor_end_time);
            supervisor_data.put("shape", "" + supervisor_shape);
            supervisor_data.put("duration", "" + supervisor_duration);
            supervisor_data.put("tropism", "" + supervisor_tropism);
            supervisor_data.put("image", "" + supervisor_image_id);

            // The fastjson object is serialised with JSONUtils.toJsonString, so the server
            // receives supervisor_data as one JSON string rather than as separate form fields.
            requestInfo.put("supervisor_data", ""+JSONUtils.toJsonString(supervisor_data));
        } catch (Exception e) {
            LogPlus.e(e);
        }

        //experience_data json: start_time, end_time, shape, duration, image_id
        try {
            JSONObject experience_data = new JSONObject();
            experience_data.put("start_time", "" + experience_start_time);
            experience_data.put("end_time", "" + experience_end_time);
            experience_data.put("shape", "" + experience_shape);
            experience_data.put("duration", "" + experience_duration);
            // The image key is image_id here and in consult_data, but image in supervisor_data.
            experience_data.put("image_id", "" + experience_image_id);
            requestInfo.put("experience_data", ""+JSONUtils.toJsonString(experience_data));
        } catch (Exception e) {
            LogPlus.e(e);
        }

        //consult_data json: start_time, end_time, name, duration, contact_way, image_id
        try {
            JSONObject consult_data = new JSONObject();
            consult_data.put("start_time", "" + consult_start_time);
            consult_data.put("end_time", "" + consult_end_time);
            consult_data.put("name", "" + consult_name);
            consult_data.put("duration", "" + consult_duration);
            consult_data.put("contact_way", "" + consult_contact_way);
            consult_data.put("image_id", "" + consult_image_id);
            requestInfo.put("consult_data", ""+JSONUtils.toJsonString(consult_data));
        } catch (Exception e) {
            LogPlus.e(e);
        }

        // The post runs after all three blocks regardless of what happened in them. On success it
        // reports the server message through the same setLoginAuthenticationSuccess callback as
        // the shorter form.
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                iMerchant.setLoginAuthenticationSuccess(baseBean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseBean, Exception e, String msg) {
                super.requestFailed(code, baseBean, e, msg);
                iMerchant.mError(code, baseBean, e, msg);
            }
        });
    }


}
