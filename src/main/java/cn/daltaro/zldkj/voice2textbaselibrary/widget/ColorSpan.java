package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Colours a span of text: text colour, and a background colour unless it is 0.
 */
public class ColorSpan extends CharacterStyle {

    private final int textColor;
    private final int backgroundColor;

    public ColorSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        // 0 leaves the paint's current background as it is rather than clearing it.
        if (backgroundColor != 0) {
            ds.bgColor = backgroundColor;
        }
    }
}
