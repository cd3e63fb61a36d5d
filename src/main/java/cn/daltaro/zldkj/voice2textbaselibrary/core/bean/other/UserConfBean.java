package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * Per-user settings of the purchase page.
 */
public class UserConfBean {

}
