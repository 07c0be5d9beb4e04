// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.IWXAPI (a payment service, not on Maven Central).
// The real SDK returns the answer through the app's wxapi.WXPayEntryActivity; this stand-in hands it to the
// handler passed with the request.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Sends the order; the answer reaches handler on the main thread. */
    boolean sendReq(PayReq req, IWXAPIEventHandler handler);
}
