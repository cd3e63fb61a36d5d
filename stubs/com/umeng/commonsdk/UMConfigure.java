/*
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure), which is not served: only the
 * members the app calls. It records whether pre-init and full init ran; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static boolean preInitialized;
    private static boolean initialized;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isPreInitialized() {
        return preInitialized;
    }

    /** True once the full init has run, that is after the privacy consent. */
    public static boolean isInitialized() {
        return initialized;
    }
}
