/*
 * Binds MineOrderDetailActivity's order-detail layout to the activity's fields. Ten clickable
 * views go through debounced listeners to its one onClick(View) method: return, copy order number,
 * cancel, confirm, start/end, chat, video, change order, change time and the rl_order_start view.
 * The constructor looks up each view by id and casts it to the declared field type, so a missing
 * id or a wrong widget type fails at once with an IllegalStateException. Clicked views are also
 * held in private fields. unbind() clears every activity field in binding order, then removes each
 * listener, and may be called only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.CountDownTimeLL;

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; it is nulled at the start of unbind() so a repeat call is
     * rejected.
     */
    private MineOrderDetailActivity target;

    /**
     * One reference per click-bound view, needed only to clear the listeners in unbind();
     * clickRlOrderStart is the same view stored in the activity's llOrderEnd.
     */
    private View clickIvReturn, clickTvOrderSnCopy, clickTvOrderCancel, clickTvOrderConfirm, clickTvOrderStartEnd, clickRlToUserChat, clickRlToUserVideo, clickTvOrderChange, clickTvChangeTime, clickRlOrderStart;

    /**
     * Delegates with the decor view as root, which holds the content only once the activity has
     * set its layout.
     */
    public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The final target lets each anonymous listener call target.onClick even after this.target is
     * cleared, which is why unbind() must also remove the listeners.
     */
    public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
        this.target = target;

        // viewTop is looked up without a cast because the activity field is a plain View.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        View view;
        // ivReturn is both a typed field and a click source, so the same found view is cast for
        // the field and kept for unbind().
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        clickIvReturn = view;
        // Debouncing is shared across all such listeners: after one click, further clicks on any
        // bound view are ignored until the re-enable posted to the main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are fetched and cast in one step with findRequiredViewAsType, and no
        // listener is attached.
        target.ivOrderTypeBg = Utils.findRequiredViewAsType(source, R.id.iv_order_type_bg, "field 'ivOrderTypeBg'", ImageView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderTypeName1 = Utils.findRequiredViewAsType(source, R.id.tv_order_type_name1, "field 'tvOrderTypeName1'", TextView.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
        target.ivConsultType = Utils.findRequiredViewAsType(source, R.id.iv_consult_type, "field 'ivConsultType'", ImageView.class);
        target.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserEmergency = Utils.findRequiredViewAsType(source, R.id.tv_user_emergency, "field 'tvUserEmergency'", TextView.class);
        target.tvConsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_title, "field 'tvConsultTitle'", TextView.class);
        target.tvConsultInfo = Utils.findRequiredViewAsType(source, R.id.tv_consult_info, "field 'tvConsultInfo'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        // The copy button is both stored for the activity and wired to onClick, so its lookup
        // description mentions both roles.
        view = Utils.findRequiredView(source, R.id.tv_order_sn_copy, "field 'tvOrderSnCopy' and method 'onClick'");
        target.tvOrderSnCopy = Utils.castView(view, R.id.tv_order_sn_copy, "field 'tvOrderSnCopy'", TextView.class);
        clickTvOrderSnCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderTimeCreate = Utils.findRequiredViewAsType(source, R.id.tv_order_time_create, "field 'tvOrderTimeCreate'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        // The cancel, confirm and start/end buttons follow the same pattern: look up the view,
        // cast it to TextView, keep the reference for unbind(), and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
        target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        clickTvOrderCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_confirm, "field 'tvOrderConfirm' and method 'onClick'");
        target.tvOrderConfirm = Utils.castView(view, R.id.tv_order_confirm, "field 'tvOrderConfirm'", TextView.class);
        clickTvOrderConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_start_end, "field 'tvOrderStartEnd' and method 'onClick'");
        target.tvOrderStartEnd = Utils.castView(view, R.id.tv_order_start_end, "field 'tvOrderStartEnd'", TextView.class);
        clickTvOrderStartEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llOrderConfirm, llChangePrice, llConsult and llListenStyle are stored for the activity
        // without listeners and must be LinearLayouts in the layout.
        target.llOrderConfirm = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm, "field 'llOrderConfirm'", LinearLayout.class);
        target.llChangePrice = Utils.findRequiredViewAsType(source, R.id.ll_change_price, "field 'llChangePrice'", LinearLayout.class);
        // mTimeDown must be a CountDownTimeLL in the layout, and any other widget type makes the
        // cast throw.
        target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.cd_time_down, "field 'mTimeDown'", CountDownTimeLL.class);
        target.llConsult = Utils.findRequiredViewAsType(source, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
        target.tvListenStyle = Utils.findRequiredViewAsType(source, R.id.tv_listen_style, "field 'tvListenStyle'", TextView.class);
        target.llListenStyle = Utils.findRequiredViewAsType(source, R.id.ll_listen_style, "field 'llListenStyle'", LinearLayout.class);
        // The service start, end and length texts come first, then their LinearLayout rows, all
        // without listeners.
        target.tvServiceTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_service_time_start, "field 'tvServiceTimeStart'", TextView.class);
        target.tvServiceTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_service_time_end, "field 'tvServiceTimeEnd'", TextView.class);
        target.tvServiceTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_service_time_long, "field 'tvServiceTimeLong'", TextView.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        // viewOrderInfo is bound as a plain View, so any widget type with this id is accepted.
        target.viewOrderInfo = Utils.findRequiredView(source, R.id.view_order_info, "field 'viewOrderInfo'");
        target.llServiceTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_service_time_start, "field 'llServiceTimeStart'", LinearLayout.class);
        target.llServiceTimeEnd = Utils.findRequiredViewAsType(source, R.id.ll_service_time_end, "field 'llServiceTimeEnd'", LinearLayout.class);
        target.llServiceTimeLong = Utils.findRequiredViewAsType(source, R.id.ll_service_time_long, "field 'llServiceTimeLong'", LinearLayout.class);
        // The chat and video rows are RelativeLayouts, and a click on either reaches onClick with
        // the row itself as the argument.
        view = Utils.findRequiredView(source, R.id.rl_to_user_chat, "field 'rlToUserChat' and method 'onClick'");
        target.rlToUserChat = Utils.castView(view, R.id.rl_to_user_chat, "field 'rlToUserChat'", RelativeLayout.class);
        clickRlToUserChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_to_user_video, "field 'rlToUserVideo' and method 'onClick'");
        target.rlToUserVideo = Utils.castView(view, R.id.rl_to_user_video, "field 'rlToUserVideo'", RelativeLayout.class);
        clickRlToUserVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToUserVideo = Utils.findRequiredViewAsType(source, R.id.tv_to_user_video, "field 'tvToUserVideo'", TextView.class);
        // The change-order button forwards to onClick like the others, and its reference is kept
        // for unbind().
        view = Utils.findRequiredView(source, R.id.tv_order_change, "field 'tvOrderChange' and method 'onClick'");
        target.tvOrderChange = Utils.castView(view, R.id.tv_order_change, "field 'tvOrderChange'", TextView.class);
        clickTvOrderChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The real-money row and amount text are stored without listeners.
        target.llRealMoney = Utils.findRequiredViewAsType(source, R.id.ll_real_money, "field 'llRealMoney'", LinearLayout.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        // tvChangeTime is a TextView that also forwards clicks. The cast runs before the listener
        // is attached, so a wrong type fails before any listener exists.
        view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onClick'");
        target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
        clickTvChangeTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The user info title and the user and emergency info containers are display-only; the two
        // containers must be LinearLayouts or the cast throws.
        target.tvUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_info_title, "field 'tvUserInfoTitle'", TextView.class);
        target.viewUserInfo = Utils.findRequiredViewAsType(source, R.id.view_user_info, "field 'viewUserInfo'", LinearLayout.class);
        target.viewEmergencyInfo = Utils.findRequiredViewAsType(source, R.id.view_emergency_info, "field 'viewEmergencyInfo'", LinearLayout.class);
        // The view with id rl_order_start is cast to LinearLayout and stored in llOrderEnd, so
        // that layout element must be a LinearLayout, and the activity's onClick sees it under
        // R.id.rl_order_start.
        view = Utils.findRequiredView(source, R.id.rl_order_start, "field 'llOrderEnd' and method 'onClick'");
        target.llOrderEnd = Utils.castView(view, R.id.rl_order_start, "field 'llOrderEnd'", LinearLayout.class);
        clickRlOrderStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * For example, calling it twice: the first call clears this.target, so the second reads null
     * and throws IllegalStateException before touching any view.
     */
    @Override
    public void unbind() {
        MineOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to the view hierarchy; code that
        // touches these fields afterwards gets a NullPointerException.
        target.viewTop = null;
        target.ivReturn = null;
        target.ivOrderTypeBg = null;
        target.tvOrderState = null;
        target.tvOrderTypeName1 = null;
        target.llOrderTime = null;
        target.ivConsultType = null;
        target.tvConsultType = null;
        target.tvTime = null;
        target.tvUserInfo = null;
        target.tvUserPhone = null;
        target.tvUserEmergency = null;
        target.tvConsultTitle = null;
        target.tvConsultInfo = null;
        target.tvOrderSn = null;
        target.tvOrderSnCopy = null;
        target.tvOrderTimeCreate = null;
        target.tvOrderPrice = null;
        target.tvPayPrice = null;
        target.tvOrderCancel = null;
        target.tvOrderConfirm = null;
        target.tvOrderStartEnd = null;
        target.llOrderConfirm = null;
        target.llChangePrice = null;
        target.mTimeDown = null;
        target.llConsult = null;
        target.tvListenStyle = null;
        target.llListenStyle = null;
        target.tvServiceTimeStart = null;
        target.tvServiceTimeEnd = null;
        target.tvServiceTimeLong = null;
        target.llService = null;
        target.viewOrderInfo = null;
        target.llServiceTimeStart = null;
        target.llServiceTimeEnd = null;
        target.llServiceTimeLong = null;
        target.rlToUserChat = null;
        target.rlToUserVideo = null;
        target.tvToUserVideo = null;
        target.tvOrderChange = null;
        target.llRealMoney = null;
        target.tvRealMoney = null;
        target.tvChangeTime = null;
        target.tvUserInfoTitle = null;
        target.viewUserInfo = null;
        target.viewEmergencyInfo = null;
        target.llOrderEnd = null;

        // Listeners are removed after the fields are cleared. Each click reference is non-null
        // here because the constructor either set all ten or threw.
        clickIvReturn.setOnClickListener(null);
        clickIvReturn = null;
        clickTvOrderSnCopy.setOnClickListener(null);
        clickTvOrderSnCopy = null;
        clickTvOrderCancel.setOnClickListener(null);
        clickTvOrderCancel = null;
        clickTvOrderConfirm.setOnClickListener(null);
        clickTvOrderConfirm = null;
        clickTvOrderStartEnd.setOnClickListener(null);
        clickTvOrderStartEnd = null;
        clickRlToUserChat.setOnClickListener(null);
        clickRlToUserChat = null;
        clickRlToUserVideo.setOnClickListener(null);
        clickRlToUserVideo = null;
        clickTvOrderChange.setOnClickListener(null);
        clickTvOrderChange = null;
        clickTvChangeTime.setOnClickListener(null);
        clickTvChangeTime = null;
        clickRlOrderStart.setOnClickListener(null);
        clickRlOrderStart = null;
    }
}
