package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * A help article.
 */
public class HelpListPageBean {

}
