/*
 * Stands in for the iText layout style properties (imported here as style.StyleConfig) that
 * element.StyleBuilder sets.
 */
package style;

import com.itextpdf.kernel.colors.DeviceRgb;

public class StyleConfig {
    public DeviceRgb fontColor;
}
