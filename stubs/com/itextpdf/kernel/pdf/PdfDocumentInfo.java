/*
 * Stands in for iText's com.itextpdf.kernel.pdf.PdfDocumentInfo: the document's title, kept in the
 * Apache PDFBox document's information dictionary.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocumentInformation;

public class PdfDocumentInfo {
    private final PDDocumentInformation info;

    PdfDocumentInfo(PDDocumentInformation info) {
        this.info = info;
    }

    public PdfDocumentInfo setTitle(String title) {
        info.setTitle(title);
        return this;
    }
}
