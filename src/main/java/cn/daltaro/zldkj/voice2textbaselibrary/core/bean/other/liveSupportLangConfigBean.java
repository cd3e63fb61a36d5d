/*
 * Models a nested configuration object. The root holds one LiveSupportLang, which holds a remark
 * and a list of Value entries. Each entry has a code_id_sole, a name, String flags, int time
 * limits, a platform String and a PlatformExt with Yt and Hs parts. No object field has an
 * initializer, so every getter down the chain can return null until something sets it, and callers
 * must check each level before going deeper. Only the selection flag on Value has an explicit
 * default.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

import java.util.List;

public class liveSupportLangConfigBean {


    public LiveSupportLang getLive_support_lang() {
        return live_support_lang;
    }

    public void setLive_support_lang(LiveSupportLang live_support_lang) {
        this.live_support_lang = live_support_lang;
    }

    /**
     * The root of the tree and null until set, so on an unset instance
     * getLive_support_lang().getValue() throws a NullPointerException.
     */
    private LiveSupportLang live_support_lang;



    public static class LiveSupportLang{


        private String remark;
        /**
         * Null when unset rather than an empty list, so a loop over getValue needs a null check
         * first.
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
         * One entry of the list. is_only_vip_use and onoff are Strings, so checks on them must be
         * string comparisons. The three maxtime fields are ints and read 0 when never set, so an
         * unset limit cannot be told apart from a limit of zero.
         */
        public static class Value {

            private String code_id_sole;
            private String is_only_vip_use;
            private String name;
            private int notvip_live_life_maxtime;
            private int notvip_live_sigle_maxtime;
            private String onoff;
            private String platform;


            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * The only field here with an explicit default; declared between its accessors, it
             * starts false for each Value.
             */
            private boolean isSelect = false;

            public PlatformExt getPlatform_ext() {
                return platform_ext;
            }

            public void setPlatform_ext(PlatformExt platform_ext) {
                this.platform_ext = platform_ext;
            }

            private PlatformExt platform_ext;

            /**
             * Holds one Yt and one Hs object, each null until set. Yt carries both code and host,
             * while Hs carries only code.
             */
            public static class PlatformExt{
                public Yt getYt() {
                    return yt;
                }

                public void setYt(Yt yt) {
                    this.yt = yt;
                }

                private Yt yt;


                public Hs getHs() {
                    return hs;
                }

                public void setHs(Hs hs) {
                    this.hs = hs;
                }

                private Hs hs;


                public static class Hs{
                    private String code;



                        public String getCode() {
                            return code;
                        }

                    public void setCode(String code) {
                        this.code = code;
                    }

                }
                /**
                 * host is declared below its own accessors; like code, it stays null until set.
                 */
                public static class Yt{
                    private String code;

                    public String getHost() {
                        return host;
                    }

                    public void setHost(String host) {
                        this.host = host;
                    }

                    private String host;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }
                }


            }

            public String getCode_id_sole() {
                return code_id_sole;
            }

            public String getIs_only_vip_use() {
                return is_only_vip_use;
            }

            public String getName() {
                return name;
            }

            public int getNotvip_live_life_maxtime() {
                return notvip_live_life_maxtime;
            }

            public int getNotvip_live_sigle_maxtime() {
                return notvip_live_sigle_maxtime;
            }

            public String getOnoff() {
                return onoff;
            }
            /**
             * Its field, vip_live_sigle_maxtime, is declared at the end of the class, apart from
             * the other two limits; it reads 0 when never set.
             */
            public int getVip_live_sigle_maxtime() {
                return vip_live_sigle_maxtime;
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

            public void setNotvip_live_life_maxtime(int notvip_live_life_maxtime) {
                this.notvip_live_life_maxtime = notvip_live_life_maxtime;
            }

            public void setNotvip_live_sigle_maxtime(int notvip_live_sigle_maxtime) {
                this.notvip_live_sigle_maxtime = notvip_live_sigle_maxtime;
            }

            public void setOnoff(String onoff) {
                this.onoff = onoff;
            }

            /**
             * platform is a plain String kept separate from the structured platform_ext object,
             * and setting one never touches the other.
             */
            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setVip_live_sigle_maxtime(int vip_live_sigle_maxtime) {
                this.vip_live_sigle_maxtime = vip_live_sigle_maxtime;
            }

            public String getPlatform() {
                return platform;
            }

            private int vip_live_sigle_maxtime;



        }

    }
}
