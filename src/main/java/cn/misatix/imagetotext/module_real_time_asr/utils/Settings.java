package cn.misatix.imagetotext.module_real_time_asr.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The speech engine's settings, looked up by their title resource.
 */
public class Settings {
    private final Map<Integer, SettingItem> items = new HashMap<>();

    public void register(List<SettingItem> list) {
        for (SettingItem item : list) {
            // A later item with the same id replaces the earlier one.
            items.put(item.id, item);
        }
    }

    public boolean getBoolean(int id) {
        SettingItem item = items.get(id);
        // An unknown id, or a value that is not Boolean.TRUE, reads as false.
        return item != null && Boolean.TRUE.equals(item.value);
    }

    /** The chosen value of a choice setting, or "" when there is none. */
    public String getOptionsValue(int id, Context context) {
        SettingItem item = items.get(id);
        if (item == null || !(item.value instanceof SettingItem.Options)) {
            return "";
        }
        SettingItem.Options options = (SettingItem.Options) item.value;
        // chosen must be a valid index into the string array, or this throws.
        return context.getResources().getStringArray(options.arrayId)[options.chosen];
    }
}
