/*
 * Mutable holder for one timed sentence; every field has a getter and setter, so code can build or
 * adjust a transcript entry by entry.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * One sentence of a transcript with its time span (milliseconds) and its place in the text.
 */
public class OrderRealTimeTextBean {
    private String sentences;
    /**
     * camelCase time names here, unlike the start_time and end_time of RealTimeTextBean, so
     * copying between the two goes field by field.
     */
    private int startTime;
    private int endTime;
    private int start_index;
    private int end_index;

    public String getSentences() {
        return sentences;
    }

    public void setSentences(String sentences) {
        this.sentences = sentences;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public int getEnd_index() {
        return end_index;
    }

    public void setEnd_index(int end_index) {
        this.end_index = end_index;
    }
}
