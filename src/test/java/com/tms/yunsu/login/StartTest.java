/*
 * Launches the login screen with no stored consent and works the privacy dialog it shows.
 * launchAndGetDialog builds the activity, runs the main looper so the dialog fragment is in place,
 * and returns it by tag; the activity comes back through a one-element array. One test follows the
 * policy link into the web view and then agrees. The other declines.
 */
package com.tms.yunsu.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.ui.login.activity.LoginActivity;
import com.tms.yunsu.ui.web.activity.WebViewActivity;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the privacy dialog on first launch, its links, 同意 and 不同意. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The array hands the activity back alongside the dialog the helper returns.
     */
    private static DialogFragment launchAndGetDialog(LoginActivity[] out) {
        out[0] = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling first lets posted work run, so the fragment is in place for the tag lookup.
        shadowOf(getMainLooper()).idle();
        return (DialogFragment) out[0].getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
    }

    @Test
    public void consentStoresFlagStartsServicesAndLinkOpensWebPage() {
        LoginActivity[] a = new LoginActivity[1];
        DialogFragment dialog = launchAndGetDialog(a);
        assertTrue(dialog.getDialog().isShowing());

        TextView tvService = dialog.getDialog().findViewById(R.id.tvService);
        Spanned text = (Spanned) tvService.getText();
        // Clicks only the clickable span that starts at the first 《 in the text; other spans are
        // left alone.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == text.toString().indexOf("《")) {
                span.onClick(tvService);
            }
        }
        Intent web = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity webActivity = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The web view is the container's first child, so it is reached by index.
        WebView webView = (WebView) ((LinearLayout) webActivity.findViewById(R.id.ll_webview)).getChildAt(0);
        assertEquals("http://203.0.113.10/upgrade/ysw-privacy.html", shadowOf(webView).getLastLoadedUrl());

        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // Idle again so the work started by agreeing runs before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog"));
        // Agreeing starts the location service, read through App's field.
        assertNotNull(App.getInstance().locationService);
        // The dialog fragment is removed and the activity stays open.
        assertNull(a[0].getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog"));
        assertFalse(a[0].isFinishing());
    }

    @Test
    public void declineExits() {
        LoginActivity[] a = new LoginActivity[1];
        DialogFragment dialog = launchAndGetDialog(a);
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        // Declining finishes the activity, stores no consent and starts no location service.
        assertTrue(a[0].isFinishing());
        assertFalse(PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog"));
        assertNull(App.getInstance().locationService);
    }
}
