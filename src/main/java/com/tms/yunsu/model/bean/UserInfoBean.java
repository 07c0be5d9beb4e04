/*
 * Holds the user's session and profile (access token, mobile number, nickname, avatar URL, audit
 * status) together with identity fields (name, ID card number, validity, front and back card
 * images). Every field has a getter and setter, so one instance can take login data or be filled
 * as a form. ImplPreferencesHelper.setUserInfo stores only the five session and profile fields.
 */
package com.tms.yunsu.model.bean;

import java.io.Serializable;

/**
 * 用户信息 (user/login, user/appToken); also the authentication form.
 */
public class UserInfoBean implements Serializable {

    private String accessToken;
    private String mobileNo;
    private String nickName;
    private String headUrl;
    /**
     * Int, 0 until set; setUserInfo writes it under the key user_info_audit_status.
     */
    private int auditStatus;
    private String userName;
    private String idCard;
    private String validate;
    /**
     * Card image references stay strings; nothing in the class checks their content or format.
     */
    private String frontImage;
    private String backImage;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }
}
