/*
 * Holds the two values of a face recognition session, a business token and a URL, both read-only
 * through getters.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 人脸识别ID (user/faceOCR).
 */
public class FaceIdInfo implements Serializable {

    private String bizToken;
    private String url;

    public String getBizToken() {
        return bizToken;
    }

    public String getUrl() {
        return url;
    }
}
