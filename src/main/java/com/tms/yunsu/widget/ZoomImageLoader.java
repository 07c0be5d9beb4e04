package com.tms.yunsu.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.tms.yunsu.component.ImageLoader;

/**
 * Loader of the image preview: pictures go through the app's ImageLoader.
 */
public class ZoomImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        ImageLoader.load(context, path, imageView);
    }
}
