package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * A past purchase.
 */
public class PurchaseHistoryBean {

}
