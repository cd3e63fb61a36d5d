package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * The token of the text-to-speech engine.
 */
public class TtsTokenBean {

}
