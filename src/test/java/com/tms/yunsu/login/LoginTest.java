/*
 * Runs the SMS login screen against TestServer, in this order: an empty phone, the code request
 * and its countdown, a missing code, the unticked agreement, a wrong code, then the right one. The
 * right code stores the token and phone and opens the main screen. The second test logs in through
 * TestServer first, so the login screen finds a stored token and forwards at once. consented()
 * marks the privacy dialog as accepted before each test, so the screen starts without it.
 */
package com.tms.yunsu.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: log in by SMS code against the stand-in, the checks' order, and the stored-token shortcut. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800000002";

    @Before
    public void consented() {
        PreferenceUtils.put("Privacy_Policy_Dialog", "Privacy_Policy_Dialog", true);
    }

    /**
     * Clicks, then runs the main looper, so toasts and posted work from the click are done before
     * the next assertion.
     */
    private static void click(LoginActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void codeThenLoginOpensMain() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.etMobileNumber);
        EditText code = a.findViewById(R.id.etVCode);
        TextView getCode = a.findViewById(R.id.tvGetVCode);

        click(a, R.id.tvGetVCode);
        // The phone check comes before any request.
        assertEquals("请输入手机号", toast());
        phone.setText(PHONE);
        click(a, R.id.tvGetVCode);
        TestServer.idleUntil(() -> "获取验证码成功".equals(toast()));
        // The countdown starts once the request succeeds and shows 59 seconds; the button stays
        // disabled while it runs.
        assertEquals("(59s)重新获取", getCode.getText().toString());
        assertFalse(getCode.isEnabled());

        // With the phone set but no code, login stops at the code check.
        click(a, R.id.btnLogin);
        assertEquals("请输入验证码", toast());
        // Reads the code the server last issued for this phone.
        String right = TestServer.start().lastCode(PHONE);
        code.setText(right);
        click(a, R.id.btnLogin);
        // A right code without the agreement ticked is refused at this check.
        assertEquals("请勾选同意服务协议", toast());

        ((CheckBox) a.findViewById(R.id.cbxAgreement)).setChecked(true);
        // Picks a code sure to differ from the right one: 222222 if the right code is 111111,
        // otherwise 111111.
        code.setText(right.equals("111111") ? "222222" : "111111");
        click(a, R.id.btnLogin);
        TestServer.idleUntil(() -> "验证码错误".equals(toast()));
        // A wrong code starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        code.setText(right);
        click(a, R.id.btnLogin);
        TestServer.idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The token is stored non-empty, and the phone is kept both in the user file and in the
        // push file.
        assertFalse(PreferenceUtils.getString("file_user_info", "user_info_access_token").isEmpty());
        assertEquals(PHONE, PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
        assertEquals(PHONE, PreferenceUtils.getString("xg_push", "phone")); // bound to push
    }

    @Test
    public void storedTokenOpensMainAtOnce() {
        TestServer.login(PHONE);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Just building the activity starts MainActivity and finishes the login screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
