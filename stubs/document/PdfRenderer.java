/*
 * Stands in for iText layout's Document (imported here as document.PdfRenderer): lays paragraphs
 * out on pages of the given size, wrapping lines at the margins, and draws them with Apache PDFBox;
 * close() writes the PDF.
 */
package document;

import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;

import element.ElementHolder;
import element.TextParagraph;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;

/**
 * Unlike iText's Document, which breaks lines between words and draws text set bold in a bold
 * face, this stub breaks a line before whichever character would overflow the width, even
 * mid-word, and never reads the paragraph's bold flag, so bold text comes out plain.
 */
public class PdfRenderer {
    private static final float MARGIN = 36f;

    private final PdfDocument pdf;
    private final PageSize pageSize;
    private final List<TextParagraph> paragraphs = new ArrayList<>();

    /**
     * immediateFlush is ignored and nothing is drawn until close(); iText's Document uses this
     * flag to decide whether finished pages are flushed at once.
     */
    public PdfRenderer(PdfDocument pdf, PageSize pageSize, boolean immediateFlush) {
        this.pdf = pdf;
        this.pageSize = pageSize;
    }

    public PdfRenderer add(ElementHolder element) {
        paragraphs.add(element.paragraph);
        return this;
    }

    public void close() throws IOException {
        PDRectangle box = new PDRectangle(pageSize.getWidth(), pageSize.getHeight());
        PDPage page = null;
        PDPageContentStream out = null;
        float y = 0;
        for (TextParagraph p : paragraphs) {
            PDFont font = (p.font == null ? PdfFontFactory.createFont() : p.font).load(pdf.getPdfBoxDocument());
            float leading = p.fontSize * 1.3f;
            for (String line : lines(font, p)) {
                if (out == null || y - leading < MARGIN) {
                    if (out != null) {
                        out.endText();
                        out.close();
                    }
                    page = new PDPage(box);
                    pdf.getPdfBoxDocument().addPage(page);
                    out = new PDPageContentStream(pdf.getPdfBoxDocument(), page);
                    out.beginText();
                    y = box.getHeight() - MARGIN;
                    out.newLineAtOffset(MARGIN, y - p.fontSize);
                } else {
                    out.newLineAtOffset(0, -leading);
                }
                y -= leading;
                float[] rgb = p.fontColor.getColorValue();
                out.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
                out.setFont(font, p.fontSize);
                out.showText(line);
            }
        }
        if (out != null) {
            out.endText();
            out.close();
        }
        pdf.close();
    }

    /** The paragraph cut into lines that fit the page width; characters the font lacks are left out. */
    private List<String> lines(PDFont font, TextParagraph p) throws IOException {
        float width = pageSize.getWidth() - 2 * MARGIN;
        List<String> lines = new ArrayList<>();
        for (String part : p.text.split("\r?\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < part.length(); ) {
                int cp = part.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                i += Character.charCount(cp);
                try {
                    font.encode(ch);
                } catch (IllegalArgumentException | IOException missing) {
                    continue;
                }
                if (line.length() > 0 && font.getStringWidth(line + ch) / 1000 * p.fontSize > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(ch);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
