/*
 * Holds per-language settings: each Value names one language, whether it is on, which engines may
 * serve it, VIP rules and limits, and per-engine codes under PlatformExt. The outer class has no
 * fields. Name, remark, is_only_vip_use and the three limits have setters but no getters, so they
 * can be set but not read back through this class.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The languages live transcription supports (voicelangsupport config).
 */
public class VoicelangsupportBean {
    /**
     * One language: the engines (platform, e.g. "yt,hs") and the settings of each engine.
     */
    public static class Value {
        private String code_id_sole;
        private String name;
        private String remark;
        /**
         * On/off and VIP-only flags are strings, not booleans, so callers compare text values.
         */
        private String onoff;
        /**
         * Matching an engine means splitting on commas or searching the string; each key lines up
         * with a field of PlatformExt, yt or hs.
         */
        private String platform;
        private String is_only_vip_use;
        /**
         * The same three limit names as TranslateBean's Limits and VoiceMaxTimeConfigBean, here
         * set per language.
         */
        private int notvip_live_sigle_maxtime;
        private int notvip_live_life_maxtime;
        private int vip_live_sigle_maxtime;
        /**
         * Holds at most one entry per engine; an engine listed in platform but with no object here
         * yields null from its getter.
         */
        private PlatformExt platform_ext;

        public String getCode_id_sole() {
            return code_id_sole;
        }

        public void setCode_id_sole(String code_id_sole) {
            this.code_id_sole = code_id_sole;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOnoff() {
            return onoff;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setIs_only_vip_use(String is_only_vip_use) {
            this.is_only_vip_use = is_only_vip_use;
        }

        public void setNotvip_live_sigle_maxtime(int notvip_live_sigle_maxtime) {
            this.notvip_live_sigle_maxtime = notvip_live_sigle_maxtime;
        }

        public void setNotvip_live_life_maxtime(int notvip_live_life_maxtime) {
            this.notvip_live_life_maxtime = notvip_live_life_maxtime;
        }

        public void setVip_live_sigle_maxtime(int vip_live_sigle_maxtime) {
            this.vip_live_sigle_maxtime = vip_live_sigle_maxtime;
        }

        public PlatformExt getPlatform_ext() {
            return platform_ext;
        }

        public void setPlatform_ext(PlatformExt platform_ext) {
            this.platform_ext = platform_ext;
        }

        public static class PlatformExt {
            private Yt yt;
            private Hs hs;

            public Yt getYt() {
                return yt;
            }

            public void setYt(Yt yt) {
                this.yt = yt;
            }

            public Hs getHs() {
                return hs;
            }

            public void setHs(Hs hs) {
                this.hs = hs;
            }

            public static class Yt {
                private String code;
                /**
                 * Only the yt engine carries a host besides its language code; Hs has a code
                 * alone.
                 */
                private String host;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }
            }

            public static class Hs {
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
