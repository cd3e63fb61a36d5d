/*
 * Carries one translated text, read through getResult_text; it is null until set.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate;

/**
 * A translation.
 */
public class TransResultBean {
    private String result_text;

    public String getResult_text() {
        return result_text;
    }
}
