/*
 * Every public load ends in the private load. It tags the view with its URL, shows the placeholder
 * or nothing, then takes the bitmap from a shared cache or decodes it on a two-thread pool.
 * Decoding downloads http and https URLs into memory, reads anything else as a file path and
 * shrinks large images by a power of two. The bitmap is posted back to the view, wrapped in a
 * rounded or circular drawable, and shown only if the tag still holds that URL.
 */
package com.ml512.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images given by URL (http/https) or file path into image views, off the main thread, with
 * center crop, rounded corners or a circle.
 */
public class ImageLoaderUtil {

    private static final int MAX_SIZE = 720;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * LruCache counts entries here, not bytes, so it holds at most 32 bitmaps keyed by the URL
     * string.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);

    public static void load(ImageView view, @DrawableRes int resId) {
        // Clearing the tag stops a pending URL load for this view from replacing the resource when
        // it finishes.
        view.setTag(null);
        view.setImageResource(resId);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, false);
    }

    public static void loadCenterCropRadius4(ImageView view, String url) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        load(view, url, 0, DisplayMetricsUtil.getRealPX(4), false);
    }

    public static void loadCenterCrop(ImageView view, String url, @DrawableRes int placeholder, int radiusPx) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        load(view, url, placeholder, radiusPx, false);
    }

    public static void loadCircle(ImageView view, String url) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        load(view, url, 0, 0, true);
    }

    public static void loadCircleHeader(ImageView view, String url) {
        loadCircle(view, url);
    }

    private static void load(ImageView view, String url, int placeholder, int radiusPx, boolean circle) {
        // The tag is set before any other work, so a later load on the same view, as in a reused
        // list row, wins over this one.
        view.setTag(url);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A cache hit is shown at once on the calling thread; radius and circle are applied per
        // view, so one cached bitmap serves every shape.
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            view.setImageDrawable(drawable(view, cached, radiusPx, circle));
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url);
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            view.post(() -> {
                // Drops the result if the view has since been given another URL or a resource
                // image; the bitmap stays cached either way.
                if (url.equals(view.getTag())) {
                    view.setImageDrawable(drawable(view, bitmap, radiusPx, circle));
                }
            });
        });
    }

    private static Drawable drawable(ImageView view, Bitmap bitmap, int radiusPx, boolean circle) {
        RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        if (circle) {
            d.setCircular(true);
        } else {
            d.setCornerRadius(radiusPx);
        }
        return d;
    }

    private static Bitmap decode(String url) {
        try {
            byte[] bytes = url.startsWith("http://") || url.startsWith("https://") ? download(url) : null;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            if (bytes != null) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            } else {
                BitmapFactory.decodeFile(url, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while the longest side, divided with integer division, is
            // still over MAX_SIZE: a 3000 x 2000 image gives 3000, 1500, 750, 375, so inSampleSize
            // ends at 8.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options)
                    : BitmapFactory.decodeFile(url, options);
        } catch (Exception e) {
            Log.e("ImageLoaderUtil", url + ": " + e);
            return null;
        }
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
