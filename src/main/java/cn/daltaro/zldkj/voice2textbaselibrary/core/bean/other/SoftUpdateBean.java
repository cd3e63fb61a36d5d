package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The update check: status 2 none, 3 optional, 4 forced; remark the notes.
 */
public class SoftUpdateBean {
    /**
     * An unset status reads 0, which is none of 2, 3 or 4.
     */
    private int status;
    private String remark;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
