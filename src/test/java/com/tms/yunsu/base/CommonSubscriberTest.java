/*
 * Runs CommonSubscriber.onError under Robolectric against a BaseView that records each message,
 * and records "hidden" when loading is hidden. One test checks that a 401 ApiException removes the
 * stored token and starts LoginActivity with CLEAR_TASK. The other checks that a connection
 * failure hides loading first and then shows the network message.
 */
package com.tms.yunsu.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tms.yunsu.app.App;
import com.tms.yunsu.ui.base.BaseView;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/** How a failed request ends: by the answer's code, or as a network failure. */
@RunWith(RobolectricTestRunner.class)
public class CommonSubscriberTest {

    /**
     * One shared list records calls in order, which lets the second test assert that hideLoading
     * comes before the message.
     */
    private final List<String> shown = new ArrayList<>();
    private final BaseView view = new BaseView() {
        @Override
        public void showErrorMsg(String msg) {
            shown.add(msg);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            shown.add("hidden");
        }
    };

    @Test
    public void forceLoginClearsUserAndShowsLogin() {
        PreferenceUtils.put("file_user_info", "user_info_access_token", "t1");
        // The test expects code 401 to take the UserInfoUtil.doLogIn branch.
        new CommonSubscriber<Object>(view).onError(new CommonSubscriber.ApiException(401, "请重新登录"));
        // This passes only because put(null) removed the key and getString fell back to its ""
        // default.
        assertEquals("", PreferenceUtils.getString("file_user_info", "user_info_access_token"));
        Intent login = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // doLogIn adds no flags itself, so CLEAR_TASK must come from LoginActivity.start.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void networkFailureShowsAMessage() {
        // ConnectException is an IOException, so this takes the network branch and not the generic
        // "数据加载失败" message.
        new CommonSubscriber<Object>(view).onError(new ConnectException("refused"));
        assertEquals(List.of("hidden", "网络连接失败，请检查网络"), shown);
    }
}
