/*
 * Groups three translation kinds under one config. Each kind is a TransConfig holding the same six
 * limits, and each limit is a ValueBean wrapping an int. A reading takes three hops, such as
 * getVoice_translate().getFree_char_num_zh().getValue(), and any hop can be null when that part is
 * absent.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate;

/**
 * The voice_translate_fn config: free uses and limits of each kind of translation.
 */
public class TransTotalConfigBean {
    private TransConfig voice_translate;
    private TransConfig img_translate;
    private TransConfig same_translate;

    public TransConfig getVoice_translate() {
        return voice_translate;
    }

    public TransConfig getImg_translate() {
        return img_translate;
    }

    public TransConfig getSame_translate() {
        return same_translate;
    }

    public static class TransConfig {
        private ValueBean not_vip_free_translate_use_num;
        private ValueBean sigle_max_translate_time;
        /**
         * Character allowances are split by language: the zh count is kept apart from the count
         * for other languages.
         */
        private ValueBean free_char_num_zh;
        private ValueBean free_char_num_other;
        private ValueBean vip_single_max_char;
        private ValueBean vip_single_max_time;

        public ValueBean getNot_vip_free_translate_use_num() {
            return not_vip_free_translate_use_num;
        }

        public ValueBean getSigle_max_translate_time() {
            return sigle_max_translate_time;
        }

        public ValueBean getFree_char_num_zh() {
            return free_char_num_zh;
        }

        public ValueBean getFree_char_num_other() {
            return free_char_num_other;
        }

        public ValueBean getVip_single_max_char() {
            return vip_single_max_char;
        }

        public ValueBean getVip_single_max_time() {
            return vip_single_max_time;
        }
    }

    public static class ValueBean {
        /**
         * Primitive int, so an absent value reads as 0 rather than null.
         */
        private int value;

        public int getValue() {
            return value;
        }
    }
}
