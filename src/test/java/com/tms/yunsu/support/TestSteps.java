package com.tms.yunsu.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tms.yunsu.app.App;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.util.StorageUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Steps the screen tests of several packages share: the app's DataManager, the stand-in's orders, taps, rows, photos. */
public final class TestSteps {
    private TestSteps() {
    }

    public static DataManager dm() {
        return App.getInstance().getAppComponent().getDataManager();
    }

    /** The user's first order of that status list that matches. */
    public static TransportInfoBean order(String status, Predicate<TransportInfoBean> which) {
        return dm().queryTransportList(status, 1, 20).blockingFirst().getData().getList()
                .stream().filter(which).findFirst().get();
    }

    /** Taps a view; idling lets ButterKnife's debouncer accept the next tap. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position of a list, laid out first at that width. */
    public static View row(RecyclerView list, int position, int width) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the view that opens the camera, "takes" a photo into the camera file and returns it, then waits for the upload. */
    public static void photo(Activity a, View opener, BooleanSupplier uploaded) throws Exception {
        tap(opener);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(new File(StorageUtil.getImageDir(), "camera.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        TestServer.idleUntil(uploaded);
    }

    /** As photo, but the compressor can't write (a file stands where its cache folder goes): it fails, and the loading dialog must be gone. */
    public static void failedPhoto(Activity a, View opener) throws Exception {
        File blocker = new File(a.getCacheDir(), "luban_disk_cache");
        Files.write(blocker.toPath(), new byte[0]);
        ShadowToast.reset();
        photo(a, opener, () -> "压缩图片失败".equals(ShadowToast.getTextOfLatestToast()));
        blocker.delete();
        if (ShadowDialog.getLatestDialog().isShowing()) {
            throw new AssertionError("still loading");
        }
    }
}
