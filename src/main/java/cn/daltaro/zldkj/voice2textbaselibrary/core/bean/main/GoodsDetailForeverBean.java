package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * The lifetime-membership goods.
 */
public class GoodsDetailForeverBean {

}
