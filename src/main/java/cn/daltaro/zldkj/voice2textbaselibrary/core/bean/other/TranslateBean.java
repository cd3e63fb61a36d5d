/*
 * Nests the live limits per engine: SameTranslate holds a PlatformConfig, which holds one Limits
 * object for each of yt and hs, each with three second counts. The outer class itself has no
 * fields.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The live-translation config.
 */
public class TranslateBean {
    /**
     * Live transcription limits (seconds) of each engine.
     */
    public static class SameTranslate {
        private PlatformConfig platform_config;

        public PlatformConfig getPlatform_config() {
            return platform_config;
        }

        public static class PlatformConfig {
            /**
             * Either engine's Limits is null if never set, so callers check it before reading the
             * counts, which themselves default to 0.
             */
            private Limits yt;
            private Limits hs;

            public Limits getYt() {
                return yt;
            }

            public Limits getHs() {
                return hs;
            }

            public static class Limits {
                private int notvip_live_sigle_maxtime;
                private int notvip_live_life_maxtime;
                private int vip_live_sigle_maxtime;

                public int getNotvip_live_sigle_maxtime() {
                    return notvip_live_sigle_maxtime;
                }

                public int getNotvip_live_life_maxtime() {
                    return notvip_live_life_maxtime;
                }

                public int getVip_live_sigle_maxtime() {
                    return vip_live_sigle_maxtime;
                }
            }
        }
    }
}
