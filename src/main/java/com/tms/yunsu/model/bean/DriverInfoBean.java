/*
 * Mutable record of one driver, with a getter and a setter for each of its six fields, so a caller
 * can build or edit a driver as well as read one.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 驾驶员 (user/myDriver list element and detail).
 */
public class DriverInfoBean implements Serializable {

    private int id;
    private String realName;
    private String phone;
    private String idCard;
    /**
     * Gender is free text with no enum behind it; any string, null included, is stored as given.
     */
    private String gender;
    /**
     * Plain int flag, 0 until set; the class gives its values no meaning.
     */
    private int isValidation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getIsValidation() {
        return isValidation;
    }

    public void setIsValidation(int isValidation) {
        this.isValidation = isValidation;
    }
}
