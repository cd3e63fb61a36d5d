/*
 * Classifies a media file as 2 (video) or 1 (audio) from its extension. Anything not a video
 * format, including a name without an extension, counts as audio.
 */
package app.media;

import android.net.Uri;

import user.UserManager;

/**
 * 媒体类型：1 音频，2 视频（按扩展名）
 */
public class MediaTypeUtils {

    public static int getTypeByPath(String path) {
        return UserManager.isVideoFormat(FileNameUtils.getExtension(path)) ? 2 : 1;
    }

    /**
     * Only the name decides; uri is not read.
     */
    public static int getTypeByUri(Uri uri, String name) {
        return getTypeByPath(name);
    }
}
