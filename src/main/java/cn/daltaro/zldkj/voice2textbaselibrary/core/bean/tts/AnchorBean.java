package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * A voice of text-to-speech.
 */
public class AnchorBean {

}
