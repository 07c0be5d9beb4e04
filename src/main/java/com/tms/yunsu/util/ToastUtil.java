/*
 * Shows a short toast through the application context and silently ignores null or empty messages.
 */
package com.tms.yunsu.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.tms.yunsu.app.App;

public class ToastUtil {

    public static void showMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
