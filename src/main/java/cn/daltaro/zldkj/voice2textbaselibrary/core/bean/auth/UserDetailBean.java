package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth;

/**
 * The signed-in user's detail from getUserDetail. UserCache.saveUserDetail keeps each field under
 * the key of the same name; UserManager reads the VIP, quota and cloud-space rules from there.
 * Times are in seconds (end times since the epoch), sizes in bytes.
 */
public class UserDetailBean {
    /**
     * Each field name is also its UserCache key, so renaming one changes what UserManager reads.
     */
    private String user_id;
    private String nickname;
    private String headimgurl;
    /**
     * The end times below are epoch seconds; compare them with System.currentTimeMillis() / 1000.
     */
    private int vip_id;
    /** Diamond membership end; is_all_lift_bvip 1 is a lifetime one. */
    private long bvip_end_time;
    private int is_all_lift_bvip;
    /** Ordinary membership end. */
    private long vip_end_time;
    private int is_activity_vip;
    private int is_card_user;
    /** Transcription time left. */
    private int voicetext_time_surplus;
    private long memory_use;
    /**
     * Bytes; free cloud space is memory_total minus memory_use, e.g. 1,073,741,824 − 104,857,600 =
     * 968,884,224.
     */
    private long memory_total;
    /** 1 while the one free trial transcription is still unused. */
    private int is_try_switch_text;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getVip_id() {
        return vip_id;
    }

    public long getBvip_end_time() {
        return bvip_end_time;
    }

    public int getIs_all_lift_bvip() {
        return is_all_lift_bvip;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public int getIs_activity_vip() {
        return is_activity_vip;
    }

    public int getIs_card_user() {
        return is_card_user;
    }

    public int getVoicetext_time_surplus() {
        return voicetext_time_surplus;
    }

    public long getMemory_use() {
        return memory_use;
    }

    public long getMemory_total() {
        return memory_total;
    }

    public int getIs_try_switch_text() {
        return is_try_switch_text;
    }
}
