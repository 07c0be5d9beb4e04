/*
 * Declares access to a device id, an open id and the saved user data.
 */
package com.tms.yunsu.prefs;

import com.tms.yunsu.model.bean.UserInfoBean;

/**
 * 本地偏好设置
 */
public interface PreferencesHelper {

    String getImei();

    void setImei(String imei);

    String getOpenId();

    void setUserInfo(UserInfoBean userInfoBean);
}
