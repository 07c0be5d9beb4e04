package com.tms.yunsu.sign;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.util.StorageUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Steps of the signing tests: a fresh user, the stand-in's orders, taps and camera photos. */
final class SignKit {
    private SignKit() {
    }

    /** A fresh user (its own copy of the seeded orders) with camera and album granted. */
    static void user(String phone) throws Exception {
        App.getInstance().registerAppService();
        TestServer.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static DataManager dm() {
        return App.getInstance().getAppComponent().getDataManager();
    }

    static TransportInfoBean order(String status, Predicate<TransportInfoBean> which) {
        return dm().queryTransportList(status, 1, 20).blockingFirst().getData().getList()
                .stream().filter(which).findFirst().get();
    }

    static TransportInfoBean detail(int id) {
        return dm().getTransportDetail(id).blockingFirst().getData();
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the camera, "takes" a photo into the camera file and returns it, then waits for the upload. */
    static void photo(Activity a, View opener, BooleanSupplier uploaded) throws Exception {
        tap(opener);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(new File(StorageUtil.getImageDir(), "camera.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        TestServer.idleUntil(uploaded);
    }
}
