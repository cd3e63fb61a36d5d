package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * A video picked from a link.
 */
public class PickVideoBean {

}
