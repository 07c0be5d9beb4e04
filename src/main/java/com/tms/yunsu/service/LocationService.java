/*
 * Wraps one location client for the screens that want a position: a caller registers a listener,
 * calls start, and calls stop when done. Start and stop may be called repeatedly and from several
 * threads.
 */
package com.tms.yunsu.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * 定位服务: one LocationClient for the app, started and stopped by the screens that need a fix.
 */
public class LocationService {

    private final LocationClient client;
    /**
     * Makes the isStarted check and the start or stop after it one step, so two threads can't both
     * see the client stopped and both start it.
     */
    private final Object objLock = new Object();

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        synchronized (objLock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
