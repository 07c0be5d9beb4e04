/*
 * Checks whether the Gaode or Baidu map app is installed and opens a driving route in one of them
 * through that app's URI scheme. Each open method builds its URI and adds the start point only
 * when it is not (0, 0). It encodes place names and hands the result to start, which aims the
 * intent at that app's package.
 */
package com.tms.yunsu.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.tms.yunsu.app.App;

/**
 * 高德、百度地图导航
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    /**
     * Asks the package manager for the package by name. NameNotFoundException is the not-installed
     * answer.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Driving route in Gaode. Without a start fix (0, 0) Gaode starts from its own location.
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        // Only an exact (0, 0) counts as "no start". A point with just one zero coordinate, such
        // as (0, 120.1), is still sent.
        if (sLat != 0 || sLon != 0) {
            builder.append("&slat=").append(sLat).append("&slon=").append(sLon)
                    .append("&sname=").append(Uri.encode(name(sName)));
        }
        builder.append("&dlat=").append(dLat).append("&dlon=").append(dLon)
                .append("&dname=").append(Uri.encode(name(dName)))
                .append("&dev=0&t=0");
        start(context, PN_GAODE_MAP, builder.toString());
    }

    /**
     * Driving route in Baidu. Without a start fix (0, 0) Baidu starts from its own location.
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving");
        if (sLat != 0 || sLon != 0) {
            // The whole name:…|latlng:lat,lon value is encoded as one piece. For example, name A
            // at 30.5,120.1 becomes name%3AA%7Clatlng%3A30.5%2C120.1.
            builder.append("&origin=").append(Uri.encode("name:" + name(sName) + "|latlng:" + sLat + "," + sLon));
        }
        builder.append("&destination=").append(Uri.encode("name:" + name(dName) + "|latlng:" + dLat + "," + dLon))
                .append("&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, builder.toString());
    }

    /**
     * A null or empty name becomes "", so Uri.encode never gets null and the URI never carries the
     * text "null".
     */
    private static String name(String name) {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The intent is limited to the named map app. If that app is absent, startActivity throws
        // ActivityNotFoundException, which checking isGdMapInstalled or isBaiduMapInstalled first
        // avoids.
        intent.setPackage(packageName);
        // NEW_TASK is added every time, so any Context, not only an Activity, can launch the map.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
