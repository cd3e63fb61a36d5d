/*
 * Holds the startup log tag and a DEBUG flag beside two static log methods whose bodies are empty.
 * The private constructor blocks instances.
 */
package app.startup;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志输出在此构建中已关闭，方法体为空。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {

    public static final String LOG_TAG = "StartupLogger";

    /**
     * Declared static final and set from a literal, so it is a compile-time constant that branches
     * can test with no runtime cost.
     */
    public static final boolean DEBUG = false;

    private StartupLogger() {
    }

    public static void logError(@NonNull String message,
            @Nullable Throwable throwable) {
    }

    public static void logDebug(@NonNull String message) {
    }
}
