/*
 * Reads and writes preferences through PreferenceUtils, split across two named files. getImei
 * makes a random UUID on first read and stores it, so later reads return that same id until the
 * entry is removed; setUserInfo copies five bean fields into separate keys.
 */
package com.tms.yunsu.prefs;

import android.text.TextUtils;

import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.util.PreferenceUtils;

import java.util.UUID;

/**
 * PreferencesHelper on SharedPreferences: the user in "file_user_info", the device id ("uuid",
 * made once) in "file_common".
 */
public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String FILE_COMMON = "file_common";
    private static final String FILE_USER_INFO = "file_user_info";

    @Override
    public String getImei() {
        String imei = PreferenceUtils.getString(FILE_COMMON, "uuid");
        // TextUtils.isEmpty is true for both null and "", so either stored value leads to a new
        // id.
        if (TextUtils.isEmpty(imei)) {
            imei = UUID.randomUUID().toString();
            // Stored before returning, otherwise each call would make a different id.
            setImei(imei);
        }
        return imei;
    }

    @Override
    public void setImei(String imei) {
        PreferenceUtils.put(FILE_COMMON, "uuid", imei);
    }

    @Override
    public String getOpenId() {
        return PreferenceUtils.getString(FILE_COMMON, "open_id");
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // A null bean throws NullPointerException here; the identity fields of the bean are not
        // written.
        PreferenceUtils.put(FILE_USER_INFO, "user_info_access_token", userInfoBean.getAccessToken());
        PreferenceUtils.put(FILE_USER_INFO, "user_info_phone_number", userInfoBean.getMobileNo());
        PreferenceUtils.put(FILE_USER_INFO, "user_info_nickname", userInfoBean.getNickName());
        PreferenceUtils.put(FILE_USER_INFO, "user_info_header_url", userInfoBean.getHeadUrl());
        PreferenceUtils.put(FILE_USER_INFO, "user_info_audit_status", userInfoBean.getAuditStatus());
    }
}
