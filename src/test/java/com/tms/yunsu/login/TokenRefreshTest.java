/*
 * Checks that an expired access token sends the app through re-login and back to the main screen.
 * A server whose tokens lapse immediately is started, and the app is pointed at it through the
 * strategy.host property before DataManager is first fetched. A user then logs in, MainActivity is
 * built, and the test follows the started intents to ReLoginActivity and back to MainActivity.
 * restoreHost puts the property back and stops the server after the test.
 */
package com.tms.yunsu.login;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.login.activity.ReLoginActivity;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.LogisticsServer;

/** J3: an expired token (402) goes through ReLoginActivity, which gets a new one, back to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private LogisticsServer expiring;
    /**
     * Saved when the test instance is created, before the test overrides it; an unset property is
     * kept as the empty string.
     */
    private final String sharedHost = System.getProperty("strategy.host", "");

    @After
    public void restoreHost() {
        System.setProperty("strategy.host", sharedHost);
        if (expiring != null) {
            expiring.stop();
        }
    }

    private static Intent nextStarted(Class<?> cls) {
        Intent[] found = new Intent[1];
        TestServer.idleUntil(() -> {
            Intent i;
            // Intents ahead of the first start of cls are taken off the queue and dropped, so only
            // that first matching start is returned.
            while (found[0] == null && (i = shadowOf(App.getInstance()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void expiredTokenIsRefreshedAndMainReopens() throws Exception {
        PreferenceUtils.put("Privacy_Policy_Dialog", "Privacy_Policy_Dialog", true);
        // A server whose tokens expire at once; the app's graph is built after this.
        expiring = LogisticsServer.start(0, 0);
        System.setProperty("strategy.host", "http://127.0.0.1:" + expiring.getPort() + "/api/app/");
        DataManager dm = App.getInstance().getAppComponent().getDataManager();
        String phone = "13800000003";
        dm.getValidateCode(phone).blockingFirst();
        // The login needs the code the server just issued, which lastCode reads back; storing the
        // user info makes its token the one the app sends.
        dm.setUserInfo(dm.login(phone, expiring.lastCode(phone)).blockingFirst().getData());
        String oldToken = PreferenceUtils.getString("file_user_info", "user_info_access_token");
        // Waits a few milliseconds so some time has passed since the token was issued before
        // MainActivity first calls the server.
        Thread.sleep(5);

        Robolectric.buildActivity(MainActivity.class).setup();
        Intent relogin = nextStarted(ReLoginActivity.class);

        Robolectric.buildActivity(ReLoginActivity.class, relogin).setup();
        Intent main = nextStarted(MainActivity.class);
        assertTrue(main.getBooleanExtra("is_login_again", false));
        assertNotEquals(oldToken, PreferenceUtils.getString("file_user_info", "user_info_access_token"));
    }
}
