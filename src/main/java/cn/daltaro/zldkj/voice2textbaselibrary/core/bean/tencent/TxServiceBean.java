/*
 * Wraps the chat token one level deep, read as getData().getToken(); a fresh instance has data
 * null, so that chain throws.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent;

/**
 * The token of the customer-service chat.
 */
public class TxServiceBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
