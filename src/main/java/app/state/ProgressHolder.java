/*
 * Holds one mutable int, read and written through accessors or the public field directly,
 * alongside constants for -1 and 0.
 */
package app.state;

public class ProgressHolder {

    public static final int STATE_UNSET = -1;
    public static final int STATE_READY = 0;
    public int value;


    public ProgressHolder(int initialValue) {
        this.value = initialValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        this.value = newValue;
    }
}
