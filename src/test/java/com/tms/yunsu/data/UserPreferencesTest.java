/*
 * Saves a user through the app component's DataManager and reads each field back straight from the
 * file_user_info preferences by key. It then checks that getImei returns the same non-empty value
 * twice and that this value matches the one stored under uuid in file_common.
 */
package com.tms.yunsu.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** setUserInfo stores what the screens read back; the device id is made once. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void userInfoRoundTrip() {
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        UserInfoBean user = new UserInfoBean();
        user.setAccessToken("tok-1");
        user.setMobileNo("13800000000");
        user.setNickName("张三");
        user.setHeadUrl("http://127.0.0.1/h.png");
        user.setAuditStatus(2);
        dm.setUserInfo(user);

        assertEquals("tok-1", PreferenceUtils.getString("file_user_info", "user_info_access_token"));
        // Unlike the token, nickname, header and audit keys, this phone key is not removed by
        // UserInfoUtil.doLogIn.
        assertEquals("13800000000", PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
        assertEquals("张三", PreferenceUtils.getString("file_user_info", "user_info_nickname"));
        assertEquals("http://127.0.0.1/h.png", PreferenceUtils.getString("file_user_info", "user_info_header_url"));
        // The default 1 differs from the stored 2, so a missing key would fail this check.
        assertEquals(2, PreferenceUtils.getInt("file_user_info", "user_info_audit_status", 1));

        String imei = dm.getImei();
        assertFalse(imei.isEmpty());
        // A second call returns the same id, so the id is made once and then read back from
        // storage.
        assertEquals(imei, dm.getImei());
        assertEquals(imei, PreferenceUtils.getString("file_common", "uuid"));
    }
}
