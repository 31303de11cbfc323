/*
 * Owns two Retrofit instances, one for the main API and one for the IM service, built from base
 * URLs that EnvConfig supplies through init. Each OkHttp client stacks a bearer-token header,
 * added only when a token exists at build time, then body-level logging, then ReLoginInterceptor,
 * whose callback clears the stored login and posts LogoutEvent. Because the token is read once
 * during building, init or reset must run again for requests to carry a changed token.
 */
package com.ml512.common.net;

import android.text.TextUtils;

import com.ml512.common.event.LogoutEvent;
import com.ml512.common.net.interceptor.ReLoginInterceptor;
import com.ml512.common.utils.Log;
import com.ml512.common.utils.SpUtil;
import com.ml512.common.utils.UserModule;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * description ： Retrofit的管理类
 */
public class RetrofitManager {

    private static final String TAG = RetrofitManager.class.getName();

    private static final long TIME_OUT_CONNECT = 5 * 1000;//单位是毫秒
    private static final long TIME_OUT_READ = 30 * 1000;
    private static final long TIME_OUT_WRITE = 30 * 1000;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitManager instance = null;

    private Retrofit retrofit, retrofit2_2;

    /**
     * These are static, so every init overload updates the same shared URLs that reset later
     * reuses. Retrofit rejects a base URL that does not end in a slash.
     */
    private static String BASE_URL = "";//注意必须要加"/"符号
    private static String BASE_IM = "";//注意必须要加"/"符号

    private RetrofitManager() {

    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param baseUrl 主服务地址
     */
    public void init(String baseUrl) {
        // This assigns the static field through this. init() then builds both clients, so BASE_IM
        // must already be set when this runs.
        this.BASE_URL = baseUrl;
        init();
    }

    /**
     * 初始化
     *
     * @param baseUrl 主服务地址
     * @param baseIm  IM服务地址
     */
    public void init(String baseUrl, String baseIm) {
        // The IM URL is set before delegating because the one-argument init triggers the build
        // that reads it.
        this.BASE_IM = baseIm;
        init(baseUrl);
    }

    /**
     * init
     */
    private synchronized void init() {
        if (retrofit != null) {
            retrofit = null;
        }
        // Converter order matters: Retrofit asks the scalars converter first, so String and
        // primitive return types get the raw body and everything else falls through to Gson.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .client(getOkHttpClient())
                .build();

        if (retrofit2_2 != null) {
            retrofit2_2 = null;
        }
        retrofit2_2 = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrlIM())
                .client(getOkHttpClient2())
                .build();
    }

    /**
     * 重新初始化
     */
    public synchronized void reset() {
        // Rebuilds both instances against the stored URLs, so a token gained or lost since the
        // last build takes effect.
        retrofit = null;
        retrofit2_2 = null;

        init();
    }

    /**
     * Okhttp
     *
     * @return OkHttpClient
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(TIME_OUT_CONNECT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT_READ, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT_WRITE, TimeUnit.MILLISECONDS);
        // The token is checked here, at build time. If no user is logged in now, this client never
        // sends Authorization until it is rebuilt.
        if (UserModule.INSTANCE.getUserInfo() != null) {
            //添加请求头
            String accessToken = UserModule.INSTANCE.getUserInfo().getAccess_token();
            if (accessToken != null && !TextUtils.isEmpty(accessToken)) {
                builder.interceptors().add(getHeaderInterceptor());
            }
        }
        // Application interceptors run in the order added. The header is therefore added before
        // logging sees the request, and logging sees the response after ReLoginInterceptor has
        // rebuilt its body.
        builder.interceptors().add(getHttpLoggingInterceptor());

        builder.interceptors().add(getReLoginInterceptor());

        return builder.build();
    }

    /**
     * Okhttp
     *
     * @return OkHttpClient
     */
    private OkHttpClient getOkHttpClient2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(TIME_OUT_CONNECT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT_READ, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT_WRITE, TimeUnit.MILLISECONDS);
        if (UserModule.INSTANCE.getUserInfo() != null) {
            //添加请求头
            String accessToken = UserModule.INSTANCE.getUserInfo().getAccess_token();
            if (accessToken != null && !TextUtils.isEmpty(accessToken)) {
                builder.interceptors().add(getHeaderInterceptor());
            }
        }
        builder.interceptors().add(getHttpLoggingInterceptor());

        builder.interceptors().add(getReLoginInterceptor());

        return builder.build();
    }

    /**
     * 添加请求头
     *
     * @return Interceptor
     */
    private Interceptor getHeaderInterceptor() {
        // The token is captured once when the interceptor is built, so every request from this
        // client uses it even if the stored user changes later.
        String accessToken = UserModule.INSTANCE.getUserInfo().getAccess_token();
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder;
                requestBuilder = original.newBuilder();

                // 登录接口不带令牌
                if (!original.url().toString().contains("/seller/login")) {
                    requestBuilder.addHeader("Authorization",
                            "Bearer " + accessToken);
                }

                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        };

        return headerInterceptor;
    }

    /**
     * 重新登录
     *
     * @return ReLoginInterceptor
     */
    private ReLoginInterceptor getReLoginInterceptor() {
        ReLoginInterceptor reLoginInterceptor = new ReLoginInterceptor(new ReLoginInterceptor.ReLoginCallback() {
            @Override
            public void logout() {
                // Called from ReLoginInterceptor on the network thread that handled the matching
                // response, once for each such response.
                SpUtil.logout();
                EventBus.getDefault().post(new LogoutEvent());
            }
        });

        return reLoginInterceptor;
    }

    /**
     * 日志拦截器
     *
     * @return Interceptor
     */
    private Interceptor getHttpLoggingInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(TAG, message);
            }
        });
        // BODY level logs headers and full bodies of requests and responses through Log.d.
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    private String getBaseUrl() {
        return BASE_URL;
    }

    private String getBaseUrlIM() {
        return BASE_IM;
    }

    public <T> T getService(Class<T> clazz) {
        // Throws NullPointerException if neither init nor reset has run, because retrofit is still
        // null.
        return retrofit.create(clazz);
    }

    public <T> T getService2(Class<T> clazz) {
        // Creates the service against the IM base URL instead of the main one.
        return retrofit2_2.create(clazz);
    }

}
