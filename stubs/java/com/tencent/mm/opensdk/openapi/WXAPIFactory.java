// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory (a payment service, not on
// Maven Central): no payment is ever made; every order is answered as cancelled by the user.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req, IWXAPIEventHandler handler) {
                final BaseResp resp = new BaseResp();
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                resp.errStr = "用户取消";
                new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
                return true;
            }
        };
    }
}
