/*
 * Keeps the single App reachable statically and tracks, through lifecycle callbacks, every
 * activity that is created and not yet destroyed. It builds the Dagger AppComponent lazily. Push
 * registration and the location service start in onCreate when the stored consent flag is set, or
 * later through registerAppService. exitApp uses the tracked list to finish the screens before it
 * kills the process.
 */
package com.tms.yunsu.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tms.yunsu.di.component.AppComponent;
import com.tms.yunsu.di.component.DaggerAppComponent;
import com.tms.yunsu.di.module.AppModule;
import com.tms.yunsu.di.module.HttpModule;
import com.tms.yunsu.service.LocationService;
import com.tms.yunsu.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the app-wide graph, the open activities (for exitApp), and the push and
 * location services, which start only once the privacy policy is accepted.
 */
public class App extends Application {

    /**
     * Set in onCreate, and null before the application is created.
     */
    private static App instance;

    /**
     * Null until registerAppService runs.
     */
    public LocationService locationService;

    private AppComponent appComponent;
    /**
     * Added to on create and removed from on destroy, so it holds the activities still alive.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Consent given on an earlier launch: the services start with the app.
        if (PreferenceUtils.getBoolean("Privacy_Policy_Dialog", "Privacy_Policy_Dialog")) {
            registerAppService();
        }
    }

    /**
     * Built on the first call and reused after that; the AppModule receives this App.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    /**
     * Registers push and makes the location service; called after the privacy consent.
     */
    public void registerAppService() {
        // Push registration runs on every call; only the location service is guarded against being
        // created twice.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
    }

    /**
     * Closes every open screen and ends the process.
     */
    public void exitApp() {
        // Walks a copy, so removals made by onActivityDestroyed cannot change the list during the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Ends the process right after the finish calls, without waiting for the activities to be
        // destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
