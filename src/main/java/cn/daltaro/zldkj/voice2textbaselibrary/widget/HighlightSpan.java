package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Colours a stretch of text and fills its background (0 leaves the background clear).
 */
public class HighlightSpan extends CharacterStyle {
    private final int textColor;
    private final int backgroundColor;

    public HighlightSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        // Always set, so 0 overrides any background an earlier span gave the paint.
        tp.bgColor = backgroundColor;
    }
}
