/*
 * Holds a face recognition outcome as an int result code plus message text, both read-only.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 人脸识别结果 (user/faceResult).
 */
public class FaceResultBean implements Serializable {

    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
