/*
 * Starts a call to a number directly when CALL_PHONE is granted, and otherwise opens the dialer
 * with the number filled in.
 */
package com.tms.yunsu.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

/**
 * 拨打电话
 */
public class PhoneUtil {

    /**
     * Places the call when CALL_PHONE is granted, otherwise opens the dialer with the number.
     */
    public static void callPhone(Context context, String number) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // The number is concatenated into the tel: URI as is, so a null number gives tel:null.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // startActivity from a context that is not an Activity requires NEW_TASK, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
