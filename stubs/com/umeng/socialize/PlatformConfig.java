/*
 * Stand-in for Umeng share's platform settings (com.umeng.socialize.PlatformConfig), which is not
 * served: keeps the app id and key given for each platform, so that getPlatform answers them.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    public static class Platform {
        private final SHARE_MEDIA media;
        private String appId;
        private String appKey;
        private String fileProvider;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }

        public SHARE_MEDIA getName() {
            return media;
        }

        public String getAppid() {
            return appId;
        }

        public String getAppSecret() {
            return appKey;
        }

        public String getFileProvider() {
            return fileProvider;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    private static Platform platform(SHARE_MEDIA media) {
        Platform p = configs.get(media);
        if (p == null) {
            p = new Platform(media);
            configs.put(media, p);
        }
        return p;
    }

    private static void set(SHARE_MEDIA media, String appId, String appKey) {
        Platform p = platform(media);
        p.appId = appId;
        p.appKey = appKey;
    }

    public static void setWeixin(String appId, String appSecret) {
        set(SHARE_MEDIA.WEIXIN, appId, appSecret);
    }

    public static void setWXFileProvider(String authority) {
        platform(SHARE_MEDIA.WEIXIN).fileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        set(SHARE_MEDIA.QQ, appId, appKey);
    }

    public static void setQQFileProvider(String authority) {
        platform(SHARE_MEDIA.QQ).fileProvider = authority;
    }

    /**
     * The redirect URL is dropped in this stub, whereas Umeng's PlatformConfig keeps it for the
     * Sina Weibo platform.
     */
    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        set(SHARE_MEDIA.SINA, appKey, appSecret);
    }

    public static void setDing(String appId) {
        set(SHARE_MEDIA.DINGTALK, appId, null);
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return platform(media);
    }
}
