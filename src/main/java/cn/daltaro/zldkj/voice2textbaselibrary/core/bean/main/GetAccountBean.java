package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * The key pair of an outside service.
 */
public class GetAccountBean {
    private String app_key;
    /**
     * A secret; keep it out of logs and out of shown text.
     */
    private String app_secret;

    public String getApp_key() {
        return app_key;
    }

    public String getApp_secret() {
        return app_secret;
    }
}
