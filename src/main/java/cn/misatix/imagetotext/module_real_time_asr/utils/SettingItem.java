package cn.misatix.imagetotext.module_real_time_asr.utils;

/**
 * One entry of the speech engine's settings: type 0 is a group title, 1 a switch, 2 a number, 3 a
 * text and 4 a choice from a string array. Titles and hints are string resources.
 */
public class SettingItem {
    public final int type;
    public final int id;
    /**
     * Only the value can change after construction.
     */
    public Object value;
    public final int hint;

    public SettingItem(int type, int id, Object value, int hint) {
        this.type = type;
        this.id = id;
        this.value = value;
        this.hint = hint;
    }

    /** A choice: the string array resource and the index chosen in it. */
    public static class Options {
        public final int arrayId;
        /**
         * The index is changed in place when the user picks; no new Options is made.
         */
        public int chosen;

        public Options(int arrayId, int chosen) {
            this.arrayId = arrayId;
            this.chosen = chosen;
        }
    }
}
