/*
 * Stands in for iText's com.itextpdf.kernel.geom.PageSize: the A4 page, in points, for Apache PDFBox.
 */
package com.itextpdf.kernel.geom;

public class PageSize {
    public static final PageSize A4 = new PageSize(595f, 842f);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
