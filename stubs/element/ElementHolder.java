/*
 * Stands in for the iText layout block element that wraps a paragraph (imported here as
 * element.ElementHolder) before it is added to the document.PdfRenderer stand-in.
 */
package element;

public class ElementHolder {
    public final TextParagraph paragraph;

    public ElementHolder(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
