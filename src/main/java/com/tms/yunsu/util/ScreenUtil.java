package com.tms.yunsu.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    /**
     * which 1 gives the screen width in px, anything else the height.
     */
    public static int getScreen(Context context, int which) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return which == 1 ? dm.widthPixels : dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
