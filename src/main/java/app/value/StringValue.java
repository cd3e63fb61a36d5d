/*
 * Mutable holder for one String, exposed as a public field and through getValue.
 */
package app.value;

/**
 * 字符串值包装类
 */
public class StringValue {
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
