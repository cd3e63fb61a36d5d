/*
 * Holds app-wide constant strings: an installer file name, export folders on external storage and
 * a set of tutorial page addresses. The folder constants are built from
 * Environment.getExternalStorageDirectory() and the app name resource when the class initializes.
 * The plain literal constants are inlined by the compiler, but the first read of EXPROT_BASE_PATH,
 * EXPROT_TEXT or ERROR_LOG runs that initialization. AppBootstrap.getApp() must therefore already
 * return a usable application by then.
 */
package cn.misatix.imagetotext.module_real_time_asr.util;

import android.os.Environment;

import cn.misatix.imagetotext.module_real_time_asr.R;

import app.core.AppBootstrap;

public class AppConfig {
    public static final String APK_NAME = "voice2text.apk";

    /**
     * Wraps the app name in a 0 on each side under Music, so an app name of Rec gives
     * <storage>/Music/0Rec0/.
     */
    public static final String EXPROT_BASE_PATH = Environment.getExternalStorageDirectory() + "/Music/0" + AppBootstrap.getApp().getString(R.string.app_name) + "0/";
    public static final String EXPROT_TEXT = Environment.getExternalStorageDirectory() + "/Documents/转文字文件/";
    public static final String U = "YOUR_USERNAME";
    public static final String P = "YOUR_PASSWORD";

    /**
     * Built from EXPROT_BASE_PATH, so it resolves in the same class initialization and depends on
     * the same app name.
     */
    public static final String ERROR_LOG = EXPROT_BASE_PATH + "/ErrorLog/";

    /**
     * One tutorial page per phone vendor; names ending in up and down choose between two pages for
     * the same vendor.
     */
    public static final String tutoria_oneplus = "http://tutorial.example/common/voice2text/tutorial/js/js_oneplus.html";
    public static final String tutoria_vivo = "http://tutorial.example/common/voice2text/tutorial/js/js_vivo.html";
    public static final String tutoria_xiaomi = "http://tutorial.example/common/voice2text/tutorial/js/js_xiaomi.html";
    public static final String tutoria_mzv6up = "http://tutorial.example/common/voice2text/tutorial/js/js_meizu_flymev6_up.html";
    public static final String tutoria_mzv6down = "http://tutorial.example/common/voice2text/tutorial/js/js_meizu_flymev6_down.html";
    public static final String tutoria_samsung = "http://tutorial.example/common/voice2text/tutorial/js/js_samsung.html";
    public static final String tutoria_hwv9up = "http://tutorial.example/common/voice2text/tutorial/js/js_huawei_emui_v9_up.html";
    public static final String tutoria_hwv9down = "http://tutorial.example/common/voice2text/tutorial/js/js_huawei_emui_v9_down.html";
    public static final String tutoria_oppov3up = "http://tutorial.example/common/voice2text/tutorial/js/js_oppo_v3_up.html";
    public static final String tutoria_oppov3down = "http://tutorial.example/common/voice2text/tutorial/js/js_oppo_v3_down.html";

}
