package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * A coupon of the user.
 */
public class CouponListBean {

}
