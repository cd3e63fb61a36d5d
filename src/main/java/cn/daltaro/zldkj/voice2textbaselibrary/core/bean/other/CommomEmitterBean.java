package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * The outcome of a check run in the background: status (1 go on, -1 a message to show, -2 a
 * failure), its message and any data.
 */
public class CommomEmitterBean {
    private String msg;
    /**
     * Compare exact values: -1 and -2 are both below 1, so a status < 1 test merges them.
     */
    private int status;
    private Object data;

    public CommomEmitterBean(String msg, int status, Object data) {
        this.msg = msg;
        this.status = status;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
