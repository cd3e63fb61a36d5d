package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * A page layout setting.
 */
public class LayoutInFoBean {

}
