/*
 * Loads pictures into image views with Glide, showing a light grey placeholder while loading.
 * Addresses on the app's API path are rewritten onto the configured host and, when a token is
 * stored, are sent with that token as a header.
 */
package com.tms.yunsu.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tms.yunsu.di.module.HttpModule;
import com.tms.yunsu.util.PreferenceUtils;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private static final String API_PATH = "/api/app/";

    /**
     * Placeholder only; this variant gives Glide no error drawable for a failed load.
     */
    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(model(url))
                .apply(new RequestOptions().placeholder(new ColorDrawable(Color.LTGRAY)))
                .into(iv);
    }

    /**
     * 圆形头像
     */
    public static void loadHead(Context context, String url, ImageView iv) {
        Glide.with(context).load(model(url))
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(new ColorDrawable(Color.LTGRAY))
                        .error(new ColorDrawable(Color.LTGRAY)))
                .into(iv);
    }

    /**
     * Image addresses of the app's server (".../api/app/...") are read from the configured server
     * (strategy.host, as the API calls) with the access token header; others are loaded as given.
     */
    static Object model(String url) {
        // A null address, or one without the API path, gives -1 and reaches Glide unchanged.
        int index = url == null ? -1 : url.indexOf(API_PATH);
        if (index < 0) {
            return url;
        }
        String host = HttpModule.host();
        // Everything after the API path is appended to the host; for example,
        // "x/api/app/file/1.png" with host H becomes H + "file/1.png".
        String resolved = host + url.substring(index + API_PATH.length());
        String token = PreferenceUtils.getString("file_user_info", "user_info_access_token");
        // With no token stored, Glide gets the plain string and no header.
        if (TextUtils.isEmpty(token)) {
            return resolved;
        }
        return new GlideUrl(resolved, new LazyHeaders.Builder().addHeader("accessToken", token).build());
    }
}
