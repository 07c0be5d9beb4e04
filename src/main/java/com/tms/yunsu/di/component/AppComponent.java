package com.tms.yunsu.di.component;

import com.tms.yunsu.di.module.AppModule;
import com.tms.yunsu.di.module.HttpModule;
import com.tms.yunsu.model.DataManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide graph; activity and fragment components take their DataManager from it.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    DataManager getDataManager();
}
