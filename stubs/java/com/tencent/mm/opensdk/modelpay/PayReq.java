// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelpay.PayReq (a payment service, not on Maven Central).
package com.tencent.mm.opensdk.modelpay;

/** The signed order handed to WeChat. */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
