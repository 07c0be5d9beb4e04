package com.tms.yunsu.app;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * The app's folder on external storage (signature pictures are saved here).
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "yunsu";
}
