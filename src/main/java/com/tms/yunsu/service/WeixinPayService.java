/*
 * Sends one payment request to WeChat from an order the server prepared, and takes the outcome in
 * onResp through the SDK's event handler interface. Success toasts and posts the bus event; a
 * cancel or any other code only toasts.
 */
package com.tms.yunsu.service;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.util.ToastUtil;

/**
 * 微信支付: hands the server-signed order to WeChat. A paid order posts RxBus event 23 (押金已支付);
 * every answer is shown as a toast.
 */
public class WeixinPayService implements IWXAPIEventHandler {

    private final Context context;

    public WeixinPayService(Context context) {
        this.context = context;
    }

    public void pay(PayInfoBean payInfoBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, payInfoBean.getAppid());
        // A new API object is created and registered with the order's own appid for every payment,
        // so nothing is kept between calls.
        api.registerApp(payInfoBean.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfoBean.getAppid();
        req.partnerId = payInfoBean.getPartnerid();
        req.prepayId = payInfoBean.getPrepayid();
        req.packageValue = payInfoBean.getPackageValue();
        req.nonceStr = payInfoBean.getNoncestr();
        req.timeStamp = payInfoBean.getTimestamp();
        req.sign = payInfoBean.getSign();
        api.sendReq(req, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showMsg("支付成功");
            RxBus.get().send(23);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showMsg("支付已取消");
        } else {
            // Every code other than success or user cancel, such as a failed send or a denied
            // authorisation, ends up here.
            ToastUtil.showMsg("支付失败，请重试");
        }
    }
}
