/*
 * Drives a counselor booking flow: it loads details and explanatory text, sends a verification
 * code, creates a contact-user record and a question record, then places and pays for an order.
 * Each method fills the inherited requestInfo field through BaseRequestInfo, posts it, and reports
 * to the IMerchantListView given at construction; failures pass through the base handling and then
 * mError. The ids read back in setUserInfo and setQuestions (order_user_id, user_issue_id) are
 * what getOrderConsult and getOrderListen take as parameters, and those methods refuse to post
 * while the ids are empty. Input checks run before any request is built and stop with a toast.
 */
package com.ixvera.YunShangConsulting.ui.home.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class HomeConsultOrderPresenter extends BasePresenter {
    private IMerchantListView iMerchant;

    public HomeConsultOrderPresenter(Context context, IMerchantListView iMerchant) {
        super(context);
        this.iMerchant = iMerchant;
    }

    //咨询师详情
    public void getDetail(String counselorId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621c6ac59d5d1", true);
        requestInfo.put("counselor_id", "" + counselorId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // Only a non-null parsed bean reaches getDetailSuccess; unparsable data produces
                // no callback.
                HomeConsultDetailBean bean = JSONUtils.jsonString2Bean(response.getData(), HomeConsultDetailBean.class);
                if (bean!=null) {
                    iMerchant.getDetailSuccess(bean);
                }
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                // Every request in this class fails into the same mError callback, so the view
                // cannot tell from the callback alone which call failed.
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
                // The requested id is echoed back with the content, so a view that loads several
                // articles can match each reply to its request.
                iMerchant.getExplain(id, response.getData());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //发送验证码
    public void getCode(String  account, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6209bca8765f5", true);
        // mobile is put unchanged and type is whatever the caller passes. is_test is fixed at 0.
        // Unlike most parameters in the detail presenter, these are put as raw values, not
        // concatenated strings.
        requestInfo.put("mobile", account);
        requestInfo.put("type", type);
        requestInfo.put("is_test", 0);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The code field is read out of the response data and passed to the view together
                // with the account it was sent to.
                String code = JSONUtils.getNoteJson(response.getData(), "code");
                iMerchant.getCodeSuccess(account,code);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //创建便捷用户
    public void setUserInfo(String userName,String userAge,int userSex,String userPhone,String userCode,
                                                String emergencyName,String emergencyPhone,String relation) {
        // The checks run in this fixed order, and the first failure shows its toast and returns,
        // so no request is sent and no callback fires. For example, a filled name with an empty
        // age stops at the age check, even if the phone is also invalid.
        if (StringUtils.isEmpty(userName)) {
            ToastUtil.show(context, "请填写真实姓名");
            return;
        }
        if (StringUtils.isEmpty(userAge)) {
            ToastUtil.show(context, "请填写年龄");
            return;
        }
        // A userSex of 0 counts as no choice made; any other value passes and is sent as is.
        if (userSex == 0) {
            ToastUtil.show(context, "请选择性别");
            return;
        }
        if (StringUtils.isEmpty(userPhone)) {
            ToastUtil.show(context, "请填写手机号");
            return;
        }
        // Format is checked only after emptiness, so an empty phone gets the fill-in message
        // rather than the wrong-format message; the emergency phone below follows the same order.
        if (!InputCheckUtil.checkPhoneNum(userPhone)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(userCode)) {
            ToastUtil.show(context, "请填写验证码");
            return;
        }
        if (StringUtils.isEmpty(emergencyName)) {
            ToastUtil.show(context, "请填写紧急联系人姓名");
            return;
        }

        if (StringUtils.isEmpty(emergencyPhone)) {
            ToastUtil.show(context, "请填写紧急联系人联系方式");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(emergencyPhone)) {
            ToastUtil.show(context, "请输入正确的紧急联系人联系手机号");
            return;
        }

        if (StringUtils.isEmpty(relation)) {
            ToastUtil.show(context, "请选择紧急联系人与你的关系");
            return;
        }

        // All nine validated inputs are sent along with a fixed type of 3; the code is sent
        // exactly as the user entered it.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621ed27157658", true);
        requestInfo.put("name", userName);
        requestInfo.put("age", userAge);
        requestInfo.put("sex", userSex);
        requestInfo.put("phone", userPhone);
        requestInfo.put("code", userCode);
        requestInfo.put("type", 3);
        requestInfo.put("emergency_contact_name", emergencyName);
        requestInfo.put("emergency_contact_phone", emergencyPhone);
        requestInfo.put("emergency_contact_relation", relation);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // Only order_user_id is taken from the reply. The view gets every input back plus
                // that id, which getOrderConsult and getOrderListen require as orderUserId.
                String userId = JSONUtils.getNoteJson(response.getData(), "order_user_id");
                iMerchant.setUserInfo(userName, userAge, userSex, userPhone, userCode, emergencyName, emergencyPhone,relation,userId);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //创建问题
    public void setQuestions(String title , String content) {
        // Title is checked before content, and either empty value stops with a toast before any
        // request is built.
        if (StringUtils.isEmpty(title)) {
            ToastUtil.show(context, "请输入咨询问题...");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入问题描述...");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621ee2829bec3", true);
        requestInfo.put("ask_questions", title);
        requestInfo.put("problem_description", content);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The returned user_issue_id is the value getOrderConsult requires as userIssueId.
                String userIssueId = JSONUtils.getNoteJson(response.getData(), "user_issue_id");
                iMerchant.setQuestions(title, content,userIssueId);
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

//咨询订单
    public void getOrderConsult(int orderType , HomeConsultTimeBean.ForenoonTimeBean timeBean, int consultType, String counselorId, String orderUserId, String userIssueId) {
        // Both ids from the earlier creation calls must be non-empty; a missing one shows a toast
        // and nothing is posted.
        if (StringUtils.isEmpty(orderUserId)) {
            ToastUtil.show(context, "请填写个人信息...");
            return;
        }
        if (StringUtils.isEmpty(userIssueId)) {
            ToastUtil.show(context, "请填写咨询信息...");
            return;
        }

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621ecabe3152a", true);
        requestInfo.put("order_type", orderType);
        // A chosen slot sends is_select_time 1 with that slot's date string and id. A null
        // timeBean sends only is_select_time 2, with no date or slot id.
        if (timeBean != null) {
            requestInfo.put("is_select_time", 1);
            requestInfo.put("date", timeBean.getStrtime());
            requestInfo.put("select_time_id", timeBean.getId());
        } else {
            requestInfo.put("is_select_time", 2);
        }
        requestInfo.put("consult_type", consultType);
        requestInfo.put("counselor_id", counselorId);
        requestInfo.put("order_user_id", orderUserId);
        requestInfo.put("user_issue_id", userIssueId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The raw data string is passed as the order number, unlike getOrderMenuPay, which
                // reads order_sn out of the data.
                iMerchant.getOrderSuccess(response.getData());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });

    }


    //订单支付
    public void getOrderPay(String orderNo) {
        // Pays an existing order by its number; only the server message comes back to the view.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("621d77bf6a72a", true);
        requestInfo.put("order_sn", "" + orderNo);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                iMerchant.getOrderPaySuccess(response.getMessage());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

    //推荐专业
    public void getRecommendType(int page) {
        // The second argument is false here, while every other request in this class passes true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6219f5643d215", false);
        requestInfo.put("page", "" + page);
        requestInfo.put("pagesize", "" + 10);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The list sits under a nested "data" key inside the response data, so it is
                // parsed in two steps. An empty or unparsable list produces no callback.
                List<SnsClassBean> beans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(response.getData(),"data"), SnsClassBean.class);
                if (beans != null && beans.size() > 0) {
                    iMerchant.getRecommendTypeSuccess(beans);
                }
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });
    }

//服务订单
    public void getOrderListen(int orderType, String serveCategoryId,String counselorId,String orderUserId) {
        // Unlike getOrderConsult, only orderUserId is required; serveCategoryId and counselorId
        // are sent without checks.
        if (StringUtils.isEmpty(orderUserId)) {
            ToastUtil.show(context, "请填写个人信息...");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("622082d95129e", true);
        requestInfo.put("order_type", orderType);
        requestInfo.put("serve_category_id", serveCategoryId);
        requestInfo.put("counselor_id", counselorId);
        requestInfo.put("order_user_id", orderUserId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // Reports through the same getOrderSuccess callback as getOrderConsult, with the
                // raw data string as the order number.
                iMerchant.getOrderSuccess(response.getData());
            }
            @Override
            public void requestFailed(int code, BaseResponseBean response, Exception e, String message) {
                super.requestFailed(code, response, e, message);
                iMerchant.mError(code, response, e, message);
            }
        });

    }

    /**
     * Empty default bodies let each view override only what it uses. setUserInfo and setQuestions
     * echo their inputs, so the view receives them together with the new server id.
     */
    public interface IMerchantListView {
            default void getDetailSuccess(HomeConsultDetailBean bean){}

            default void getExplain(int id , String content){}

            default void getCodeSuccess(String phone, String code){}

            default void setUserInfo(String userName,String userAge,int userSex,String userPhone,String userCode,
                                              String emergencyName,String emergencyPhone,String relation,String userId){}

            default  void setQuestions(String title , String content ,String userIssueId){}

            default void getRecommendTypeSuccess(List<SnsClassBean> beans){}

            default void getOrderSuccess(String orderNo){}

            default void getOrderPaySuccess(String message){}

            default  void mError(int code, BaseResponseBean response, Exception e, String message){}
    }


}
