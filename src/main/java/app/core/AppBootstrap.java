/*
 * Holds the running Application and a JobManager in static fields for the whole process. getApp
 * returns the stored application, or finds it through ActivityThread and stores it via setApp.
 * setApp keeps or replaces the stored application, then sets up the SDKs and builds a new
 * JobManager on each call. initApp is the entry point that turns a Context into the Application
 * for setApp.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;

import com.blankj.utilcode.util.Utils;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppBootstrap {

    /**
     * Holding the Application statically is allowed because it lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application application;
    public static JobManager jobManager;

    /**
     * Throws even when reached by reflection, so no instance can ever exist.
     */
    private AppBootstrap() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Builds a new JobManager on each call and replaces the previous one; setApp calls this
     * every time, so repeated init swaps the queue.
     */
    public static void initJobManager() {
        // getApp resolves the application here; when called from setApp the field is already set,
        // so this does not re-enter setApp.
        Configuration config = new Configuration.Builder(AppBootstrap.getApp())
                .customLogger(new CustomLogger() {
                    public static final String TAG = "JOBS";

                    // Messages are formatted but not written anywhere.
                    @Override
                    public void d(String format, Object... args) {
                        String s = String.format(format, args);
                    }

                    @Override
                    public void e(String format, Object... args) {
                        String s = String.format(format, args);
                    }

                    @Override
                    public void e(Throwable e, String format, Object... args) {
                        String s = String.format(format, args);
                    }

                    @Override
                    public void v(String format, Object... args) {
                        String s = String.format(format, args);
                    }

                    @Override
                    public boolean isDebugEnabled() {
                        // Returning true means the library calls d and v as well as e.
                        return true;
                    }
                })
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(20)
                .build();
        // Replaces the field, so getJobManager returns only the latest manager.
        jobManager = new JobManager(config);
    }

    // Looks up the running Application through ActivityThread.
    public static Application getAppByReflection() {
        try {
            // Reflection chain: ActivityThread.currentActivityThread(), then getApplication() on
            // that object.
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method method = atClass.getMethod("currentActivityThread");
            Object currentActivityThread = method.invoke(null);
            Method method2 = atClass.getMethod("getApplication");
            Object app = method2.invoke(currentActivityThread);
            // A null here means the process has no Application yet.
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return ((Application) app);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Each caught exception is printed and then lands here, so the method never returns null:
        // it gives an Application or throws.
        throw new NullPointerException("u should init first");
    }

    public static Application getApp() {
        // Returns the stored field first; reflection runs only while it is null.
        if (application != null) return application;
        Application app = getAppByReflection();
        setApp(app);
        return app;
    }

    public static JobManager getJobManager() {
        return jobManager;
    }

    public static void setApp(Application application) {
        // First call: a null argument is replaced by the reflected app. Later calls replace the
        // stored app only with a non-null one of a different class; passing another instance of
        // the same class keeps the first.
        if (AppBootstrap.application == null) {
            if (application == null) AppBootstrap.application = getAppByReflection();
            else AppBootstrap.application = application;
        } else {
            if (application != null && application.getClass() != AppBootstrap.application.getClass())
                AppBootstrap.application = application;
        }
        // Both steps run on every setApp call, even when the stored application did not change.
        initSdks(application);
        initJobManager();
    }

    public static void initApp(Context context) {
        // A non-null context is narrowed to its application context before the cast to
        // Application.
        if (context == null) setApp(getAppByReflection());
        else setApp(((Application) context.getApplicationContext()));
    }

    public static void initSdks(Application application) {
        try {
            // An exception from any step in this block skips the remaining steps without notice.
            GreenDaoManager.getInstance();
            Utils.init(application);
            language.LanguageManager.init(language.LanguageConfig.builder(application).handler(new settings.LanguageHandler()).defaultLocale(Locale.getDefault()).build());
            //TX token 域名
            RetrofitUrlManager.getInstance().putDomain("tx_token", "https://yzf.qq.com/xv/");
            // Each putDomain maps a name that requests can select to a base URL, so
            // RetrofitUrlManager swaps the host per request.
            RetrofitUrlManager.getInstance().putDomain("baidu", "https://aip.baidubce.com/");
            RetrofitUrlManager.getInstance().putDomain("baidu_fanyi", "https://fanyi-api.baidu.com/");
        } catch (Exception ignored) {
        }
    }
}
