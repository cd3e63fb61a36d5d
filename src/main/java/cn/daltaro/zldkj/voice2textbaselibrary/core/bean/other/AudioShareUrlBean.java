package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The share targets of a transcript: a web page and a WeChat mini-program page.
 */
public class AudioShareUrlBean {
    private String webpage_url;
    /**
     * Null unless the reply sets it; check before reading path or user_name.
     */
    private WechatMiniapp wechat_miniapp;

    public String getWebpage_url() {
        return webpage_url;
    }

    public WechatMiniapp getWechat_miniapp() {
        return wechat_miniapp;
    }

    public static class WechatMiniapp {
        /**
         * A page inside the mini-program named by user_name.
         */
        private String path;
        private String user_name;

        public String getPath() {
            return path;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
