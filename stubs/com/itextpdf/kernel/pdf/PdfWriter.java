/*
 * Stands in for iText's com.itextpdf.kernel.pdf.PdfWriter: where the PDF is written when its
 * document is closed (by Apache PDFBox).
 */
package com.itextpdf.kernel.pdf;

import java.io.File;

public class PdfWriter {
    final File file;

    public PdfWriter(File file) {
        this.file = file;
    }

    /**
     * Opens nothing yet, so unlike iText this never throws FileNotFoundException.
     */
    public PdfWriter(String path) {
        this(new File(path));
    }
}
