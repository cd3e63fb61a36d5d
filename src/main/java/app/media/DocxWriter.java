/*
 * Reads the whole template into memory, decodes it as UTF-8, swaps every occurrence of each key
 * for its HTML-escaped value and writes the result to path, overwriting any file already there.
 */
package app.media;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 按模板写 Word 文档：模板（HTML 格式的 .doc）中的每个键替换为对应的值后写到 path
 */
public class DocxWriter {

    public static void write(InputStream template, String path, Map<String, String> values) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // The try-with-resources closes the caller's template stream once it has been read.
        try (InputStream in = template) {
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Keys are replaced in the map's iteration order; a null value removes the key's text.
            text = text.replace(entry.getKey(), entry.getValue() == null ? "" : escapeHtml(entry.getValue()));
        }
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String escapeHtml(String s) {
        // & is escaped first so the entities added after it are not escaped again; \r\n becomes
        // one \n before \n turns into <br>, so "a\r\nb" yields "a<br>b" and not two breaks.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\r\n", "\n").replace("\r", "\n").replace("\n", "<br>");
    }
}
