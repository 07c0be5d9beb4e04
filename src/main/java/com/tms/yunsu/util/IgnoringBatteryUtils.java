/*
 * Identifies the device vendor from Build.BRAND or Build.MANUFACTURER, ignoring case. A Honor
 * device counts as Huawei.
 */
package com.tms.yunsu.util;

import android.os.Build;

/**
 * 厂商判断：华为、小米有各自的后台运行设置页面
 */
public class IgnoringBatteryUtils {

    public static boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi");
    }

    private static boolean isBrand(String name) {
        // The literal comes first, so a null Build field gives false instead of throwing.
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
