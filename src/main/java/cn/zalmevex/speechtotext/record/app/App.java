/*
 * Application subclass that sets global UI defaults when the class loads, sets up analytics,
 * sharing and error reporting, and tracks whether the app is in the foreground. The lifecycle
 * callbacks count started activities. When the count falls to zero the app is marked as in the
 * background with a timestamp, and the next start brings it back to the foreground, where a gap of
 * more than 7 seconds may show a resume splash. onCreate stores the singleton and runs full SDK
 * setup only after the privacy consent preference is true. The memory callbacks release Glide
 * caches.
 */
package cn.zalmevex.speechtotext.record.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.other.SplashActivity;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.media.ChannelUtils;

import app.config.AppConfig2;

import app.core.AppBootstrap;

import io.reactivex.plugins.RxJavaPlugins;

import androidx.core.content.ContextCompat;

import user.UserManager;

public class App extends Application {
    /**
     * appState holds one of these three values and is written only by the lifecycle callbacks
     * below.
     */
    public static final int STATE_BACKGROUND = 2;
    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_NORMAL = 0;
    public ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * Counts activities between onStart and onStop; it returns to zero only when every started
     * activity has stopped.
     */
    public int activityCount;
    public int appState;
    /**
     * Set when activityCount reaches zero and cleared on the next activity start. It starts false,
     * so the app's first launch is not treated as a return from the background.
     */
    public boolean inBackground;
    public boolean isInitialized;
    public long startedAtMillis;
    public long stoppedAtMillis;
    public static App instance;
    public static boolean isDebugEnabled = true;

    // Back in the foreground after more than 7 seconds in the background.
    public boolean isLongBackgroundReturn() {
        // Compares the timestamps only while appState is 1. A stop at 10,000 and a start at 18,000
        // give 8,000, which passes; a gap of exactly 7,000 does not.
        return this.appState == 1 && this.startedAtMillis - this.stoppedAtMillis > 7000;
    }

    static {
        // Always use the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The static block runs once at class load, before any instance exists, so these creators
        // apply to every SmartRefreshLayout made afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.text_gray_999999, android.R.color.white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new BallPulseFooter(context).setAnimatingColor(ContextCompat.getColor(context, R.color.text_gray_999999)));
    }

    public App() {
        this.activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
                App.this.activityCount++;
                if (App.this.inBackground) {
                    App.this.inBackground = false;
                    // appState stays 1 only until the next activity start or stop resets it to 0,
                    // so the long-return check sees it only at this point.
                    App.this.appState = 1;
                    App.this.startedAtMillis = System.currentTimeMillis();
                    // No splash is shown when UserManager reports VIP or ads disabled, or when the
                    // activity being started is SplashActivity.
                    if (App.this.isLongBackgroundReturn() && !UserManager.isVip() && !UserManager.isAdDisabled()) {
                        if (activity instanceof SplashActivity) {
                            return;
                        }
                        UserManager.showResumeSplash();
                        return;
                    }
                    return;
                }
                App.this.appState = 0;
            }

            public void onActivityStopped(Activity activity) {
                App.this.activityCount--;
                // A count of zero means no activity is started, so this stop moves the app to the
                // background state.
                if (App.this.activityCount == 0) {
                    App.this.appState = 2;
                    App.this.stoppedAtMillis = System.currentTimeMillis();
                    App.this.inBackground = true;
                    return;
                }
                App.this.appState = 0;
            }
        };
    }

    /**
     * Returns null until onCreate has assigned instance.
     */
    public static synchronized App getInstance() {
        App app;
        synchronized (App.class) {
            app = instance;
        }
        return app;
    }

    public static Context getContext() {
        return getInstance();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can be loaded on platforms without native multidex support.
        MultiDex.install(this);
    }

    /**
     * Initialises analytics with the build channel, registers the share-platform keys and
     * file-provider authorities, and turns on automatic page collection.
     */
    public final void initUmengAndShare() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannelName(this), 1, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("cn.zalmevex.speechtotext.record.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        UMConfigure.setLogEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void reportError(Throwable th) throws Exception {
        MobclickAgent.reportError(instance, th);
    }

    public final void registerGlobalErrorHandler() {
        // RxJava hands this handler the errors it cannot deliver to a subscriber. Forwarding them
        // to the analytics error report replaces the default, which passes them to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(th -> reportError(th));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance, getContext and reportError work for everything that
        // runs later in this method.
        instance = this;
        // Pre-initialisation runs on every start. Full setup waits for the stored privacy flag,
        // which counts as false when it is unset.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannelName(this));
        if (AppConfig2.getPref("is_agree_privacy", Boolean.FALSE).booleanValue()) {
            initSdks();
        }
        // Once these callbacks are registered, activity start and stop events update the
        // foreground state.
        registerActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
    }

    public void onReservedHook() {
    }

    /**
     * Analytics and sharing are set up first, then AppBootstrap receives the app, and the RxJava
     * error handler is set last.
     */
    public void initSdks() {
        initUmengAndShare();
        AppBootstrap.setApp(this);
        registerGlobalErrorHandler();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees Glide's in-memory caches when the system reports low memory.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // TRIM_MEMORY_UI_HIDDEN
        if (i == 20) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(i);
    }
}
