/*
 * Read-only set of four strings used together to sign in to the live engine; the timestamp is kept
 * as a string, so any age check parses it first.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The signed credentials of the live speech engine.
 */
public class YtInfoBean {
    private String appid;
    private String dev_id;
    private String request_timestamp;
    private String signature;

    public String getAppid() {
        return appid;
    }

    public String getDev_id() {
        return dev_id;
    }

    public String getRequest_timestamp() {
        return request_timestamp;
    }

    public String getSignature() {
        return signature;
    }
}
