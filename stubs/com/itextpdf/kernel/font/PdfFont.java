/*
 * Stands in for iText's com.itextpdf.kernel.font.PdfFont: a font program (a TrueType file, or the
 * standard Helvetica) that is loaded into the Apache PDFBox document it is drawn on.
 */
package com.itextpdf.kernel.font;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class PdfFont {
    private final File program;
    private PDFont loaded;
    private PDDocument loadedInto;

    PdfFont(File program) {
        this.program = program;
    }

    /** The font as PDFBox draws it in this document; a character the font lacks is left out. */
    public PDFont load(PDDocument document) throws IOException {
        if (loaded == null || loadedInto != document) {
            loaded = program == null ? PDType1Font.HELVETICA : PDType0Font.load(document, program);
            loadedInto = document;
        }
        return loaded;
    }
}
