package app.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FFmpeg 命令行（不含程序名），输出格式由输出文件扩展名决定
 */
public class FFmpegCommands {

    private static String[] cmd(String... args) {
        List<String> list = new ArrayList<>();
        // -y overwrites an existing output file instead of stopping at ffmpeg's overwrite prompt.
        list.add("-y");
        list.addAll(Arrays.asList(args));
        return list.toArray(new String[0]);
    }

    /** 转格式（视频则只取音频） */
    public static String[] convert(String in, String out) {
        return cmd("-i", in, "-vn", out);
    }

    /** 转格式并改采样率，单声道 */
    public static String[] convert(String in, String out, int sampleRate) {
        return cmd("-i", in, "-vn", "-ar", String.valueOf(sampleRate), "-ac", "1", out);
    }

    /** 截取 start 到 end（"HH:mm:ss"） */
    public static String[] cutAudio(String in, String out, String start, String end) {
        // Placed after -i, -ss/-to cut the decoded stream, which is accurate but decodes from the
        // start.
        return cmd("-i", in, "-ss", start, "-to", end, "-vn", out);
    }

    /** 截取开头 seconds 秒 */
    public static String[] cutAudio(String in, String out, int seconds) {
        return cmd("-i", in, "-t", String.valueOf(seconds), "-vn", out);
    }

    /** 首尾相接 */
    public static String[] concatAudio(String first, String second, String out) {
        // Joins audio streams only (v=0:a=1), so both inputs need an audio stream.
        return cmd("-i", first, "-i", second, "-filter_complex", "[0:a][1:a]concat=n=2:v=0:a=1", out);
    }

    /** 降噪 */
    public static String[] denoise(String in, String out) {
        return cmd("-i", in, "-vn", "-af", "afftdn", out);
    }

    /** 消人声（左右声道相减），留下伴奏 */
    public static String[] extractAccompaniment(String in, String out) {
        // Each output channel is one input channel minus the other, which cancels sound that is
        // equal in both channels.
        return cmd("-i", in, "-vn", "-af", "pan=stereo|c0=c0-c1|c1=c1-c0", out);
    }

    /** 倒放 */
    public static String[] reverse(String in, String out) {
        return cmd("-i", in, "-vn", "-af", "areverse", out);
    }

    /** 混音：second（背景）音量为 volume%，时长取较长者 */
    public static String[] mixAudio(String first, String second, String out, int volume) {
        return cmd("-i", first, "-i", second, "-filter_complex",
                "[1:a]volume=" + (volume / 100f) + "[bg];[0:a][bg]amix=inputs=2:duration=longest", out);
    }

    /** 16 位 PCM 转 WAV */
    public static String[] pcmToWav(String pcm, String wav, int sampleRate, int channels) {
        // Raw PCM has no header, so format, rate and channels must come before -i. s16le is signed
        // 16-bit little-endian.
        return cmd("-f", "s16le", "-ar", String.valueOf(sampleRate), "-ac", String.valueOf(channels), "-i", pcm, wav);
    }

    /** 变速（speed 如 "1.5"） */
    public static String[] changeSpeed(String speed, String in, String out) {
        // speed goes into the filter text as given.
        return cmd("-i", in, "-vn", "-filter:a", "atempo=" + speed, out);
    }

    /** 图片（为 null 时用黑底）配音频生成视频，时长 durationMs */
    public static String[] buildVideoCommand(String out, String image, String audio, long durationMs) {
        // Milliseconds to seconds: 2500 gives "2.5".
        String seconds = String.valueOf(durationMs / 1000.0);
        if (image == null) {
            // The lavfi colour source never ends, so -t and -shortest bound the length. Frames are
            // 720x1280 at 25 fps.
            return cmd("-f", "lavfi", "-i", "color=c=black:s=720x1280:r=25", "-i", audio, "-t", seconds,
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out);
        }
        return cmd("-loop", "1", "-i", image, "-i", audio, "-t", seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2",
                "-c:a", "aac", "-shortest", out);
    }
}
