/*
 * Fixed build constants: the application id, a release build type and debugging turned off.
 */
package app.core;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "cn.daltaro.zldkj.voice2textbaselibrary";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
