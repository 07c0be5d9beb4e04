package com.tms.yunsu.util;

import android.os.Environment;

import com.tms.yunsu.app.App;

import java.io.File;

/**
 * 存储目录
 */
public class StorageUtil {

    /**
     * The app's picture directory (external files, or internal files when there is no external
     * storage), created if missing. The camera writes camera.jpg here.
     */
    public static File getImageDir() {
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(App.getInstance().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
