/*
 * Stands in for iText layout's Style (imported here as element.StyleBuilder): a font colour over a
 * style.StyleConfig.
 */
package element;

import com.itextpdf.kernel.colors.DeviceRgb;

import style.StyleConfig;

public class StyleBuilder {
    public final StyleConfig config;

    public StyleBuilder(StyleConfig config) {
        this.config = config;
    }

    public StyleBuilder setFontColor(DeviceRgb color) {
        config.fontColor = color;
        return this;
    }
}
