/*
 * Stand-in for Umeng share's video (com.umeng.socialize.media.UMVideo), which is not served: a
 * local video file or a video URL.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String video;

    public UMVideo(String video) {
        this.video = video;
    }

    public String toUrl() {
        return video;
    }
}
