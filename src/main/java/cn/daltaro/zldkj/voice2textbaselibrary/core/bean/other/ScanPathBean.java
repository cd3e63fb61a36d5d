package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * A folder to scan for audio, with the media type of what is found there.
 */
public class ScanPathBean {
    /**
     * Public and mutable, with no getters. type is 0 until set.
     */
    public String path;
    public int type;
}
