/*
 * Opens the voice settings screen from the routes tab for a verified user. Switching voice on must
 * update the button, the routes tab label and a preference key that ends in the phone number. With
 * notifications disabled, the switch also raises a prompt whose confirm opens the notification
 * settings. The battery and background buttons each start a settings intent. Logging in as another
 * number and opening the screen again shows that number's own setting.
 */
package com.tms.yunsu.home;

import static com.tms.yunsu.home.HomeTestKit.main;
import static com.tms.yunsu.home.HomeTestKit.page;
import static com.tms.yunsu.home.HomeTestKit.text;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.tms.yunsu.MainActivity;
import com.tms.yunsu.R;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.home.activity.VoicePermissionActivity;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** J7: the voice switch per phone, the routes tab's label, the notification prompt, the settings intents. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsTest {

    @Test
    public void switchesVoicePerPhoneAndOpensTheSettings() {
        // The manufacturer is set before any activity is built. The background section's
        // visibility and the package it starts are checked under it.
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = main("13820000007", true);
        tap(main.findViewById(R.id.tvTabDistribution));
        View routes = page(main, "tab_distribution");
        // The routes tab offers to turn sound on, so voice starts off for this new phone.
        assertEquals("开启声音", text(routes, R.id.tvVoiceStatus));
        tap(routes.findViewById(R.id.tvVoiceStatus));
        Intent started = shadowOf(main).getNextStartedActivity();
        // Built from the intent the label tap started.
        VoicePermissionActivity voice = Robolectric.buildActivity(VoicePermissionActivity.class, started).setup().get();

        // on, with notifications off: kept for this phone, both labels follow, and the prompt leads to the settings
        shadowOf((NotificationManager) voice.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Notifications were turned off just before, so switching voice on also opens the prompt
        // confirmed below.
        tap(voice.findViewById(R.id.btnVoiceSwitch));
        assertEquals("关闭声音", text(voice.findViewById(android.R.id.content), R.id.btnVoiceSwitch));
        assertEquals("关闭声音", text(routes, R.id.tvVoiceStatus));
        // The key is the voice-status prefix followed by the phone number, which keeps the setting
        // separate for each phone.
        assertTrue(PreferenceUtils.getBoolean("file_user_info", "user_info_voice_status13820000007"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlertSure));
        // Confirming the prompt leads to the app's notification settings page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(voice).getNextStartedActivity().getAction());

        // battery optimisation and the vendor's background screen
        tap(voice.findViewById(R.id.btnBatterySetting));
        Intent battery = shadowOf(voice).getNextStartedActivity();
        // The request names the app through a package: URI in its data.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:com.tms.yunsu", battery.getDataString());
        // The background section is visible under the manufacturer set at the start.
        assertEquals(View.VISIBLE, voice.findViewById(R.id.llBackgrounderInfo).getVisibility());
        tap(voice.findViewById(R.id.btnBackgrounder));
        // Only the package of the started component is checked.
        assertEquals("com.miui.powerkeeper", shadowOf(voice).getNextStartedActivity().getComponent().getPackageName());

        // another phone keeps its own (off) setting
        TestServer.login("13820000017");
        // Built after the login switch with no intent, so it reads the voice flag under the new
        // phone's key and shows it off.
        VoicePermissionActivity other = Robolectric.buildActivity(VoicePermissionActivity.class).setup().get();
        assertEquals("开启声音", text(other.findViewById(android.R.id.content), R.id.btnVoiceSwitch));
    }
}
