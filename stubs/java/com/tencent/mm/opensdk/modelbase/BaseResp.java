// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelbase.BaseResp (a payment service, not on Maven Central).
package com.tencent.mm.opensdk.modelbase;

/** Answer to a request: errCode 0 = done, -2 = cancelled by the user, others = failed. */
public class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
}
