package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * An order as the pay callback sees it; pay_status 2 is paid.
 */
public class CallbackGetOrderDetailBean {
    /**
     * Only 2 counts as paid; any other value, including an unset 0, does not.
     */
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }
}
