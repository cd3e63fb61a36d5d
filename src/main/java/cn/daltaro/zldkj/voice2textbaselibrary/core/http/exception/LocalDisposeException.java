package cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception;

/**
 * A failure of local work (file handling, conversion) with a code the screens may read.
 */
public class LocalDisposeException extends RuntimeException {

    private final int code;

    public LocalDisposeException(String message) {
        // Without a given code the code is -1.
        this(message, -1);
    }

    public LocalDisposeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
