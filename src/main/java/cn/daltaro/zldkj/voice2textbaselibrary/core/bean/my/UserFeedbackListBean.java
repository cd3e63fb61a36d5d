/*
 * Read-only holder for one feedback entry; with no setter or constructor, its three strings stay
 * null unless filled by reflection, such as JSON parsing.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * A feedback the user sent, with its answer.
 */
public class UserFeedbackListBean {
    private String content;
    private String reply_content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
