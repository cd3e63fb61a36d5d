/*
 * Each setting is wrapped in a small object with one value field, so reading a number takes two
 * steps, as getVoice_maxtime().getValue(), and the wrapper itself may be null.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The voice_limit_json config: time limits in seconds and the live-transcription switches.
 */
public class VoiceMaxTimeConfigBean {
    private IntValue voice_maxtime;
    private IntValue notvip_live_sigle_maxtime;
    private IntValue notvip_live_life_maxtime;
    private IntValue vip_live_sigle_maxtime;
    private IntValue vip_live_enable_voice;
    private IntValue live_voice_save_pop_num;
    /**
     * The only setting held as text; the others are ints.
     */
    private StringValue live_voice_line_feed_type;

    public IntValue getVoice_maxtime() {
        return voice_maxtime;
    }

    public IntValue getNotvip_live_sigle_maxtime() {
        return notvip_live_sigle_maxtime;
    }

    public IntValue getNotvip_live_life_maxtime() {
        return notvip_live_life_maxtime;
    }

    public IntValue getVip_live_sigle_maxtime() {
        return vip_live_sigle_maxtime;
    }

    public IntValue getVip_live_enable_voice() {
        return vip_live_enable_voice;
    }

    public IntValue getLive_voice_save_pop_num() {
        return live_voice_save_pop_num;
    }

    public StringValue getLive_voice_line_feed_type() {
        return live_voice_line_feed_type;
    }

    public static class IntValue {
        /**
         * Defaults to 0 when never set, so a zero limit and a missing one look the same to
         * callers.
         */
        private int value;

        public int getValue() {
            return value;
        }
    }

    public static class StringValue {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
