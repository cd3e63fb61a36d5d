/*
 * Stand-in for mobile-ffmpeg's FFprobe (com.arthenica.mobileffmpeg.FFprobe), which is not served:
 * runs the ffprobe program of the machine on a file and reads its JSON answer; null when ffprobe
 * fails or cannot be started.
 */
package com.arthenica.mobileffmpeg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Spawns the machine's ffprobe executable, where mobile-ffmpeg runs its bundled one in-process,
 * and keeps only format name, duration and each stream's type, codec and sample rate.
 */
public class FFprobe {

    public static MediaInformation getMediaInformation(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json",
                    "-show_format", "-show_streams", path).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            if (process.waitFor() != 0) {
                return null;
            }
            JsonObject root = JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject format = root.getAsJsonObject("format");
            Long duration = format.has("duration")
                    ? Math.round(Double.parseDouble(format.get("duration").getAsString()) * 1000) : null;
            List<StreamInformation> streams = new ArrayList<>();
            if (root.has("streams")) {
                for (JsonElement element : root.getAsJsonArray("streams")) {
                    JsonObject stream = element.getAsJsonObject();
                    streams.add(new StreamInformation(text(stream, "codec_type"), text(stream, "codec_name"),
                            stream.has("sample_rate") ? Long.valueOf(stream.get("sample_rate").getAsString()) : null));
                }
            }
            return new MediaInformation(text(format, "format_name"), duration, streams);
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }
}
