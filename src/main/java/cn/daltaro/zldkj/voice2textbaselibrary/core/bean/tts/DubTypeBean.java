package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * A category of voices, music or texts.
 */
public class DubTypeBean {

}
