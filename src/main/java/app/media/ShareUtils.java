/*
 * Shares text, web links, images, videos, WeChat mini-program cards and local files. Each social
 * share builds a ShareAction with a platform, the media and optional text. It attaches a
 * UMShareListener whose onStart does nothing and whose other callbacks toast success, failure or
 * cancellation through ToastUtils, then calls share(). shareFile uses the system chooser with a
 * FileProvider URI instead.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 分享功能
 */
public class ShareUtils {

    public static void shareText(final Activity context, String text, final SHARE_MEDIA shareMedia) {
        // share() hands off to the SDK; the outcome arrives later through the listener, and the
        // caller gets nothing back.
        new ShareAction(context).setPlatform(shareMedia)
                .withText(text)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The platform passed to the method, not the callback's argument, picks
                        // the message; a QQ failure is reported as QQ not accepting plain text.
                        if (shareMedia.equals(SHARE_MEDIA.QQ)) {
                            ToastUtils.show("分享失败，QQ不能分享纯文本");
                        } else {
                            ToastUtils.show("分享失败");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }

    public static void shareWebPage(Activity context, int bitmapResId, String title, String decription, String url, SHARE_MEDIA shareMedia){
        // The thumbnail comes from a drawable resource id; the link, title and description travel
        // in the UMWeb.
        UMImage thumb =  new UMImage(context, bitmapResId);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(decription);//描述
        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The Throwable is not read; every failure shows the same message.
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }

    public static void shareImage(Activity context, String tipMessage, Bitmap bitmap, SHARE_MEDIA shareMedia) {
        // The same bitmap is used as both the image and its thumbnail, in two separate UMImage
        // objects.
        UMImage image = new UMImage(context, bitmap);//分享的图片
        UMImage thumb = new UMImage(context, bitmap);

        // 设置缩略图
        image.setThumb(thumb);

        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(image)
                .withText(tipMessage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }

    public static void shareImageResource(Activity context, String tipMessage, SHARE_MEDIA shareMedia, int resId) {
        // Works like shareImage, but the image and thumbnail are both built from a drawable
        // resource id.
        UMImage image = new UMImage(context, resId);//分享的图片
        UMImage thumb = new UMImage(context, resId);

        // 设置缩略图
        image.setThumb(thumb);

        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(image)
                .withText(tipMessage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }

    public static void shareVideo(Activity context, String tipMessage, String videoPath, SHARE_MEDIA shareMedia) {
        // The path goes to UMVideo as given, with tipMessage as accompanying text.
        UMVideo video = new UMVideo(videoPath);

        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(video)
                .withText(tipMessage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }


    /** 分享网络视频 */
    public static void shareVideoFromUrl(Activity context, String tipMessage, String videoPath, SHARE_MEDIA shareMedia) {
        // Builds the share the same way as shareVideo, passing the video location straight to
        // UMVideo.
        UMVideo video = new UMVideo(videoPath);

        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(video)
                .withText(tipMessage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                })
                .share();
    }

    /**
     * 分享小程序到微信
     * @param path 小程序页面路径
     * @param userName 小程序原始ID
     */
    public static void shareMiniProgramResource(Activity context, String weixinId, String title, String description, String path, String userName, int miniprogram_icon) {
        // weixinId goes to the UMMin constructor and userName to setUserName; the cover is a
        // drawable resource.
        UMMin umMin = new UMMin(weixinId);
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(context, miniprogram_icon));
         // 小程序消息title
        umMin.setTitle(title);
         // 小程序消息描述
        umMin.setDescription(description);
        // 小程序页面路径
        umMin.setPath(path);
        // 小程序原始id
        umMin.setUserName(userName);

        new ShareAction(context).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                }).share();
    }

    public static void shareMiniProgramBitmap(Activity context, String weixinId, String title, String description, String path, String userName, Bitmap bitmap) {
        // The same card as shareMiniProgramResource, but the cover is a Bitmap and the platform is
        // again fixed to WeChat.
        UMMin umMin = new UMMin(weixinId);
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(context, bitmap));
        // 小程序消息title
        umMin.setTitle(title);
        // 小程序消息描述
        umMin.setDescription(description);
        // 小程序页面路径
        umMin.setPath(path);
        // 小程序原始id
        umMin.setUserName(userName);

        new ShareAction(context).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                }).share();
    }

    /** 用系统分享面板分享本地文件 */
    public static void shareFile(Activity context, String path) {
        try {
            // ACTION_SEND with EXTRA_STREAM sends one file as a content URI, not a raw path.
            Intent intent = new Intent(Intent.ACTION_SEND);
            // A wildcard MIME type lets any app that takes ACTION_SEND appear in the chooser.
            intent.setType("*/*");
            // The authority must be the package name plus ".fileprovider", and the path must lie
            // in that provider's configured directories; otherwise getUriForFile throws and the
            // failure toast shows.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
            // Lets the chosen app read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createChooser shows the app picker each time instead of a remembered default.
            context.startActivity(Intent.createChooser(intent, "分享"));
        } catch (Exception e) {
            // Any exception while building the URI or starting the chooser shows this toast
            // instead of crashing.
            ToastUtils.show("分享失败");
        }
    }
}
