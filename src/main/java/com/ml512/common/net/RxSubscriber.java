/*
 * Base subscriber that funnels every failure into the abstract onError(RxException). Errors that
 * are already RxException pass straight through. Network, timeout and parse failures get a fixed
 * code, a localized message and an optional toast. HTTP errors have their body parsed as an
 * RxException, and anything else gets code 880001. onEnd runs first on both error and completion.
 */
package com.ml512.common.net;

import android.text.TextUtils;

import base.SysEnv;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ml512.common.R;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.Log;
import com.orhanobut.logger.Logger;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * description ： 带有统一失败处理的Subscriber
 */
public abstract class RxSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Gates the toast for network, timeout and parse failures only; business and HTTP errors never
     * toast here.
     */
    private boolean isShowErrorToast = true;

    private static final String TAG = RxSubscriber.class.getSimpleName();

    public RxSubscriber() {

    }

    /**
     * 业务错误
     *
     * @param e onError()
     */
    public abstract void onError(RxException e);

    @Override
    public void onError(Throwable e) {
        onEnd();
        String errorCode = null;
        int errorMsg = -1;

        // An RxException, such as one thrown by HttpResultFunc, is forwarded unchanged and without
        // a toast.
        if (e instanceof RxException) {
            RxException exception = (RxException) e;
            onError(exception);
            Log.e(TAG, exception.getMsg());
            return;
        } else {
            if (e != null) {
                Log.e(TAG, e.getMessage());
            }
        }
        //网络错误
        if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            errorMsg = R.string.common_text_error_connect_network;
            errorCode = "880003";
        }

        //超时错误
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            errorMsg = R.string.common_text_error_timeout;
            errorCode = "880004";
        }

        //解析错误
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = R.string.common_text_error_parse;
            errorCode = "880002";
        }

        if (errorMsg != -1) {
            if (isShowErrorToast)
                ToastUtil.showToast(errorMsg);

            // Without a Context the message stays empty, while the error code is still set.
            String msg = "";
            if (SysEnv.getInstance().getContext() != null){
                msg = SysEnv.getInstance().getContext().getResources().getString(errorMsg);
            }
            onError(new RxException(e, errorCode, msg));
            return;
        }

        if (e instanceof HttpException) {
            // The error body is read and parsed as an RxException. An empty body, a read failure
            // or malformed JSON falls through to the generic branch below.
            ResponseBody body = ((HttpException) e).response().errorBody();
            String error = null;
            try {
                error = body.string();
                Logger.d("onFailure: " + error);

                if (!TextUtils.isEmpty(error)) {
                    Gson gson = new Gson();
                    onError(gson.fromJson(error, RxException.class));//将错误信息转换成RxException
                    return;
                }

            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }
        }

        // errorCode is null here only for errors not matched above, including HTTP errors whose
        // body gave nothing. Each failure therefore reaches onError(RxException) exactly once.
        if (errorCode == null) {
            errorCode = "880001";
            onError(new RxException(e, errorCode, e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
        onEnd();
        Logger.d("onEnd");
    }

    /**
     * 网络结束
     */
    public void onEnd() {
        Logger.d("onEnd");
    }
}
