/*
 * Models a configuration object whose root carries a remark, a list of Value entries and a
 * PlatformConfig. Each Value holds only four String fields. The int time limits live once per key
 * in PlatformConfig's Hs and Yt parts, which share the same three fields but are separate types.
 * No object field has an initializer, so getPlatform_config, getValue, getHs and getYt return null
 * until set, and callers must check each one before reading a limit.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

import java.util.List;

public class livevoiceBean {

    public PlatformConfig getPlatform_config() {
        return platform_config;
    }

    public void setPlatform_config(PlatformConfig platform_config) {
        this.platform_config = platform_config;
    }

    /**
     * Reading a limit takes two nullable steps, as in
     * getPlatform_config().getHs().getVip_live_sigle_maxtime(); on an unset instance the first
     * call returns null and the chain throws.
     */
    private PlatformConfig platform_config;
    private String remark;
    /**
     * Null when unset rather than an empty list.
     */
    private List<Value> value;


    public String getRemark() {
        return remark;
    }

    public List<Value> getValue() {
        return value;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValue(List<Value> value) {
        this.value = value;
    }


    /**
     * Unlike the Value class of the same name nested in liveSupportLangConfigBean, this one has no
     * limits, no platform and no selection flag. The two are distinct classes and cannot be
     * assigned to each other.
     */
    public static class Value{

        private String code_id_sole;
        /**
         * Kept as a String, so checks on it and on onoff must be string comparisons.
         */
        private String is_only_vip_use;
        private String name;
        private String onoff;

        public String getCode_id_sole() {
            return code_id_sole;
        }

        public String getIs_only_vip_use() {
            return is_only_vip_use;
        }

        public String getName() {
            return name;
        }

        public String getOnoff() {
            return onoff;
        }

        public void setCode_id_sole(String code_id_sole) {
            this.code_id_sole = code_id_sole;
        }

        public void setIs_only_vip_use(String is_only_vip_use) {
            this.is_only_vip_use = is_only_vip_use;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }
    }

    public static class PlatformConfig{
        private Hs hs;

        public Hs getHs() {
            return hs;
        }

        public void setHs(Hs hs) {
            this.hs = hs;
        }

        public Yt getYt() {
            return yt;
        }

        public void setYt(Yt yt) {
            this.yt = yt;
        }

        private Yt yt;

        /**
         * Has the same three int fields as Yt below but is a separate class, so code handling both
         * must treat them as unrelated types; any limit never set reads 0.
         */
        public static class Hs{
            private int notvip_live_life_maxtime;
            private int notvip_live_sigle_maxtime;
            private int vip_live_sigle_maxtime;

            public int getNotvip_live_life_maxtime() {
                return notvip_live_life_maxtime;
            }

            public int getNotvip_live_sigle_maxtime() {
                return notvip_live_sigle_maxtime;
            }

            public int getVip_live_sigle_maxtime() {
                return vip_live_sigle_maxtime;
            }

            public void setNotvip_live_life_maxtime(int notvip_live_life_maxtime) {
                this.notvip_live_life_maxtime = notvip_live_life_maxtime;
            }

            public void setNotvip_live_sigle_maxtime(int notvip_live_sigle_maxtime) {
                this.notvip_live_sigle_maxtime = notvip_live_sigle_maxtime;
            }

            public void setVip_live_sigle_maxtime(int vip_live_sigle_maxtime) {
                this.vip_live_sigle_maxtime = vip_live_sigle_maxtime;
            }
        }

        public static class Yt{
            private int notvip_live_life_maxtime;
            private int notvip_live_sigle_maxtime;
            private int vip_live_sigle_maxtime;

            public int getNotvip_live_life_maxtime() {
                return notvip_live_life_maxtime;
            }

            public int getNotvip_live_sigle_maxtime() {
                return notvip_live_sigle_maxtime;
            }

            public int getVip_live_sigle_maxtime() {
                return vip_live_sigle_maxtime;
            }

            public void setNotvip_live_life_maxtime(int notvip_live_life_maxtime) {
                this.notvip_live_life_maxtime = notvip_live_life_maxtime;
            }

            public void setNotvip_live_sigle_maxtime(int notvip_live_sigle_maxtime) {
                this.notvip_live_sigle_maxtime = notvip_live_sigle_maxtime;
            }

            public void setVip_live_sigle_maxtime(int vip_live_sigle_maxtime) {
                this.vip_live_sigle_maxtime = vip_live_sigle_maxtime;
            }
        }
    }
}
