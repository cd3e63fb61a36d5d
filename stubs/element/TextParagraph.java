/*
 * Stands in for iText layout's Paragraph (imported here as element.TextParagraph): a text with its
 * font, size, colour and weight, drawn by the document.PdfRenderer stand-in.
 */
package element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;

public class TextParagraph {
    public final String text;
    public PdfFont font;
    public float fontSize = 12f;
    public DeviceRgb fontColor = new DeviceRgb(0, 0, 0);
    public boolean bold;

    public TextParagraph(String text) {
        this.text = text == null ? "" : text;
    }

    public TextParagraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public TextParagraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextParagraph setFontColor(DeviceRgb fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextParagraph setBold() {
        bold = true;
        return this;
    }
}
