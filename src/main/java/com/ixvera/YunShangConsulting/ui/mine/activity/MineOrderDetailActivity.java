/*
 * Shows one consultation order and lets the counselor act on it: confirm, reject, end, change the
 * price, move the appointment time, chat, or place a voice or video call. Everything starts from
 * the order number in the launching intent, which MineOrderPresenter uses to fetch the detail. The
 * detail arrives in getOrderDetailSuccess, which stores the peer id, consult type and call time
 * and then hands the bean to initOrderDetail. initOrderDetail rebuilds the whole layout from the
 * order type and status. Most successful actions fetch the detail again, so the screen is always
 * redrawn from the latest server state. While a call is running, a Handler loop asks the server
 * once a second whether the call must stop.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeConsultOrderConfirmPopWindow;
import com.ixvera.YunShangConsulting.ui.message.MessageFragment;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderDetailBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;
import com.ixvera.YunShangConsulting.ui.mine.fragment.MineOrderFragment;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.MineOrderChangePopWindow;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.MineOrderEndPopWindow;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectOrderCausePopWindow;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineOrderPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.CountDownTimeLL;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

import java.util.List;

public class MineOrderDetailActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_sn_copy)
    TextView tvOrderSnCopy;
    @BindView(R.id.view_user_info)
    LinearLayout viewUserInfo;
    @BindView(R.id.view_emergency_info)
    LinearLayout viewEmergencyInfo;
    @BindView(R.id.tv_consult_title)
    TextView tvConsultTitle;
    @BindView(R.id.tv_consult_info)
    TextView tvConsultInfo;
    @BindView(R.id.view_order_info)
    View viewOrderInfo;
    @BindView(R.id.iv_order_type_bg)
    ImageView ivOrderTypeBg;
    @BindView(R.id.iv_consult_type)
    ImageView ivConsultType;
    @BindView(R.id.tv_order_type_name1)
    TextView tvOrderTypeName1;
    /**
     * Countdown widget that is shown only while the order is in status 0 or 1. It counts the
     * seconds left until the payment deadline or the acceptance deadline.
     */
    @BindView(R.id.cd_time_down)
    CountDownTimeLL mTimeDown;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_consult_type)
    TextView tvConsultType;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_time_create)
    TextView tvOrderTimeCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_user_info_title)
    TextView tvUserInfoTitle;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_emergency)
    TextView tvUserEmergency;
    @BindView(R.id.tv_order_confirm)
    TextView tvOrderConfirm;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_change)
    TextView tvOrderChange;
    @BindView(R.id.tv_service_time_start)
    TextView tvServiceTimeStart;
    @BindView(R.id.tv_service_time_end)
    TextView tvServiceTimeEnd;
    @BindView(R.id.tv_service_time_long)
    TextView tvServiceTimeLong;
    @BindView(R.id.tv_order_start_end)
    TextView tvOrderStartEnd;
    @BindView(R.id.rl_to_user_video)
    RelativeLayout rlToUserVideo;
    @BindView(R.id.rl_to_user_chat)
    RelativeLayout rlToUserChat;
    @BindView(R.id.tv_to_user_video)
    TextView tvToUserVideo;
    @BindView(R.id.ll_real_money)
    LinearLayout llRealMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_change_price)
    LinearLayout llChangePrice;
    @BindView(R.id.ll_consult)
    LinearLayout llConsult;
    @BindView(R.id.ll_listen_style)
    LinearLayout llListenStyle;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.ll_order_confirm)
    LinearLayout llOrderConfirm;
    @BindView(R.id.ll_service_time_start)
    LinearLayout llServiceTimeStart;
    @BindView(R.id.ll_service_time_end)
    LinearLayout llServiceTimeEnd;
    /**
     * Bound to the rl_order_start id even though the field name says "end". A click on this id
     * asks whether to end the order, and initOrderDetail shows it only in status 3.
     */
    @BindView(R.id.rl_order_start)
    LinearLayout llOrderEnd;

    @BindView(R.id.ll_service_time_long)
    LinearLayout llServiceTimeLong;
    @BindView(R.id.tv_listen_style)
    TextView tvListenStyle;

    /**
     * Request code that onActivityResult compares against. Nothing in this class launches an
     * activity with it.
     */
    public int ToOrderAfterSale = 301;
    /**
     * Result code that onActivityResult compares against. getOrderRefundSuccess instead replies
     * with MineOrderFragment's constant of the same name.
     */
    public static int FromOrderAfterSale = 302;
    /**
     * Order number taken from the "index" extra. It is sent with every presenter request and
     * copied to the clipboard on demand.
     */
    private String mOrderSn;
    /**
     * Order amount from the last detail. The change-price click does nothing while this is null or
     * empty, so that popup only opens after a successful load.
     */
    private String mOrderMoney;
    /**
     * List position of the order in the caller, from the "position" extra, defaulting to 0. It is
     * passed back in results and to the confirm and cancel requests.
     */
    private int mPosition;
    private boolean isGoPayment = true;
    /**
     * Total consult time from the order info. toCallUserChat compares it with 1800, which is 30 ×
     * 60 and matches the "30 minutes used up" toast.
     */
    private Integer mCallTime;

    /**
     * A transparent status bar lets the layout reach the top edge. initViewsAndEvents then sets
     * viewTop to the status-bar height so content starts below it.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getOrderDetail(mOrderSn);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(0);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(0);
        }
        super.onDestroy();
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mOrderSn = getIntent().getStringExtra("index");
        mPosition = getIntent().getIntExtra("position", 0);

        // The presenter reports back only through these callbacks. Each success either redraws the
        // screen by fetching the detail again, closes the screen, or continues a user action such
        // as placing a call.
        mPresenter = new MineOrderPresenter(mActivity, new MineOrderPresenter.IMerchantListView() {
            @Override
            public void getOrderRefundSuccess(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", mPosition);
                intent.putExtra("index", mOrderSn);
                setResult(MineOrderFragment.FromOrderAfterSale, intent);
                finish();
            }

            @Override
            public void getOrderDetailSuccess(MineOrderDetailBean bean) {
                mServiceUserId = bean.getServeInfo().getUser_id() + "";
                mServiceUserNickname = bean.getServeInfo().getUser_nickname();
                mConsultType = bean.getServeInfo().getConsult_type();
                mCallTime = bean.getOrderInfo().getTotal_consult_time();
                initOrderDetail(bean);
                // Only consult type 1 gets the voice icon and the "place voice call" label. Types
                // 2 and 3 (face-to-face) both show video, which matches the voice/else split in
                // toCallUserChat.
                if (mConsultType == 1) {
                    tvToUserVideo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_voice_green, 0, 0, 0);
                    tvToUserVideo.setText("拨打语音");
                } else {
                    tvToUserVideo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_green, 0, 0, 0);
                    tvToUserVideo.setText("拨打视频");
                }
            }

            @Override
            public void getOrderCancelSuccess(int position) {
                finish();
            }

            @Override
            public void getOrderConfirmSuccess(int position) {
                // Confirming changes the order status on the server, so the detail is fetched
                // again to redraw the buttons for the new status.
                mPresenter.getOrderDetail(mOrderSn);
            }

            @Override
            public void getOrderStartSuccess(int position) {
                // The server has moved the order into service, so the call starts straight away.
                // Later taps see status 3 and skip the start request.
                toCallUserChat();
            }

            @Override
            public void getOrderEndSuccess(int position) {
                // Shows the end-of-order popup centred over the screen, then reloads so the layout
                // switches to the finished state.
                MineOrderEndPopWindow finishPopWindow = new MineOrderEndPopWindow(mActivity);
                finishPopWindow.showAtLocation(viewTop, Gravity.CENTER, 0, 0);
                mPresenter.getOrderDetail(mOrderSn);
            }

            @Override
            public void getOrderChangeSuccess(int position) {
                mPresenter.getOrderDetail(mOrderSn);
            }

            @Override
            public void getCounselorTime(List<HomeConsultTimeBean> timeList) {
                // Turns the change-time button back on after the click handler disabled it. It
                // then opens the time-slot picker at the bottom. Choosing a slot closes the picker
                // and sends that slot with the order number.
                tvChangeTime.setClickable(true);
                HomeConsultOrderConfirmPopWindow homeConsultOrderConfirmPopWindow = new HomeConsultOrderConfirmPopWindow(mActivity, timeList);
                homeConsultOrderConfirmPopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                homeConsultOrderConfirmPopWindow.setMyOnClick(new HomeConsultOrderConfirmPopWindow.MyOnClick() {
                    @Override
                    public void click(HomeConsultTimeBean.ForenoonTimeBean select, int position) {
                        homeConsultOrderConfirmPopWindow.dismiss();
                        mPresenter.getOrderChangeTime(select, mOrderSn);
                    }
                });
            }

            @Override
            public void getOrderChangeTimeSuccess(String msg, String time) {
                // Shows the server message and the new time, and hides the change button so no
                // second change can be sent until a reload redraws it.
                toast(msg);
                tvTime.setText(time + "");
                tvChangeTime.setVisibility(View.GONE);
            }

            @Override
            public void sendCallUser(String status) {
                if ("1".equals(status)) {
                    if (!onToastCall) {
                        onToastCall = true;
                        toast("剩余时间不足3分钟");
                    }
                } else if ("2".equals(status)) {
                    handler.removeCallbacksAndMessages(null);
                    handler.removeMessages(0);
                    TRTCCalling.sharedInstance(mActivity).hangup();
                    mPresenter.getOrderDetail(mOrderSn);
                }
            }

            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {
                // Any request failure re-enables the change-time button, because its click handler
                // disabled it while waiting. Nothing else on screen is reset.
                tvChangeTime.setClickable(true);
            }
        });
        // First detail load. onResume also fetches once the presenter exists.
        mPresenter.getOrderDetail(mOrderSn);
    }

    @OnClick({R.id.iv_return, R.id.tv_order_sn_copy, R.id.rl_order_start,
            R.id.tv_order_cancel, R.id.tv_order_change, R.id.tv_order_confirm, R.id.tv_order_start_end,
            R.id.rl_to_user_video, R.id.rl_to_user_chat, R.id.tv_change_time})
    public void onClick(View view) {
        // Dispatches every bound click. Several cases rely on fields that only a successful detail
        // load fills: the status, the peer id and the order money.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_order_sn_copy:
                CommonUtil.copy(mActivity, mOrderSn);
                break;
            case R.id.rl_order_start:
                // Ending is irreversible for the user, so it sits behind a confirm dialog. The
                // request uses position 0, not mPosition. The left button only closes the dialog.
                showTwoBtnDialog("提示", "是否结束该订单？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        mPresenter.getOrderEnd(0, mOrderSn);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            // Disabled until the server answers, so repeated taps cannot send several time-slot
            // requests. getCounselorTime or mError turns it back on.
            case R.id.tv_change_time:
                tvChangeTime.setClickable(false);
                // userInfo is inherited from the base class. Its user id is used to fetch the free
                // time slots.
                mPresenter.getCounselorTime(userInfo.getUser_id());
                break;
            case R.id.rl_to_user_video:
                // Status 3 means the order is already in service, so the call is placed directly.
                // In any other status the server is first asked to start the order, and
                // getOrderStartSuccess places the call.
                if (mOrderStatus == 3) {
                    toCallUserChat();
                } else {
                    mPresenter.getOrderStart(mOrderSn);
                }
                break;
            case R.id.rl_to_user_chat:
                // Opens the chat screen with the peer id and nickname stored from the last detail.
                MessageFragment.startChatActivity(mServiceUserId, mServiceUserNickname);
                break;
            case R.id.tv_order_cancel:
                showTwoBtnDialog("提示", "确定拒绝该订单？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // Rejects the order with a fixed 1 in the argument where
                        // showSelectOrderCausePopWindow passes a chosen reason id.
                        mPresenter.getOrderCancel(mPosition, mOrderSn, 1);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.tv_order_confirm:
                // Confirming needs no dialog. The result arrives in getOrderConfirmSuccess.
                mPresenter.getOrderConfirm(mPosition, mOrderSn);
                break;
            case R.id.tv_order_start_end:
                // Opens MineSetCrisisActivity with the order number under "index". When it closes,
                // onResume reloads the detail.
                Bundle bundle = new Bundle();
                bundle.putString("index", "" + mOrderSn);
                AppApplication.openActivity(mActivity, MineSetCrisisActivity.class, bundle);
                break;
            case R.id.tv_order_change:
                if (StringUtils.isEmpty(mOrderMoney)) {
                    return;
                }
                //修改交易金额
                MineOrderChangePopWindow mineOrderChangePopWindow = new MineOrderChangePopWindow(mActivity, mOrderMoney);
                // The popup starts from the current order amount. The entered amount comes back as
                // a double, and the popup is dismissed after the request is sent with position 0.
                mineOrderChangePopWindow.showAtLocation(viewTop, Gravity.CENTER, 0, 0);
                mineOrderChangePopWindow.setMyOnClick(new MineOrderChangePopWindow.MyOnClick() {
                    @Override
                    public void click(double real) {
                        mPresenter.getOrderChange(0, real, mOrderSn);
                        mineOrderChangePopWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    private MineOrderPresenter mPresenter;


    /**
     * Status code from the last detail. onClick reads it to decide whether a call tap must start
     * the order first.
     */
    private int mOrderStatus;
    /**
     * Redraws the screen from one detail. It first hides every optional control so a status change
     * during a reload cannot leave old buttons showing. It then styles by order type, shows status
     * controls, applies the server's price and time flags, fills text, and finally starts a
     * countdown for status 0 or 1. The order of these steps matters: later steps may hide rows
     * that earlier steps showed.
     */
    private void initOrderDetail(MineOrderDetailBean bean) {
        mTimeDown.setVisibility(View.INVISIBLE);
        tvChangeTime.setVisibility(View.GONE);
        llService.setVisibility(View.GONE);
        llOrderConfirm.setVisibility(View.GONE);
        rlToUserVideo.setVisibility(View.GONE);
        tvOrderCancel.setVisibility(View.GONE);
        tvOrderConfirm.setVisibility(View.GONE);
        tvOrderChange.setVisibility(View.GONE);
        llOrderTime.setVisibility(View.GONE);
        llChangePrice.setVisibility(View.GONE);
        llRealMoney.setVisibility(View.GONE);
        llOrderEnd.setVisibility(View.GONE);
        tvOrderStartEnd.setVisibility(View.GONE);

        // Order type 3 is the "倾诉" kind. It gets orange accents, a listen-style row and no user or
        // emergency contact rows. Every other type uses green and shows the asked question and its
        // description.
        mOrderType = bean.getOrderInfo().getOrder_type();
        LogPlus.e(mOrderType);
        if (mOrderType == 3) {
            llConsult.setVisibility(View.GONE);
            llListenStyle.setVisibility(View.VISIBLE);
            llChangePrice.setVisibility(View.GONE);
            tvUserInfoTitle.setText("联系方式");
            viewEmergencyInfo.setVisibility(View.GONE);
            viewUserInfo.setVisibility(View.GONE);
            tvOrderSnCopy.setTextColor(getResources().getColor(R.color.color_orange_FF9C74));
            tvOrderConfirm.setBackgroundResource(R.drawable.shape_50radius_ff9c74);
            tvOrderStartEnd.setBackgroundResource(R.color.color_orange_FF9C74);
            viewOrderInfo.setBackgroundResource(R.drawable.gradient_green_48c4bc_3faea7_radius2);
            ivOrderTypeBg.setImageResource(R.mipmap.icon_order_title_bg_consult);
            tvOrderTypeName1.setText("倾诉");
            tvListenStyle.setText(bean.getConsultDirection() + "");
            // Consult types 1, 2 and 3 map to voice, video and face-to-face labels and icons. Any
            // other value leaves the previous text and icon in place.
            if (bean.getOrderInfo().getConsult_type() == 1) {
                tvConsultType.setText("语音倾诉");
                ivConsultType.setImageResource(R.mipmap.icon_voice_orange);
            } else if (bean.getOrderInfo().getConsult_type() == 2) {
                tvConsultType.setText("视频倾诉");
                ivConsultType.setImageResource(R.mipmap.icon_video_orange);
            } else if (bean.getOrderInfo().getConsult_type() == 3) {
                tvConsultType.setText("面对面倾诉");
                ivConsultType.setImageResource(R.mipmap.icon_face_orange);
            }
        } else {
            llConsult.setVisibility(View.VISIBLE);
            llListenStyle.setVisibility(View.GONE);
            tvOrderSnCopy.setTextColor(getResources().getColor(R.color.color_green_3FAEA7));
            tvOrderConfirm.setBackgroundResource(R.drawable.shape_50radius_3faea7);
            tvOrderStartEnd.setBackgroundResource(R.color.color_green_3FAEA7);
            viewOrderInfo.setBackgroundResource(R.drawable.gradient_green_48c4bc_3faea7_radius2);
            ivOrderTypeBg.setImageResource(R.mipmap.icon_order_title_bg_consult);
            // Adding "" turns whatever the getter returns into a String, so "1" matches whether
            // the field is numeric or text. A match marks a planner order.
            if ("1".equals(bean.getOrderInfo().getIs_planner_order() + "")) {
                tvOrderTypeName1.setText("规划师");
            } else {
                tvOrderTypeName1.setText("咨询");
            }
            // Any exception while reading the issue fields is logged and swallowed. In that case
            // the title and description keep their old text.
            try {
                if (bean.getOrderUseIssue() != null && !StringUtils.isEmpty(bean.getOrderUseIssue().getAsk_questions())) {
                    tvConsultTitle.setText(bean.getOrderUseIssue().getAsk_questions() + "");
                    tvConsultInfo.setText(bean.getOrderUseIssue().getProblem_description() + "");
                }
            } catch (Exception e) {
                LogPlus.e(e);
            }
            if (bean.getOrderInfo().getConsult_type() == 1) {
                tvConsultType.setText("语音咨询");
                ivConsultType.setImageResource(R.mipmap.icon_voice_green);
            } else if (bean.getOrderInfo().getConsult_type() == 2) {
                tvConsultType.setText("视频咨询");
                ivConsultType.setImageResource(R.mipmap.icon_video_green);
            } else if (bean.getOrderInfo().getConsult_type() == 3) {
                tvConsultType.setText("面对面咨询");
                ivConsultType.setImageResource(R.mipmap.icon_face_green);
            }
        }
        mOrderStatus = bean.getOrderInfo().getStatus();
        // Only unpaid orders let the counselor change the time and the price, and both exclude
        // type 3. Status 1 adds a reject button, and status 2 adds the crisis button and the call
        // row.
        if (mOrderStatus == 0) {//待支付
            tvOrderState.setText("等待用户支付");
            mTimeDown.setVisibility(View.VISIBLE);
            llOrderConfirm.setVisibility(View.VISIBLE);
            if (mOrderType != 3) {
                tvChangeTime.setVisibility(View.VISIBLE);
                tvOrderChange.setVisibility(View.VISIBLE);
            }
        } else if (mOrderStatus == 1) {//已支付
            llRealMoney.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getOrderInfo().getIs_planner_order() + "")) {
                tvOrderState.setText("等待规划师受理");
            } else {
                if (mOrderType == 3) {
                    tvOrderState.setText("等待倾诉师受理");
                } else {
                    tvOrderState.setText("等待咨询师受理");
                }
            }
            // In status 1 the countdown shows the time left to accept the order instead of the
            // time left to pay.
            mTimeDown.setVisibility(View.VISIBLE);
            llOrderConfirm.setVisibility(View.VISIBLE);
            tvOrderCancel.setVisibility(View.VISIBLE);
            if (mOrderType != 3) {
                tvChangeTime.setVisibility(View.VISIBLE);
            }
        } else if (mOrderStatus == 2) {//待服务
            llRealMoney.setVisibility(View.VISIBLE);
            tvOrderState.setText("订单已支付，请及时联系来访");
            tvOrderStartEnd.setVisibility(View.VISIBLE);
            if (mOrderType != 3) {
                tvChangeTime.setVisibility(View.VISIBLE);
            }
            rlToUserVideo.setVisibility(View.VISIBLE);
        } else if (mOrderStatus == 3) {//服务中
            llRealMoney.setVisibility(View.VISIBLE);
            tvOrderState.setText("正在服务中");
            llService.setVisibility(View.VISIBLE);
            llServiceTimeStart.setVisibility(View.VISIBLE);
            llServiceTimeEnd.setVisibility(View.GONE);
            llServiceTimeLong.setVisibility(View.GONE);
            tvServiceTimeStart.setText("" + bean.getServeInfo().getStart_time());
            tvOrderStartEnd.setVisibility(View.VISIBLE);
            rlToUserVideo.setVisibility(View.VISIBLE);
            llOrderEnd.setVisibility(View.VISIBLE);
        } else if (mOrderStatus == 4) {//结束
            llRealMoney.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getOrderInfo().getIs_planner_order() + "")) {
                tvOrderState.setText("职业规划已结束，感谢您的贴心服务！");
            } else {
                if (mOrderType == 3) {
                    tvOrderState.setText("倾诉已结束，感谢您的贴心服务！");
                } else {
                    tvOrderState.setText("咨询已结束，感谢您的贴心服务！");
                }
            }
            llService.setVisibility(View.VISIBLE);
            llServiceTimeStart.setVisibility(View.VISIBLE);
            llServiceTimeEnd.setVisibility(View.VISIBLE);
            llServiceTimeLong.setVisibility(View.VISIBLE);
            tvServiceTimeStart.setText("" + bean.getServeInfo().getStart_time());
            tvServiceTimeEnd.setText("" + bean.getServeInfo().getEnd_time());
            tvServiceTimeLong.setText("" + bean.getServeInfo().getServe_duration());
        }

        // Saved for the change-price popup, which refuses to open while this is empty.
        mOrderMoney = bean.getOrderInfo().getOrder_money();
        tvOrderPrice.setText("¥" + bean.getOrderInfo().getOrder_money());
        tvOrderTimeCreate.setText(bean.getOrderInfo().getCreate_time() + "");
        // An empty real amount hides its row even in statuses that showed it above.
        if (!StringUtils.isEmpty(bean.getOrderInfo().getReal_money())) {
            tvRealMoney.setText("¥" + bean.getOrderInfo().getReal_money());
        } else {
            llRealMoney.setVisibility(View.GONE);
        }

        // Both server flags are Integers, hence the null checks. is_edit_time 1 hides the
        // change-time button whatever the status allowed.
        if (bean.getOrderInfo().getIs_edit_time() != null && bean.getOrderInfo().getIs_edit_time() == 1) {
            tvChangeTime.setVisibility(View.GONE);
        }
        // is_edit_price 1 means a new price was already set. The button is swapped for a row
        // showing the payable amount, and that row is hidden again if the amount is empty.
        if (bean.getOrderInfo().getIs_edit_price() != null && bean.getOrderInfo().getIs_edit_price() == 1) {
            llChangePrice.setVisibility(View.VISIBLE);
            tvOrderChange.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(bean.getOrderInfo().getPayable_money())) {
                tvPayPrice.setText("¥" + bean.getOrderInfo().getPayable_money());
            } else {
                llChangePrice.setVisibility(View.GONE);
            }
        }

        // An empty value, or one containing "1970" (the year of Unix time zero), shows the "no
        // appointment time chosen" text instead.
        if (!StringUtils.isEmpty(bean.getServeInfo().getConsultation_time()) && !bean.getServeInfo().getConsultation_time().contains("1970"))
            tvTime.setText(bean.getServeInfo().getConsultation_time());
        else tvTime.setText("没有选择预约时间");

        tvOrderSn.setText(mOrderSn);
        // User rows are filled only when a name is present, so an order without one keeps the
        // layout defaults. Sex "1" shows 男 (male) and anything else shows 女 (female).
        if (bean.getOrderUserInfo() != null && !StringUtils.isEmpty(bean.getOrderUserInfo().getName())) {
            tvUserInfo.setText("" + bean.getOrderUserInfo().getName() + "   " + bean.getOrderUserInfo().getAge() + "周岁" + "   " + ("1".equals(bean.getOrderUserInfo().getSex()) ? "男" : "女"));
            tvUserPhone.setText("" + bean.getOrderUserInfo().getPhone());
            tvUserEmergency.setText(bean.getOrderUserInfo().getEmergency_contact_name()
                    + "   " + bean.getOrderUserInfo().getEmergency_contact_phone()
                    + "   " + bean.getOrderUserInfo().getEmergency_contact_relation());
        }

        // Both deadlines are in seconds, so the current time in milliseconds is divided by 1000.
        // For example, a pay_end_time 600 seconds ahead of now counts down from 600. A negative
        // remainder returns before the timer is set, leaving the widget visible but not counting.
        if (mOrderStatus == 0) {
            long curTime = DateUtil.getInstance().getCurTime() / 1000;//当前时间(秒)
            long time = bean.getOrderInfo().getPay_end_time() - curTime;//剩余支付时间
            if (time < 0) {
                return;
            }
            // Stops any timer left from an earlier load before setting the new value, so reloads
            // do not run two countdowns.
            mTimeDown.stopTimer();
            mTimeDown.setCountDownNum(time);
            mTimeDown.setMyOnClick(new CountDownTimeLL.MyOnClick() {

                @Override
                public void click() {

                }
            });
        } else if (mOrderStatus == 1) {
            // Same countdown as status 0, but measured to the acceptance deadline
            // residue_dispose_time.
            long curTime = DateUtil.getInstance().getCurTime() / 1000;//当前时间(秒)
            long time = bean.getOrderInfo().getResidue_dispose_time() - curTime;//剩余受理时间
            if (time < 0) {
                return;
            }
            mTimeDown.stopTimer();
            mTimeDown.setCountDownNum(time);
            mTimeDown.setMyOnClick(new CountDownTimeLL.MyOnClick() {

                @Override
                public void click() {

                }
            });
        }
    }

    /**
     * Shows a reason list at the bottom of the screen. For type 1 it cancels the order with the
     * picked reason's id. The popup's id is used as an index into items, so it must be a list
     * position. Any other type does nothing on selection.
     */
    private void showSelectOrderCausePopWindow(int type, int position, String orderSn, List<MineOrderReasonBean> items) {
        SelectOrderCausePopWindow causePopWindow = new SelectOrderCausePopWindow(mActivity, items, new SelectOrderCausePopWindow.MyOnClick() {
            @Override
            public void click(String name, int id) {
                if (type == 1) {
                    mPresenter.getOrderCancel(position, orderSn, items.get(id).getId());
                }
            }
        });
        causePopWindow.setPopupGravity(Gravity.BOTTOM);
        causePopWindow.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ToOrderAfterSale && resultCode == FromOrderAfterSale) {
            String index = data.getStringExtra("index");
            int position = data.getIntExtra("position", 0);
            if (!StringUtils.isEmpty(index)) {
                if (index.equals(mOrderSn)) {
                }
            }
        }
    }

    /**
     * Places a call to the peer from the last detail. Consult type 1 uses audio, and any other
     * type uses video. Both branches ask PermissionX for runtime permissions first and call only
     * when all of them are granted. For identity "2" a listener is attached that drives the
     * once-a-second server poll during the call.
     */
    private void toCallUserChat() {
        if (mConsultType == 1) {//语音
            // Only identity "2" has a cap. A stored time of 1800 or more blocks the call with a
            // toast, while 1799 still lets it through.
            if ("2".equals(userInfo.user_identity) && mCallTime >= 1800) {
                toast("30分钟通话已使用完毕");
                return;
            }
            PermissionX.init(mActivity)
                    .permissions(
                            Manifest.permission.INTERNET,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.ACCESS_NETWORK_STATE
                    )
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                            // When PermissionX reports permissions that need an explanation, it
                            // shows a dialog listing them with a "go to settings" choice and a
                            // cancel choice.
                            scope.showRequestReasonDialog(deniedList, "未获取到相应权限", "去设置", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                try {
                                    TUICalling tuiCall = TUICallingImpl.sharedInstance(mActivity);
                                    // Calls the single stored peer id. If the call setup throws,
                                    // the exception is only logged and no call starts.
                                    tuiCall.call(new String[]{mServiceUserId}, TUICalling.Type.AUDIO);
                                    // The listener, and with it the poll, is attached only for
                                    // identity "2". Other users call without the server time
                                    // checks.
                                    if ("2".equals(userInfo.user_identity)) {
                                        tuiCall.setCallingListener(new TUICalling.TUICallingListener() {
                                            @Override
                                            public void onCallStart(String[] userIds, TUICalling.Type type, TUICalling.Role role, View shouldShowOnCallView) {
                                                LogPlus.e("onCallStart");
                                            }

                                            @Override
                                            public void onCallEnd(String[] userIds, TUICalling.Type type, TUICalling.Role role, long totalTime) {
                                                LogPlus.e(totalTime);
                                                // When the call ends, all pending poll messages are
                                                // dropped, which stops the loop started on
                                                // CALL_SUCCEED.
                                                handler.removeCallbacksAndMessages(null);
                                                handler.removeMessages(0);
                                            }

                                            @Override
                                            public void onCallEvent(TUICalling.Event event, TUICalling.Type type, TUICalling.Role role, String errorMsg) {
                                                LogPlus.e("-----------onCallEvent");
                                                if (event == TUICalling.Event.CALL_START) {
                                                    LogPlus.e("CALL_START------------" + event);
                                                } else if (event == TUICalling.Event.CALL_SUCCEED) {
                                                    LogPlus.e("CALL_SUCCEED------------" + event);
                                                    // The first poll runs one second after the call
                                                    // connects. handleMessage then keeps scheduling the
                                                    // next one.
                                                    handler.sendEmptyMessageDelayed(100, 1000);
                                                } else if (event == TUICalling.Event.CALL_END) {
                                                    LogPlus.e("CALL_END------------" + event);
                                                } else if (event == TUICalling.Event.CALL_FAILED) {
                                                    LogPlus.e("CALL_FAILED  ------------" + event);
                                                }
                                            }

                                            @Override
                                            public boolean shouldShowOnCallView() {
                                                return true;
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    LogPlus.e(e);
                                }
                            } else {
                                // Shown when any permission in the list is denied. No call is
                                // attempted.
                                ToastUtil.show(mActivity, "未获取到相应权限");
                            }
                        }
                    });
        } else {//视频或者面对面
            // Same flow as the audio branch, plus CAMERA in the permission list, with the call
            // placed as VIDEO.
            PermissionX.init(mActivity)
                    .permissions(
                            Manifest.permission.INTERNET,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_NETWORK_STATE
                    )
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "未获取到相应权限", "去设置", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                try {
                                    TUICalling tuiCall = TUICallingImpl.sharedInstance(mActivity);
                                    tuiCall.call(new String[]{mServiceUserId}, TUICalling.Type.VIDEO);
                                    if ("2".equals(userInfo.user_identity)) {
                                        tuiCall.setCallingListener(new TUICalling.TUICallingListener() {
                                            @Override
                                            public void onCallStart(String[] userIds, TUICalling.Type type, TUICalling.Role role, View shouldShowOnCallView) {
                                                LogPlus.e("onCallStart");
                                            }

                                            @Override
                                            public void onCallEnd(String[] userIds, TUICalling.Type type, TUICalling.Role role, long totalTime) {
                                                LogPlus.e(totalTime);
                                                handler.removeCallbacksAndMessages(null);
                                                handler.removeMessages(0);
                                            }

                                            @Override
                                            public void onCallEvent(TUICalling.Event event, TUICalling.Type type, TUICalling.Role role, String errorMsg) {
                                                LogPlus.e("-----------onCallEvent");
                                                if (event == TUICalling.Event.CALL_START) {
                                                    LogPlus.e("CALL_START------------" + event);
                                                } else if (event == TUICalling.Event.CALL_SUCCEED) {
                                                    LogPlus.e("CALL_SUCCEED------------" + event);
                                                    // Starts the same once-a-second poll as the audio
                                                    // branch once the video call connects.
                                                    handler.sendEmptyMessageDelayed(100, 1000);
                                                } else if (event == TUICalling.Event.CALL_END) {
                                                    LogPlus.e("CALL_END------------" + event);
                                                } else if (event == TUICalling.Event.CALL_FAILED) {
                                                    LogPlus.e("CALL_FAILED  ------------" + event);
                                                }
                                            }

                                            @Override
                                            public boolean shouldShowOnCallView() {
                                                return true;
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    LogPlus.e(e);
                                }
                            } else {
                                ToastUtil.show(mActivity, "未获取到相应权限");
                            }
                        }
                    });
        }
    }

    /**
     * Set after the first low-time warning so that repeated status "1" polls stay quiet for the
     * rest of this screen's life.
     */
    private boolean onToastCall;

    /**
     * Message 100 drives the call poll. The next message is scheduled before the request, so
     * polling keeps going every second until removeCallbacksAndMessages runs, in onResume,
     * onDestroy, onCallEnd or on status "2". For example, a call connecting at t polls at t+1s,
     * t+2s and so on.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                LogPlus.e("---******接口");
                handler.sendEmptyMessageDelayed(100, 1000);
                if (mPresenter != null) {
                    mPresenter.sendCallUser(mOrderSn);
                }
            }
        }

    };

    /**
     * The intent is read in initViewsAndEvents instead, so this hook does nothing.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Order type from the last detail. Type 3 switches styling, labels and which edit buttons
     * appear.
     */
    private int mOrderType;
    /**
     * Peer user id and nickname from the last detail, used for calling and for opening the chat.
     */
    private String mServiceUserId, mServiceUserNickname;
    /**
     * Consult type from the last detail: 1 voice, 2 video, 3 face-to-face, going by the labels set
     * for them.
     */
    private int mConsultType;

}
