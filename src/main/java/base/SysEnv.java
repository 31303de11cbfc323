/*
 * Holds process-wide settings (environment stage, application context, signed build variant) in
 * one lazily created instance. The public init sets up shared preferences, stores the three
 * values, sets up toasts, then passes the environment to EnvConfig. The getters return null until
 * init or a setter has run.
 */
package base;

import android.app.Application;
import android.content.Context;

import com.ml512.common.net.EnvConfig;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.SharedPreferencesHelper;

public class SysEnv {

    /**
     * Volatile lets the double-checked lock below publish only a fully built instance to other
     * threads.
     */
    private static volatile SysEnv instance;

    private Environment env;//当前环境，分开发测试预发布线上
    private Context context;//全局application级别的context
    private SignedVariant variant;

    private SysEnv() {
    }

    public static SysEnv getInstance() {
        if (instance == null) {
            synchronized (SysEnv.class) {
                // Rechecked under the lock so two threads passing the first check cannot each
                // create an instance.
                if (instance == null) {
                    instance = new SysEnv();
                }
            }
        }
        return instance;
    }

    private void init(Application context, Environment env,
                                   SignedVariant variant) {
        this.context = context;
        this.env = env;
        this.variant = variant;
    }

    public void init(Application application, Environment env,
                     SignedVariant variant, String sharedPreferenceName) {
        SharedPreferencesHelper.init(application, sharedPreferenceName);
        this.init(application, env, variant);
        ToastUtil.init(application);
        EnvConfig.setEnv(env);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Environment getEnv() {
        return env;
    }

    /**
     * Changes only this field; EnvConfig keeps the environment passed to init.
     */
    public void setEnv(Environment env) {
        this.env = env;
    }

    public SignedVariant getVariant() {
        return variant;
    }

    public void setVariant(SignedVariant variant) {
        this.variant = variant;
    }

    public enum Environment {
        ENV_DEV,
        ENV_TEST,
        ENV_PRE,
        ENV_PRODUCT
    }

    public enum SignedVariant{
        DEBUG,RELEASE
    }

}
