package com.tms.yunsu.util;

import com.tms.yunsu.app.App;
import com.tms.yunsu.ui.login.activity.LoginActivity;

public class UserInfoUtil {

    /**
     * Logs out: forgets the stored user (the phone number stays, to prefill the login) and shows
     * the login screen in place of every open screen.
     */
    public static void doLogIn() {
        PreferenceUtils.put("file_user_info", "user_info_access_token", null);
        PreferenceUtils.put("file_user_info", "user_info_nickname", null);
        PreferenceUtils.put("file_user_info", "user_info_header_url", null);
        PreferenceUtils.put("file_user_info", "user_info_audit_status", null);
        LoginActivity.start(App.getInstance());
    }
}
