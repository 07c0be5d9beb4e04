/*
 * Holds the activity given at construction and provides it, once per activity component, as that
 * component's Activity binding.
 */
package com.tms.yunsu.di.module;

import android.app.Activity;

import com.tms.yunsu.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
