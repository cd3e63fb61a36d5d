package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * A random user comment shown on the purchase page.
 */
public class GetCommentRandomBean {
    /**
     * Null until the reply sets it; check before showing it.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
