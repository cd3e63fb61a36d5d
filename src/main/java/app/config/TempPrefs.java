package app.config;

import android.content.SharedPreferences;

import app.core.AppBootstrap;

/**
 * The values of the recording in progress (tmp_record_path, _format, _samplerate, _channels, ...)
 * in their own SharedPreferences file, cleared when the recording is saved or dropped. Values are
 * typed as in AppConfig2: read a key with a default of the type it was written with.
 */
public class TempPrefs {
    public static final String spTempName = "sp_temp_record";

    private static SharedPreferences sp() {
        return AppBootstrap.getApp().getSharedPreferences(spTempName, 0);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        return defaultValue instanceof Boolean ? sp.getBoolean(key, (Boolean) defaultValue)
                : defaultValue instanceof Integer ? sp.getInt(key, (Integer) defaultValue)
                : defaultValue instanceof Float ? sp.getFloat(key, (Float) defaultValue)
                : defaultValue instanceof Long ? sp.getLong(key, (Long) defaultValue)
                : defaultValue instanceof String ? sp.getString(key, (String) defaultValue) : null;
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
        }
        editor.apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
