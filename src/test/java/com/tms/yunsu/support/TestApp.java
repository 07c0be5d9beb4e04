package com.tms.yunsu.support;

import com.tms.yunsu.app.App;

/** The app as it is, with the logistics-server stand-in started first (robolectric.properties names it). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestServer.start();
        super.onCreate();
    }
}
