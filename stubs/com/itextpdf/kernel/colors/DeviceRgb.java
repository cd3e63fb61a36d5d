/*
 * Stands in for iText's com.itextpdf.kernel.colors.DeviceRgb (iText's licence rules it out here): an
 * RGB colour, handed on to Apache PDFBox by the com.itextpdf stand-ins.
 */
package com.itextpdf.kernel.colors;

public class DeviceRgb {
    final int red;
    final int green;
    final int blue;

    public DeviceRgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float[] getColorValue() {
        return new float[]{red / 255f, green / 255f, blue / 255f};
    }
}
