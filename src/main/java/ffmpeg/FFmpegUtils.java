/*
 * Thin static wrappers that run an FFmpeg command and wrap FFprobe's media information in a
 * MediaInfo.
 */
package ffmpeg;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;

/**
 * FFmpeg 命令执行与媒体信息
 */
public class FFmpegUtils {

    /** 返回 0 表示成功 */
    public static int execute(String[] command) {
        return FFmpeg.execute(command);
    }

    /** 读不出时为 null */
    public static MediaInfo getMediaInfo(String path) {
        MediaInformation information = FFprobe.getMediaInformation(path);
        // A null probe result stays null rather than becoming an empty MediaInfo.
        return information == null ? null : new MediaInfo(information);
    }
}
