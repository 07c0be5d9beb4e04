// Stand-in for ZoomPreviewPicture's com.previewlibrary.loader.IZoomMediaLoader (library not on Maven Central).
package com.previewlibrary.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

/** Loads one picture of the preview into an ImageView. */
public interface IZoomMediaLoader {
    void displayImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView);
}
