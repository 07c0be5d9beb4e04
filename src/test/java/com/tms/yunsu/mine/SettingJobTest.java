/*
 * Follows the settings screen to its text pages and to feedback. shown() taps a row, checks which
 * screen was started, builds that screen from the intent, and waits until its content view has
 * text. It returns the title joined to the first line of that text. The test then opens feedback,
 * checks that the service-phone tap starts a call intent, and submits a message, expecting the
 * screen to finish with a success toast.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.toast;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.AboutUsActivity;
import com.tms.yunsu.ui.mine.activity.AgreementActivity;
import com.tms.yunsu.ui.mine.activity.FeedBackActivity;
import com.tms.yunsu.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: settings reaches about-us, both agreements (the server's texts) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    /**
     * Assigned by the test before shown() is used; shown() taps rows on this instance.
     */
    private SettingActivity settings;

    /** Taps a settings row and opens the screen it started; returns the text it shows once loaded. */
    private <A extends Activity> String shown(int row, Class<A> type) {
        tap(settings, row);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        A page = open(type, started);
        TextView content = page.findViewById(R.id.tvContent);
        // The text arrives asynchronously, so the wait ends only once the view holds at least one
        // character.
        TestServer.idleUntil(() -> content.length() > 0);
        // Only the first line is compared; for the transport agreement, for example, the result is
        // 服务协议:运输合同.
        return page.getTitle() + ":" + content.getText().toString().split("\n")[0];
    }

    @Test
    public void reachesTheTextsAndSendsFeedback() {
        user("13810000019", true);
        settings = open(SettingActivity.class, null);
        assertTrue(shown(R.id.tvAboutUs, AboutUsActivity.class).startsWith("关于我们:运速物流"));
        assertEquals("服务协议:运输合同", shown(R.id.tvTransportAgreement, AgreementActivity.class));
        assertEquals("注册服务协议:用户注册协议", shown(R.id.tvRegisterAgreement, AgreementActivity.class));

        tap(settings, R.id.tvFeedBack);
        FeedBackActivity feedBack = open(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity());
        tap(feedBack, R.id.tvServicePhone);
        Intent call = shadowOf(feedBack).getNextStartedActivity();
        // Action and data are joined into one string, so a single assertion checks both.
        assertEquals(Intent.ACTION_CALL + " tel:4000000000", call.getAction() + " " + call.getData());

        type(feedBack, R.id.etFeedBack, "装货点排队太久");
        tap(feedBack, R.id.btnSubmit);
        TestServer.idleUntil(feedBack::isFinishing);
        assertEquals("提交成功", toast());
    }
}
