/*
 * Mutable holder for one live-transcription sentence, read and written with Gson, whose
 * SerializedName annotation maps the JSON key final onto isFinal.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * One sentence of a live transcription (times in milliseconds); final once the recogniser settled it.
 */
public class RealTimeTextBean {
    private String sentences;
    /**
     * snake_case times, so Gson fills them from the keys start_time and end_time by name;
     * OrderRealTimeTextBean uses startTime and endTime instead.
     */
    private int start_time;
    private int end_time;
    private int start_index;
    private int end_index;
    /**
     * final is a reserved word in Java, so the field cannot carry that name and the annotation
     * does the mapping in both directions.
     */
    @SerializedName("final")
    private boolean isFinal;

    public String getSentences() {
        return sentences;
    }

    public void setSentences(String sentences) {
        this.sentences = sentences;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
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

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }
}
