/*
 * Sends account-related requests (verification codes, login, channel selection, phone change,
 * account cancellation, agreements, service info and version lookup) and reports each outcome to
 * an IMerchantListView. Each public method replaces the inherited requestInfo with a fresh one
 * from BaseRequestInfo.getInstance(context), keyed by an identifier string with the flag true,
 * fills in parameters, and then calls post or postNoToast with an anonymous listener. On success
 * most listeners read bean.getData() through JSONUtils, either mapping it to a bean or picking one
 * field, and pass the result to a view callback. Most failures run the listener's own
 * requestFailed first and then go to mError or LoginError. The only state shared across calls is
 * context, requestInfo and the view held in iMerchantListView.
 */
package com.ixvera.YunShangConsulting.ui.login.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.ui.login.VersionBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.AccountCancelBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.AgreementBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountPresenter extends BasePresenter {
    /**
     * Receiver of every result and error below; it is set only by the two-argument constructor.
     */
    private IMerchantListView iMerchantListView;

    public AccountPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * Sets only the context, so iMerchantListView stays null with this constructor.
     */
    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * Fetches a code for account and hands the account back to the view with the code read from
     * the response. type is sent as an int and is_test is fixed at 0.
     */
    public void getCode(String account, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6209bca8765f5", true);
        requestInfo.put("mobile", account);
        requestInfo.put("type", type);
        requestInfo.put("is_test", 0);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the "code" field of the response data is taken; the rest of the data is not
                // passed on.
                String code = JSONUtils.getNoteJson(bean.getData(), "code");
                iMerchantListView.getCodeSuccess(account, code);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // The listener's default failure handling runs before the view is told, so both
                // happen for one failure.
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.mError(code, bean, e, msg);
            }
        });
    }

    /**
     * Logs in with a mobile number and code. user_type "1" and type "3" are sent as strings, and
     * loginWx sends the same two values.
     */
    public void login(String mobile, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6209b43a17e22", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        requestInfo.put("user_type", "1");
        requestInfo.put("type", "3");
        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The data string is mapped to UserDataInfo and passed to the view without a null
                // check.
                UserDataInfo userDataInfo = JSONUtils.jsonString2Bean(bean.getData(), UserDataInfo.class);
                iMerchantListView.LoginSuccess(userDataInfo);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });

    }

    /**
     * Sends mobile and access_token, the latter under the key "password", to a path-style
     * identifier. Unlike the other methods it uses postNoToast and a listener typed to
     * UserDataInfo.
     */
    public void zhuche(String mobile, String access_token) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", access_token);
        postNoToast("上传中...", new OnInterfaceRespListener<UserDataInfo>() {

            // Success is handled by doing nothing, so callers get no notice of it.
            @Override
            public void requestSuccess(UserDataInfo userDataInfo) {

            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Failure shows the text "注册失败" and skips the listener's default handling and the
                // view.
                ToastUtil.show(context, "注册失败");
            }
        });
    }

    /**
     * Sends the chosen channel as registered_channels and calls FromTypeSuccess with no data once
     * the request succeeds.
     */
    public void setFromType(String fromType) {
        // An empty fromType shows "请选择渠道" and returns before requestInfo is replaced, so no
        // request is sent.
        if (StringUtils.isEmpty(fromType)) {
            ToastUtil.show(context, "请选择渠道");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6209b3dc3e420", true);
        requestInfo.put("registered_channels", fromType);
        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.FromTypeSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    /**
     * Submits mobile, code and type and passes the server's message string, not the data, to
     * accountPhoneNextSuccess.
     */
    public void accountPhoneNext(String mobile, String code, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62130bfb1bf38", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        requestInfo.put("type", type);
        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.accountPhoneNextSuccess(bean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });

    }

    /**
     * Same parameters as accountPhoneNext but with another request identifier. On success the view
     * also gets back the mobile it submitted.
     */
    public void accountPhoneNextNewPhone(String mobile, String code, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6213006ae91aa", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        requestInfo.put("type", type);
        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.accountPhoneNextNewPhone(bean.getMessage(), mobile);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });

    }

    /**
     * Loads the list of account cancellation reasons, which the view receives as AccountCancelBean
     * items.
     */
    public void getAccountCancelList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62108ade66caf", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                List<AccountCancelBean> reasons = JSONUtils.jsonString2Beans(bean.getData(), AccountCancelBean.class);
                // A null or empty parse result is swapped for a new empty ArrayList, so the view
                // never receives null. For example, data that parses to zero items still reaches
                // getAccountCancelListSuccess as a list of size 0.
                if (reasons != null && reasons.size() > 0) {
                    iMerchantListView.getAccountCancelListSuccess(reasons);
                } else {
                    iMerchantListView.getAccountCancelListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    /**
     * Submits the chosen reason_id with free-text content and passes the server's message to the
     * view.
     */
    public void getAccountCancelApplication(String reason_id, String content) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62108b262acc8", true);
        requestInfo.put("reason_id", reason_id);
        requestInfo.put("content", content);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.getAccountCancelApplication(bean.getMessage());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    /**
     * Reads the cancellation status as text from the "status" field of the response data.
     */
    public void getAccountCancelStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62108b0140ab2", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The result of getNoteJson is converted with toString before it reaches the view.
                iMerchantListView.getAccountCancelStatus(JSONUtils.getNoteJson(bean.getData(), "status").toString());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    /**
     * Loads the agreement for the given category_id. type is sent as an int.
     */
    public void getAgreement(int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("5d63befcb25d9", true);
        requestInfo.put("category_id", type);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                AgreementBean agreementBean = JSONUtils.jsonString2Bean(bean.getData(), AgreementBean.class);
                // When the data cannot be mapped to AgreementBean, neither the success callback
                // nor an error callback is called, so the view hears nothing.
                if (agreementBean != null) {
                    iMerchantListView.getAgreementSuccess(agreementBean);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    /**
     * Looks up a user by wx_unionid with type "1". json is not sent; the failure path hands it
     * back to the view.
     */
    public void getWxCode(String unionId, String json) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("5d7660a421e69", true);
        requestInfo.put("wx_unionid", unionId);
        requestInfo.put("type", "1");
        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                UserDataInfo userDataInfo = JSONUtils.jsonString2Bean(bean.getData(), UserDataInfo.class);
                iMerchantListView.getWxCode(userDataInfo);
            }

            // Failure skips the listener's default handling and goes to the five-argument
            // getWxCode instead of LoginError, carrying json with it.
            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                iMerchantListView.getWxCode(code, bean, e, msg, json);
            }
        });

    }

    /**
     * Logs in with the fields in result plus a mobile number and code, and reports through the
     * same callbacks as login.
     */
    public void loginWx(String result, String mobile, String code) {
        // An empty code shows "请输入验证码" and returns before any request is built.
        if (StringUtils.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("6209f45adee26", true);
        // Each field is read from the result JSON and renamed for the request: unionid goes to
        // unionId, nickname to nickName, sex to gender, headimgurl to avatarUrl and openid to
        // openId.
        requestInfo.put("unionId", JSONUtils.getNoteJson(result, "unionid"));
        requestInfo.put("nickName", JSONUtils.getNoteJson(result, "nickname"));
        requestInfo.put("gender", JSONUtils.getNoteJson(result, "sex"));
        requestInfo.put("avatarUrl", JSONUtils.getNoteJson(result, "headimgurl"));
        requestInfo.put("openId", JSONUtils.getNoteJson(result, "openid"));
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        requestInfo.put("type", "3");
        requestInfo.put("user_type", "1");

        post("上传中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                UserDataInfo userDataInfo = JSONUtils.jsonString2Bean(bean.getData(), UserDataInfo.class);
                iMerchantListView.LoginSuccess(userDataInfo);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });

    }

    /**
     * The raw data string from the response goes straight to the view as the phone value, with no
     * parsing.
     */
    public void getServicePhone() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62160f44f1482", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.getServicePhone(bean.getData());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.mError(code, bean, e, msg);
            }
        });

    }

    /**
     * Passes the value of the "Android_is_putaway" field of the response data to the view as the
     * status.
     */
    public void getServiceStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("638af00ec9ec8", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iMerchantListView.getServiceStatus(JSONUtils.getNoteJson(bean.getData(), "Android_is_putaway"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.mError(code, bean, e, msg);
            }
        });

    }

    /**
     * Requests version information for app_ident "android_counselor" and maps the data to
     * VersionBean. The result goes to the view without a null check.
     */
    public void getVersion() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62e727ba8c51c", true);
        requestInfo.put("app_ident","android_counselor");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                VersionBean versionBean=JSONUtils.jsonString2Bean(bean.getData(),VersionBean.class);
                iMerchantListView.getVersion(versionBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.mError(code, bean, e, msg);
            }
        });

    }

    /**
     * Callbacks the presenter reports to. Each one is a default method with an empty body, so a
     * view overrides only the results it needs and any others are dropped. Most requests report
     * failure through LoginError; getCode, getServicePhone, getServiceStatus and getVersion use
     * mError instead.
     */
    public interface IMerchantListView {
        default void getCodeSuccess(String account, String code) {

        }

        default void mError(int code, BaseResponseBean bean, Exception e, String msg) {

        }

        default void LoginSuccess(UserDataInfo userDataInfo) {

        }

        default void LoginError(int code, BaseResponseBean bean, Exception e, String msg) {

        }

        default void getWxCode(UserDataInfo userDataInfo) {

        }

        /**
         * Failure overload of getWxCode. It has an extra json argument, which is the same string
         * the caller passed to the presenter's getWxCode.
         */
        default void getWxCode(int code, BaseResponseBean bean, Exception e, String msg, String json) {

        }

        default void FromTypeSuccess() {

        }

        default void accountPhoneNextSuccess(String message) {

        }

        default void accountPhoneNextNewPhone(String message, String phone) {

        }

        default void getAccountCancelListSuccess(List<AccountCancelBean> dataBeanList) {

        }

        default void getAccountCancelApplication(String message) {

        }

        default void getAccountCancelStatus(String status) {

        }

        default void getAgreementSuccess(AgreementBean agreementBean) {

        }

        default void getServicePhone(String phone) {

        }

        default void getServiceStatus(String status) {

        }

        default void getVersion(VersionBean versionBean) {


        }
    }
}
