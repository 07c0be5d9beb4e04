/*
 * Wires VoicePermissionActivity to its layout. The constructor finds each required view under the
 * given root, stores the three fields on the activity, and routes clicks from four buttons to
 * onPermissionClick. unbind undoes this exactly once: it nulls the activity fields and removes the
 * listeners, so the views no longer point back at the activity.
 */
package com.tms.yunsu.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class VoicePermissionActivity_ViewBinding implements Unbinder {
    private VoicePermissionActivity target;

    /**
     * These view references are kept only so unbind can detach their click listeners.
     */
    private View btnVoiceSwitchView;
    private View btnBackgrounderView;
    private View btnPowerView;
    private View btnBatterySettingView;

    @UiThread
    public VoicePermissionActivity_ViewBinding(VoicePermissionActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoicePermissionActivity_ViewBinding(final VoicePermissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string is
        // the text used in that error.
        view = Utils.findRequiredView(source, R.id.btnVoiceSwitch, "field 'btnVoiceSwitch' and method 'onPermissionClick'");
        target.btnVoiceSwitch = Utils.castView(view, R.id.btnVoiceSwitch, "field 'btnVoiceSwitch'", Button.class);
        btnVoiceSwitchView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap toggles the voice switch only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPermissionClick(p0);
            }
        });
        target.llBackgrounderInfo = Utils.findRequiredViewAsType(source, R.id.llBackgrounderInfo, "field 'llBackgrounderInfo'", LinearLayout.class);
        target.backgrounderInfoLineView = Utils.findRequiredView(source, R.id.backgrounderInfoLineView, "field 'backgrounderInfoLineView'");
        // Click-only binding; this button has no field on the activity.
        view = Utils.findRequiredView(source, R.id.btnBackgrounder, "method 'onPermissionClick'");
        btnBackgrounderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPermissionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPower, "method 'onPermissionClick'");
        btnPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPermissionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBatterySetting, "method 'onPermissionClick'");
        btnBatterySettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPermissionClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicePermissionActivity target = this.target;
        // A second unbind fails here rather than touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnVoiceSwitch = null;
        target.llBackgrounderInfo = null;
        target.backgrounderInfoLineView = null;

        btnVoiceSwitchView.setOnClickListener(null);
        btnVoiceSwitchView = null;
        btnBackgrounderView.setOnClickListener(null);
        btnBackgrounderView = null;
        btnPowerView.setOnClickListener(null);
        btnPowerView = null;
        btnBatterySettingView.setOnClickListener(null);
        btnBatterySettingView = null;
    }
}
