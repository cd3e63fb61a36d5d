/*
 * Mutable holder for one int, exposed as a public field and through getValue.
 */
package app.value;

/**
 * 整数值包装类
 */
public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
