// Stand-in for AdvancedLuban's me.shaohui.advancedluban.Luban (library not on Maven Central): scales a picture
// into maxWidth x maxHeight (inSampleSize, then exact scaling), turns it upright by its EXIF orientation and
// re-encodes it as JPEG, lowering the quality until it fits maxSize KB. Work runs on a background thread,
// callbacks on the main thread. Every gear uses these bounds (0 = no bound).
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    public static final int CUSTOM_GEAR = 4;

    private final File cacheDir;
    private final File file;
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    private Luban(Context context, File file) {
        this.cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Accepted for compatibility: every gear compresses within the bounds set below. */
    public Luban putGear(int gear) {
        // The gear is dropped, whereas in the library the first and third gears apply their own
        // size rules and only the custom gear uses the bounds below. In this stub, setMaxWidth,
        // setMaxHeight and setMaxSize alone bound every result.
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** Largest output in KB. */
    public Luban setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                final File out = compressNow();
                main.post(() -> listener.onSuccess(out));
            } catch (final Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "luban").start();
    }

    private File compressNow() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int degrees = rotation();
        boolean turned = degrees == 90 || degrees == 270;
        int boundW = turned ? maxHeight : maxWidth;
        int boundH = turned ? maxWidth : maxHeight;
        options.inSampleSize = 1;
        while ((boundW > 0 && options.outWidth / (options.inSampleSize * 2) >= boundW)
                || (boundH > 0 && options.outHeight / (options.inSampleSize * 2) >= boundH)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        float scale = 1f;
        if (boundW > 0) {
            scale = Math.min(scale, boundW / (float) bitmap.getWidth());
        }
        if (boundH > 0) {
            scale = Math.min(scale, boundH / (float) bitmap.getHeight());
        }
        if (scale < 1f || degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File out = new File(cacheDir, System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        return out;
    }

    private int rotation() {
        try {
            switch (new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
