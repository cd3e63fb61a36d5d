/*
 * Stands in for iText's com.itextpdf.kernel.font.PdfFontFactory: makes the stand-in PdfFont. A font
 * file path is used as it is; iText's built-in Chinese fonts (STSong…) are taken from a TrueType
 * font with Chinese glyphs found on the machine (Android's or Debian's fallback font), else they
 * fail with IOException as iText does without its font-asian package.
 */
package com.itextpdf.kernel.font;

import java.io.File;
import java.io.IOException;

public class PdfFontFactory {
    private static final String[] CJK_FONTS = {
            "/system/fonts/DroidSansFallback.ttf",
            "/system/fonts/DroidSansFallbackFull.ttf",
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf",
            "/usr/share/fonts/truetype/droid/DroidSansFallback.ttf",
    };

    public static PdfFont createFont() {
        return new PdfFont(null);
    }

    public static PdfFont createFont(String fontProgram, String encoding) throws IOException {
        return createFont(fontProgram, encoding, false);
    }

    /**
     * Encoding and embedded are ignored; PDFBox's Type 0 load always embeds a subset.
     */
    public static PdfFont createFont(String fontProgram, String encoding, boolean embedded) throws IOException {
        File file = new File(fontProgram);
        if (file.isFile()) {
            return new PdfFont(file);
        }
        if (fontProgram.startsWith("STSong")) {
            for (String candidate : CJK_FONTS) {
                if (new File(candidate).isFile() && candidate.endsWith(".ttf")) {
                    return new PdfFont(new File(candidate));
                }
            }
        }
        throw new IOException("font not found: " + fontProgram);
    }
}
