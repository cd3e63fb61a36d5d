package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * A sample text for text-to-speech.
 */
public class CopyWritingBean {

}
