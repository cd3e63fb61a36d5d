package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.text.method.LinkMovementMethod;

/**
 * Lets the clickable spans of a text view take taps (one shared instance).
 */
public class TouchMovementMethod extends LinkMovementMethod {
    private static TouchMovementMethod instance;

    public static TouchMovementMethod getInstance() {
        // Created on first use; the null check has no locking.
        if (instance == null) {
            instance = new TouchMovementMethod();
        }
        return instance;
    }
}
