/*
 * Sends a single report of a crisis for one order, carrying the order number, a crisis type and
 * free text. On success, it tells the view through its only callback. A failed request is not
 * forwarded to the view; only the base listener's handling applies.
 */
package com.ixvera.YunShangConsulting.ui.mine.presenter;

import android.content.Context;

import com.ixvera.YunShangConsulting.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 危机上报
 */
public class MineSetCrisisPresenter extends BasePresenter {

    private ISetCrisisView iView;

    /**
     * This interface has a single abstract method, so a lambda can implement it.
     */
    public interface ISetCrisisView {
        void setCrisisSuccess();
    }

    public MineSetCrisisPresenter(Context context, ISetCrisisView iView) {
        super(context);
        this.iView = iView;
    }

    /**
     * Reports a client crisis for the counsellor's order.
     */
    public void setCrisis(String orderSn, String crisisType, String content) {
        // A new requestInfo replaces the inherited one before the three parameters are put.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("62f1c0a9d3e57", true);
        requestInfo.put("order_sn", orderSn + "");
        requestInfo.put("crisis_type", crisisType);
        requestInfo.put("content", content);
        // Only requestSuccess is overridden here. The reply body is not read, and the view gets no
        // message.
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                iView.setCrisisSuccess();
            }
        });
    }
}
