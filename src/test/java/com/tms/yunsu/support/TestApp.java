package com.tms.yunsu.support;

import android.support.v4.content.FileProvider;

import com.tms.yunsu.app.App;

import java.lang.reflect.Field;
import java.util.Map;

/** The app as it is, with the logistics-server stand-in started first (robolectric.properties names it). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestServer.start();
        try {
            // FileProvider keeps its roots in a static cache; each test has other temporary directories
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
