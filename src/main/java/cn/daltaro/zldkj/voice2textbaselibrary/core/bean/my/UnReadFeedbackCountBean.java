package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * How many feedback answers the user has not read.
 */
public class UnReadFeedbackCountBean {
    /**
     * 0 when nothing is unread, and also when the reply leaves it out.
     */
    private int user_unread_feedback_count;

    public int getUser_unread_feedback_count() {
        return user_unread_feedback_count;
    }
}
