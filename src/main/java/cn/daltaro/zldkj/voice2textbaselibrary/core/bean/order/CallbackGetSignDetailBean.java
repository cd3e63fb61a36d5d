package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * A subscription signing: sign_status 1 signed, pay_status 2 paid.
 */
public class CallbackGetSignDetailBean {
    /**
     * Unset fields read 0, which is neither signed nor paid.
     */
    private int pay_status;
    private int sign_status;

    public int getPay_status() {
        return pay_status;
    }

    public int getSign_status() {
        return sign_status;
    }
}
