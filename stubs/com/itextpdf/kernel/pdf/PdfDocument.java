/*
 * Stands in for iText's com.itextpdf.kernel.pdf.PdfDocument: an Apache PDFBox document that is saved
 * to its writer's file on close.
 */
package com.itextpdf.kernel.pdf;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfDocumentInfo getDocumentInfo() {
        return new PdfDocumentInfo(document.getDocumentInformation());
    }

    /** The PDFBox document the layout stand-ins draw on. */
    public PDDocument getPdfBoxDocument() {
        return document;
    }

    public void close() throws IOException {
        try {
            document.save(writer.file);
        } finally {
            document.close();
        }
    }
}
