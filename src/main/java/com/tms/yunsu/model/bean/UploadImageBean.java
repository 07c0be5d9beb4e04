/*
 * Holds the file name returned for an uploaded image, read through its single getter.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 上传结果 (transport/uploadImage).
 */
public class UploadImageBean implements Serializable {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
