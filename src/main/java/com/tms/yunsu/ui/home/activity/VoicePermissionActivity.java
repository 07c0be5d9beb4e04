/*
 * Screen for the voice broadcast setting and for opening system screens that keep the app running
 * in the background. initEventAndData shows the background-info row only when one of the two
 * manufacturer checks in IgnoringBatteryUtils matches, then calls checkVoiceStatus to load the
 * stored switch. Every bound click goes to onPermissionClick. A toggle flips the value, saves it
 * with setVoiceStatus, then re-reads it with checkVoiceStatus, which also asks for notification
 * permission when sound is on. The other handled buttons open the battery-optimisation request or
 * a vendor startup screen.
 */
package com.tms.yunsu.ui.home.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.home.contract.VoicePermissionContract;
import com.tms.yunsu.ui.home.presenter.VoicePermissionPresenter;
import com.tms.yunsu.util.IgnoringBatteryUtils;
import com.tms.yunsu.util.NotificationsUtils;
import com.tms.yunsu.util.PreferenceUtils;

public class VoicePermissionActivity extends BaseActivity<VoicePermissionPresenter> implements VoicePermissionContract.View {
    @BindView(R.id.btnVoiceSwitch)
    Button btnVoiceSwitch;
    @BindView(R.id.llBackgrounderInfo)
    LinearLayout llBackgrounderInfo;
    @BindView(R.id.backgrounderInfoLineView)
    View backgrounderInfoLineView;


    /**
     * In-memory copy of the stored switch. checkVoiceStatus reloads it, so a toggle always flips
     * the last saved value.
     */
    boolean voiceStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_voice_permission;
    }

    /**
     * Entry point for opening this screen; it needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VoicePermissionActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("播报设置");
        // The row is shown only on the manufacturers that jumpBankgrounderStrategy has a dedicated
        // startup screen for. Elsewhere the row and its divider line are both hidden.
        if (IgnoringBatteryUtils.isHuawei()||IgnoringBatteryUtils.isXiaomi()){
            llBackgrounderInfo.setVisibility(View.VISIBLE);
            backgrounderInfoLineView.setVisibility(View.VISIBLE);
        }else {
            llBackgrounderInfo.setVisibility(View.GONE);
            backgrounderInfoLineView.setVisibility(View.GONE);
        }
        // Called last, after the views are bound, so the button reflects the saved value.
        checkVoiceStatus();
    }


    @OnClick({R.id.btnBackgrounder,R.id.btnPower, R.id.btnBatterySetting, R.id.btnVoiceSwitch})
    public void onPermissionClick(View view) {
        switch (view.getId()) {
            case R.id.btnBackgrounder:
                jumpBankgrounderStrategy(this);
                    break;
            case R.id.btnBatterySetting:
                try {
                    // Asks the system to exempt this app from battery optimisation; the package:
                    // URI names the app. Any exception from building or starting the intent is
                    // printed, and the screen stays as it is.
                    Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnVoiceSwitch:
                // Flip, persist, then re-read. checkVoiceStatus loads the value back from
                // preferences, so the label, selected state and notification prompt follow what
                // was actually stored.
                voiceStatus = !voiceStatus;
                setVoiceStatus(voiceStatus);
                checkVoiceStatus();
                break;
        }
    }

    private void checkVoiceStatus() {
        // The key ends with the saved phone number, so each number keeps its own setting; for
        // example, phone "123" reads key "user_info_voice_status123".
        voiceStatus = PreferenceUtils.getBoolean("file_user_info", "user_info_voice_status" + PreferenceUtils.getString("file_user_info", "user_info_phone_number"));
        // The label reads "关闭声音" (turn sound off) while the switch is on and "开启声音" (turn sound
        // on) otherwise.
        btnVoiceSwitch.setText(voiceStatus ? "关闭声音" : "开启声音");
        btnVoiceSwitch.setSelected(voiceStatus);
        // Missing notification permission only matters when sound is on. The confirm button hands
        // off to NotificationsUtils.setNotification, and cancel just closes the dialog.
        if(voiceStatus){ //开启声音
            if(!NotificationsUtils.areNotificationsEnabled(this)){
                AlertDialog alertDialog = new AlertDialog(this);
                alertDialog.setTextView("温馨提示：通知权限未开启，去开启通知状态权限");
                // Outside taps cannot close the dialog, so the user must pick one of the two
                // buttons.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setSureButton("确定", (dialog, which) -> {NotificationsUtils.setNotification(this);});
                alertDialog.setCancelButton("取消", (dialog, which) -> {dialog.dismiss();});
                alertDialog.dismiss();
                alertDialog.show();
            }
        }
    }

    private void setVoiceStatus(boolean status) {
        // Builds the same phone-number-suffixed key as checkVoiceStatus. Both must build it
        // identically, or the toggle would write one entry and read back another.
        PreferenceUtils.put("file_user_info", "user_info_voice_status" + PreferenceUtils.getString("file_user_info", "user_info_phone_number"), status);
        // Sends 24 through RxBus after the preference write call.
        RxBus.get().send(24);
    }



    private String getMobileType() {
        // Only used for the log line in jumpBankgrounderStrategy.
        return android.os.Build.MANUFACTURER;
    }

    /*
     * 跳转到后台设置
     * */
    public void jumpBankgrounderStrategy(Context context) {
        // For the first manufacturer, the target startup screen depends on the Android version. P
        // and later, and M up to before O, share one activity; O uses another; anything older uses
        // a permission screen.
        Intent intent = new Intent();
        try {
            // Needed because context is typed as a plain Context, which may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e("HLQ_Struggle", "******************当前手机型号为：" + getMobileType());

            ComponentName componentName = null;
            if(IgnoringBatteryUtils.isHuawei()){
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");//华为P28
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");//华为 android 8.0的系统
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");//华为 android 6.0
                } else {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.com.huawei.permissionmanager.ui.MainActivity");//华为 低版本 跳转方法
                }
                intent.setComponent(componentName);
            }else if(IgnoringBatteryUtils.isXiaomi()){
                // For the second manufacturer, the background-apps screen also gets this app's
                // package name and label as extras.
                componentName = new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");//小米
                intent.setComponent(componentName);
                intent.putExtra("package_name", context.getPackageName());
                intent.putExtra("package_label", context.getResources().getString(R.string.app_name));
            }
            // Sets again the component chosen in either branch. For any other manufacturer,
            // componentName stays null here.
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from the vendor launch, such as the component being absent, falls back
            // to the general system settings screen.
            context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
        }
    }
}
