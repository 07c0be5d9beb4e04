/*
 * Holds the values read from an ID card: name, card number, gender, address and validity, all
 * strings exposed through getters only.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 身份证OCR识别结果 (user/idOCR).
 */
public class IdCardInfoBean implements Serializable {

    private String name;
    private String idCard;
    private String gender;
    private String address;
    /**
     * Validity stays raw text and is not parsed.
     */
    private String validate;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getValidate() {
        return validate;
    }
}
