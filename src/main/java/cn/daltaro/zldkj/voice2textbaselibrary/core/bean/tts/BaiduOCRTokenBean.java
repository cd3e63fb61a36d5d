package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * The token of the text-recognition service.
 */
public class BaiduOCRTokenBean {
    /**
     * Null when the response has no access_token.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
