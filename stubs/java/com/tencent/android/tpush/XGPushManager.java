// Stand-in for com.tencent.android.tpush.XGPushManager (Tencent XG/TPNS push, not reachable here):
// registration makes a device token once and keeps it, the phone binding is kept in the
// "xg_push" preferences; both answer onSuccess on the main thread.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        answer(callback, token);
    }

    public static void upsertPhoneNumber(Context context, String phoneNumber, final XGIOperateCallback callback) {
        prefs(context).edit().putString("phone", phoneNumber).apply();
        answer(callback, phoneNumber);
    }

    private static void answer(final XGIOperateCallback callback, final Object data) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(String.valueOf(data), 0));
        }
    }
}
