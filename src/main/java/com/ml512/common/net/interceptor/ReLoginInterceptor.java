/*
 * Reads each response body as JSON. When its code field is 21508 or 10203, it toasts a re-login
 * prompt and calls the callback, which RetrofitManager uses to clear the login and post
 * LogoutEvent. The body is returned rebuilt so later parsing still works.
 */
package com.ml512.common.net.interceptor;

import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 检查响应中的登录失效码（21508、10203），提示并回调重新登录
 */
public class ReLoginInterceptor implements Interceptor {

    private static final String TAG = ReLoginInterceptor.class.getSimpleName();
    private ReLoginCallback reLoginCallback;

    public ReLoginInterceptor(ReLoginCallback callback) {
        this.reLoginCallback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Responses without a body or content type are passed on unread.
        if (response.body() == null || response.body().contentType() == null) {
            return response;
        } else {
            // string() consumes the one-shot body, which is why every path below rebuilds it from
            // bodyString.
            String bodyString = response.body().string();
            try {
                // Non-JSON bodies, including JSON arrays, throw here and go to the catch, which
                // only rebuilds the body.
                JSONObject jsonObject = new JSONObject(bodyString);// 判断确认是否是JSON
                if (jsonObject.has("code")) {
                    String code = jsonObject.getString("code");
                    // The code is compared as text, and getString converts a numeric code field,
                    // so that matches too.
                    if ("21508".equals(code) || "10203".equals(code)) {
                        Log.d(TAG, "code=" + code + ";msg=" + jsonObject.getString("msg"));
                        ToastUtil.showToast("请重新登录");
                        if (reLoginCallback != null) {
                            reLoginCallback.logout();
                        }
                    }
                }

                // 重新生成ResponseBody
                ResponseBody finalBody = ResponseBody.create(response.body().contentType(), bodyString);

                return response.newBuilder().body(finalBody).build();
            } catch (Exception e) {
                try {
                    ResponseBody finalBody = ResponseBody.create(response.body().contentType(), bodyString);
                    return response.newBuilder().body(finalBody).build();
                } catch (Exception ee) {
                    Log.e(TAG, ee.getMessage());
                    return response;
                }

            }
        }
    }

    public interface ReLoginCallback {

        void logout();

    }
}
