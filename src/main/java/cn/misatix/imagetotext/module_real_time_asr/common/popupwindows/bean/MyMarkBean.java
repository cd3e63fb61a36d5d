package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean;

/**
 * One marked sentence in the marks list: its text and its time span (milliseconds as strings).
 */
public class MyMarkBean {
    /**
     * All fields are null until set. The times stay strings and are not parsed here.
     */
    private String text;
    private String startTime;
    private String endTime;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
