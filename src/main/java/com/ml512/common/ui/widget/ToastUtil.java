/*
 * Static toast helper: init stores a context once, and every show method returns silently until it
 * has been called. The resource-id overloads resolve the string and pass it to the text overloads.
 * Those drop empty text and show a long toast on the main thread, calling directly when already
 * there and posting to a main-looper Handler otherwise.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    private static Looper mainLooper = Looper.getMainLooper();
    private static android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
    private static Context mContext = null;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * If resId names no string, the number itself is shown; for example, 42 becomes the text "42".
     */
    public static void showToast(final int resId) {
        if (mContext == null) {
            return;
        }
        try {
            showToast(mContext.getResources().getString(resId));
        } catch (Resources.NotFoundException e) {
            showToast("" + resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final CharSequence info) {
        if (mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(info))
            return;

        // A thread without a Looper gets null from myLooper(), so it also takes the posting
        // branch.
        if (Looper.myLooper() == mainLooper) {
            showAlone(info);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showAlone(info);
                }
            });
        }
    }

    public static void showToastAlone(final int resId) {
        if (mContext == null) {
            return;
        }
        try {
            showToastAlone(mContext.getResources().getString(resId));
        } catch (Resources.NotFoundException e) {
            showToastAlone("" + resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastAlone(final CharSequence info) {
        if (mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(info))
            return;
        if (Looper.myLooper() == mainLooper) {
            showAlone(info);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showAlone(info);
                }
            });

        }
    }

    private static void showAlone(CharSequence text) {
        // Every toast is built from the context stored by init, whichever thread asked for it.
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }
}
