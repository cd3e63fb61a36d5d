package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * The share link of a cloud file and its text.
 */
public class GetVoiceShareUrlBean {
    /**
     * Both stay null until the reply sets them; check before sharing.
     */
    private String share_url;
    private String share_content;

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }
}
