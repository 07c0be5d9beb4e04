// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.IWXAPIEventHandler (a payment service, not on Maven Central).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
