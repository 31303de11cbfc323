/*
 * Holds the server base addresses for each deployment environment and pushes the chosen pair into
 * RetrofitManager. The main API and IM service addresses always switch together, and each setEnv
 * call rebuilds both network clients.
 */
package com.ml512.common.net;

import base.SysEnv;

/**
 * 环境配置
 */
public class EnvConfig {
    private static String URL_SEVER_PRE = "http://www.app-host.example:8070/seller-api/";// 预生产
    private static String URL_SEVER_PRODUCT = "https://www.app-host.example:1443/seller-api/";// 生产
    private static String URL_SEVER_DEV = "http://203.0.113.18:8070/seller-api/";// 开发
    /**
     * Production is the default, but RetrofitManager receives nothing until setEnv runs.
     */
    private static String URL_SEVER = URL_SEVER_PRODUCT;

    private static String URL_SEVER_IM_PRE = "http://www.app-host.example:8070/im-api/";// 预生产
    private static String URL_SEVER_IM_PRODUCT = "https://www.app-host.example:1443/im-api/";// 生产
    private static String URL_SEVER_IM_DEV = "http://203.0.113.18:8070/im-api/";// 开发
    private static String URL_SEVER_IM = URL_SEVER_IM_PRODUCT;

    public static String USER_AGREEMENT = "https://cdn.app-host.example/html/UserAgreementAdmin.html";// 用户协议（管理端）
    public static String PRIVACY_POLICY = "https://cdn.app-host.example/html/PrivacyPolicyAdmin.html";// 隐私政策（管理端）
    public static String CARPOOLING = "https://cdn.app-host.example/html/Carpooling.html";// 拼车管理端接入协议


    /**
     * 切换环境配置
     */
    public static void setEnv(SysEnv.Environment env) {
        switch (env) {
            case ENV_DEV:
                URL_SEVER = URL_SEVER_DEV;
                URL_SEVER_IM = URL_SEVER_IM_DEV;
                break;
            // The test environment reuses the pre-production addresses, so ENV_TEST and ENV_PRE
            // behave identically.
            case ENV_TEST:
                URL_SEVER = URL_SEVER_PRE;
                URL_SEVER_IM = URL_SEVER_IM_PRE;
                break;
            case ENV_PRE:
                URL_SEVER = URL_SEVER_PRE;
                URL_SEVER_IM = URL_SEVER_IM_PRE;
                break;
            case ENV_PRODUCT:
                URL_SEVER = URL_SEVER_PRODUCT;
                URL_SEVER_IM = URL_SEVER_IM_PRODUCT;
                break;
        }

        // Runs on every call, even one that keeps the current environment, and rebuilds both
        // Retrofit instances with whatever login token exists at that moment.
        RetrofitManager.getInstance().init(URL_SEVER, URL_SEVER_IM);
    }
}
