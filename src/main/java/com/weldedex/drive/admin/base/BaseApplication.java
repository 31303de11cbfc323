/*
 * Sets up process-wide services at app start, but only in the process whose name matches the
 * package name; any other process leaves onCreate at once, so nothing is initialised there and
 * getInstance stays null. In the main process, onCreate stores the instance and then sets up
 * logging, crash reporting, EventBus registration, the environment, routing, activity tracking and
 * the SDKs, in that order. In initSDK, only the push pre-initialisation runs until SpUtil reports
 * that the user has agreed to the protocol.
 */
package com.weldedex.drive.admin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import base.SysEnv;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml512.common.event.LoginEvent;
import com.ml512.common.utils.ActivityStackManager;
import com.ml512.common.utils.AppUtil;
import com.ml512.common.utils.DisplayMetricsUtil;
import com.ml512.common.utils.PushHelper;
import com.ml512.common.utils.SpUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tuicore.util.TUIUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 全局application
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until onCreate has run in the main process.
     */
    public static BaseApplication getInstance() {
        return instance;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!isMainProcess()) {
            return;
        }
        instance = this;
        initLog();
        initBugly();
        initBaseLister();
        initEnv();
        initARouter();//路由框架
        initActivityManager();
        initSDK();
        DisplayMetricsUtil.initDisplayMetrics((WindowManager) this.getSystemService(Context.WINDOW_SERVICE));
        Logger.e(AppUtil.sHA1(this));


    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private boolean isMainProcess() {
        String processName = TUIUtil.getProcessName();
        if (getPackageName().equals(processName)) {
            return true;
        }
        return false;
    }

    /**
     * 用户同意协议后再进行sdk初始化
     */
    public void initSDK() {
        PushHelper.preInit(this);
        // Without recorded consent the method returns here, so crash reporting, IM and Umeng setup
        // are skipped on this call.
        if (!SpUtil.isAgreeProtocol()) {
            return;
        }
        initBugly();
        inittencentIM();
        initUmengSDK();
    }

    public void initUmengSDK() {
        UMConfigure.setLogEnabled(true);
        PushAgent.getInstance(this).onAppStart();
        boolean mainProgress = UMUtils.isMainProgress(this);
        // PushHelper.init runs on a new background thread, and only when UMUtils reports the main
        // process.
        if (mainProgress) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }

    }

    /**
     * 初始化基础监听器
     */
    public void initBaseLister() {
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化环境变量
     */
    private void initEnv() {
        SysEnv.SignedVariant _signedVariant = SysEnv.SignedVariant.RELEASE;
        // valueOf throws IllegalArgumentException if SysEnv.Environment has no constant named
        // ENV_PRODUCT, and that would end onCreate at this step.
        SysEnv.Environment _env = SysEnv.Environment.valueOf("ENV_PRODUCT");
        SysEnv.getInstance().init(this, _env, _signedVariant, "LvDa");
    }

    /**
     * 设置  Activity堆栈管理
     */
    private void initActivityManager() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityStackManager.getInstance().addActivity(new WeakReference<>(activity));

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A fresh WeakReference is passed here, not the one added on creation, and
                // WeakReference uses identity equality. Removal therefore depends on
                // ActivityStackManager matching by the referenced activity. Holding weak
                // references keeps the manager from keeping finished activities alive.
                ActivityStackManager.getInstance().removeActivity(new WeakReference<>(activity));
            }
        });
    }

    private void initLog() {
        // This adapter answers false for every priority and tag. Messages passed to Logger, such
        // as the signature hash in onCreate, are therefore not printed through it.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    private void initARouter() {
        ARouter.init(this);
    }


    /**
     * 初始化腾讯IM
     */
    private void inittencentIM() {


    }

    /**
     * Receives LoginEvent posts on the main thread once initBaseLister has registered this object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LoginEvent logineEvent) {
        Logger.d("onStringEvent:" + logineEvent);
    }


    /**
     * Application has no onDestroy callback, so this runs only when called directly; it undoes the
     * EventBus registration.
     */
    public void onDestroy() {
        //反注册eventbus
        EventBus.getDefault().unregister(this);
    }
}
