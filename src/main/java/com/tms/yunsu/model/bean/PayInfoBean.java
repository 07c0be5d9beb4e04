/*
 * Holds payment parameters for two channels at once: seven WeChat-style fields and a single Alipay
 * orderInfo string. AliPayService reads only getOrderInfo and hands it unchanged to PayTask.payV2.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 支付参数 (transport/wxPay, transport/aliPay): WeChat fields, or the Alipay orderInfo string.
 */
public class PayInfoBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * A field cannot be named package, a Java keyword, so that value is held under this name.
     */
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String orderInfo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
