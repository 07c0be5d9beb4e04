/*
 * Title and body of an agreement as the server returns them; both stay null when the response
 * omits them.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 协议内容 (transport/agreement, user/registerAgreement).
 */
public class AgreementInfoBean implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
