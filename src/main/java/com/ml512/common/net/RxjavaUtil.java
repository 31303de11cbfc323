/*
 * Flowable transformer for use with compose. subscribeOn moves subscription and upstream work onto
 * the io scheduler, and observeOn delivers items, errors and completion on the main thread.
 */
package com.ml512.common.net;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers for requests: work on the io scheduler, results on the main thread.
 */
public class RxjavaUtil {

    public static <T> FlowableTransformer<T, T> transformerToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
