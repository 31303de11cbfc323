/*
 * Adds a bearer token header to each request while SpUtil reports a logged-in user. Unlike
 * RetrofitManager's header interceptor, it reads the token on every request instead of once.
 */
package com.ml512.common.net.interceptor;

import com.ml512.common.utils.SpUtil;
import com.ml512.common.utils.UserModule;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description ： 已登录时为请求添加Authorization请求头
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Relies on user info being present whenever isLogin is true.
        if (SpUtil.isLogin()) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Authorization", "Bearer " + UserModule.INSTANCE.getUserInfo().getAccess_token());
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
