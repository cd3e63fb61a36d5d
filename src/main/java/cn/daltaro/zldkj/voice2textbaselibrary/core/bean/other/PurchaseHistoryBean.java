package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * A past purchase: the goods bought.
 */
public class PurchaseHistoryBean {
    /**
     * No setter, so only reflection-based parsing fills it. It is null when absent.
     */
    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }
}
