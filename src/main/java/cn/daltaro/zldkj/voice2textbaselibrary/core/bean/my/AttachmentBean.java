/*
 * Holds the attachment_param config as one ItemBean per feature, with no logic of its own. Callers
 * read a feature's ItemBean and test its channel, hour window and version themselves. A feature
 * absent from the config leaves its getter returning null.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * The attachment_param config: per feature, where (channels, hours, versions) it is switched on.
 */
public class AttachmentBean {
    private ItemBean appeal;
    private ItemBean refund;
    private ItemBean account_password_login;
    private ItemBean distribution_ad;
    private ItemBean personality_ad_recommend;

    public ItemBean getAppeal() {
        return appeal;
    }

    public ItemBean getRefund() {
        return refund;
    }

    public ItemBean getAccount_password_login() {
        return account_password_login;
    }

    public ItemBean getDistribution_ad() {
        return distribution_ad;
    }

    public ItemBean getPersonality_ad_recommend() {
        return personality_ad_recommend;
    }

    /** effect_time is "start_end" in hours; url and hit_title are the feature's page and title. */
    public static class ItemBean {
        private String effect_channel;
        /**
         * Raw text, not parsed here: "8_22" reads as hours 8 to 22 in the start_end format.
         */
        private String effect_time;
        private String effect_version;
        private String url;
        private String hit_title;
        /**
         * status is passed through unchanged; nothing in this class gives its values a meaning.
         */
        private int status;

        public String getEffect_channel() {
            return effect_channel;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public String getEffect_version() {
            return effect_version;
        }

        public String getUrl() {
            return url;
        }

        public String getHit_title() {
            return hit_title;
        }

        public int getStatus() {
            return status;
        }
    }
}
