/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize.ShareAction), which is not served:
 * instead of the platform SDKs it hands the text and files to Android's own share sheet, and
 * answers the listener with onStart, then onResult once the sheet is shown or onError when it
 * cannot be.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            StringBuilder body = new StringBuilder();
            append(body, text);
            File file = null;
            if (media != null) {
                append(body, media.getTitle());
                append(body, media.getDescription());
                if (media instanceof UMWeb) {
                    append(body, ((UMWeb) media).toUrl());
                } else if (media instanceof UMMin) {
                    append(body, ((UMMin) media).toUrl());
                } else if (media instanceof UMVideo) {
                    String video = ((UMVideo) media).toUrl();
                    if (video != null && new File(video).isFile()) {
                        file = new File(video);
                    } else {
                        append(body, video);
                    }
                } else if (media instanceof UMImage) {
                    file = ((UMImage) media).toFile();
                }
            }
            if (file != null) {
                // The authority is fixed to the package name plus .fileprovider, and the ones
                // given to PlatformConfig.setWXFileProvider or setQQFileProvider are not used,
                // whereas Umeng shares through the configured provider.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                send.setType(media instanceof UMVideo ? "video/*" : "image/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
            }
            if (body.length() > 0) {
                send.putExtra(Intent.EXTRA_TEXT, body.toString());
            }
            activity.startActivity(Intent.createChooser(send, null));
            // Umeng calls onResult only after the platform reports the share done and calls
            // onCancel when the user backs out; this stub never calls onCancel.
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private static void append(StringBuilder body, String part) {
        if (part != null && !part.isEmpty()) {
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(part);
        }
    }
}
