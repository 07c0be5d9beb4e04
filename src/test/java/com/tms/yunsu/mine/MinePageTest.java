/*
 * Tests the 我的 tab by hosting MineFragment in a bare AppCompatActivity. For an unverified user,
 * the first test checks the header fields and shows that tapping a list entry opens a dialog
 * instead of a screen, and that the dialog's confirm button starts UserAuditActivity. After the
 * server marks the user verified, each entry starts its own screen. The second test checks that
 * logging out clears the stored token, finishes the host and starts LoginActivity from the
 * application.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.ui.mine.activity.BankCardListActivity;
import com.tms.yunsu.ui.mine.activity.DriverListActivity;
import com.tms.yunsu.ui.mine.activity.SettingActivity;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.ui.mine.activity.VehicleListActivity;
import com.tms.yunsu.ui.mine.fragment.MineFragment;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J14: the 我的 tab, its audit gate and 退出登录. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    /**
     * Kept so tapAndSeeStarted can read the activities the fragment starts, which Robolectric
     * records on the host activity.
     */
    private AppCompatActivity host;

    private View mine(String phone, boolean audited) {
        user(phone, audited);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so getView already returns the laid-out
        // page on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private String tapAndSeeStarted(View page, int id) {
        page.findViewById(id).performClick();
        // Runs the work the tap posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndGatesTheListsOnVerification() {
        View page = mine("13810000014", false);
        assertEquals("司机0014", ((TextView) page.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("13810000014", ((TextView) page.findViewById(R.id.tvMobileNo)).getText().toString());

        // unverified: the prompt instead of the list; 立即认证 opens the verification
        page.findViewById(R.id.tvMyCar).performClick();
        // Null here proves the unverified tap started nothing; the dialog is the only response.
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertSure).performClick();
        assertEquals(UserAuditActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // The page is not rebuilt after this, so the taps that follow run on the same fragment
        // instance.
        TestServer.setAudited(true);
        assertEquals(DriverListActivity.class.getName(), tapAndSeeStarted(page, R.id.tvMyDriver));
        assertEquals(VehicleListActivity.class.getName(), tapAndSeeStarted(page, R.id.tvMyCar));
        assertEquals(BankCardListActivity.class.getName(), tapAndSeeStarted(page, R.id.tvMyBankCard));
        assertEquals(SettingActivity.class.getName(), tapAndSeeStarted(page, R.id.tvSetting));
    }

    @Test
    public void logOutClearsTheUserAndShowsLogin() {
        View page = mine("13810000114", true);
        page.findViewById(R.id.btnLoginOut).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's (static) debouncer take taps again
        assertEquals("", PreferenceUtils.getString("file_user_info", "user_info_access_token", ""));
        assertTrue(host.isFinishing());
        // LoginActivity is started from the application, so it is read from the application's
        // shadow rather than from the host's.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
