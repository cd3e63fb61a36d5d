package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * One server config entry (getCommonList): config_key and its value, often JSON text.
 */
public class CommonListBean {
    private String config_key;
    /**
     * Often JSON text; parse it according to config_key, and expect plain strings too.
     */
    private String config_value;

    public String getConfig_key() {
        return config_key;
    }

    public String getConfig_value() {
        return config_value;
    }
}
