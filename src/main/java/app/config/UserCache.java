package app.config;

import android.content.SharedPreferences;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudDelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;

import com.google.gson.Gson;

import user.UserManager;

/**
 * The signed-in user's values (token, ids, stored user detail, chosen folders) in their own
 * SharedPreferences file, "sp_user_cache", so signing out clears them all at once. Values are typed
 * as in AppConfig2: read a key with a default of the type it was written with.
 */
public class UserCache {
    public static final String spUserName = "sp_user_cache";

    private static SharedPreferences sp() {
        return AppBootstrap.getApp().getSharedPreferences(spUserName, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = sp();
        Object value = defaultValue instanceof Boolean ? sp.getBoolean(key, (Boolean) defaultValue)
                : defaultValue instanceof Integer ? sp.getInt(key, (Integer) defaultValue)
                : defaultValue instanceof Float ? sp.getFloat(key, (Float) defaultValue)
                : defaultValue instanceof Long ? sp.getLong(key, (Long) defaultValue)
                : defaultValue instanceof String ? sp.getString(key, (String) defaultValue) : null;
        return (T) value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value == null) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void savePref(String key, Object value) {
        put(key, value);
    }

    public static void saveUserDetail(UserDetailBean bean) {
        if (bean == null) {
            return;
        }
        put("nickname", bean.getNickname());
        put("headimgurl", bean.getHeadimgurl());
        put("vip_id", bean.getVip_id());
        put("bvip_end_time", bean.getBvip_end_time());
        put("is_all_lift_bvip", bean.getIs_all_lift_bvip());
        put("vip_end_time", bean.getVip_end_time());
        put("is_activity_vip", bean.getIs_activity_vip());
        put("is_card_user", bean.getIs_card_user());
        put("voicetext_time_surplus", bean.getVoicetext_time_surplus());
        put("memory_use", bean.getMemory_use());
        put("memory_total", bean.getMemory_total());
        put("is_try_switch_text", bean.getIs_try_switch_text());
    }

    public static void saveUser(UserDetailBean bean) {
        saveUserDetail(bean);
    }

    public static void save(AddUserAppNumBean bean) {
        put("add_user_app_num", new Gson().toJson(bean));
    }

    /** A cloud delete frees space: the reply carries the space now used. */
    public static void update(VoiceCloudDelBean bean) {
        if (bean != null) {
            put("memory_use", bean.getMemory_use());
        }
    }

    public static void updateAfterDelete(VoiceCloudDelBean bean) {
        update(bean);
    }

    public static String getUserId() {
        return UserManager.getUserId();
    }

    public static long getSelectedFolderId() {
        return UserManager.getSaveFolderId();
    }

    public static String getSelectedFolderName() {
        return UserManager.getSaveFolderName();
    }

    public static long getLastFolderId() {
        return UserManager.getLastFolderId();
    }

    public static String getLastFolderName() {
        return UserManager.getLastFolderName();
    }

    public static boolean isSupportedAudioFormat(String format) {
        return UserManager.isSupportedAudioFormat(format);
    }

    /** Sign-out: every value of the user goes. */
    public static void clearUserData() {
        sp().edit().clear().apply();
    }

    public static void clearCommonList() {
        put("common_list", null);
    }
}
