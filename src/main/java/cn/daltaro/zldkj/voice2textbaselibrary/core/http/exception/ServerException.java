package cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception;

/**
 * An error answer from the backend (status other than 1): its message and status code.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(String message) {
        // -1 means no status code was given.
        this(message, -1);
    }

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
