package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 收货人签字信息 (transport/signByConsignee); QRcode is a Base64 PNG.
 */
public class ConsigneeSignInfoBean implements Serializable {

    private String QRcode;

    public String getQRcode() {
        return QRcode;
    }
}
