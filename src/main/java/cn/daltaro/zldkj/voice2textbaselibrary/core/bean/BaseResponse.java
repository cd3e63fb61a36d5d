package cn.daltaro.zldkj.voice2textbaselibrary.core.bean;

/**
 * The backend's reply envelope: status 1 means success, msg is the text to show, data the payload.
 */
public class BaseResponse<T> {
    /**
     * Check that status is 1 before reading data; otherwise show msg.
     */
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
