/*
 * Unwraps a server HttpResult into its result payload inside an RxJava chain. A null wrapper or
 * any failing return code becomes an RxException, which RxSubscriber then passes on unchanged.
 */
package com.ml512.common.net;

import android.text.TextUtils;

import com.weldedex.drive.data.base.HttpResult;

import io.reactivex.functions.Function;

/**
 * description ： 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
 */
public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> dataHttpResult) throws Exception {
        if (dataHttpResult == null) {
            throw new RxException(null, "880002", "HttpResult is null!");
        } else if (TextUtils.equals(dataHttpResult.getReturnCode(), "500")) {
            return dataHttpResult.getResult();
        } else if (!TextUtils.equals(dataHttpResult.getReturnCode(), "0")) {
            throw new RxException(null, dataHttpResult.getReturnCode(), dataHttpResult.getMessage());
        }

        return dataHttpResult.getResult();
    }
}
