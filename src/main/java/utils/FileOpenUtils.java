/*
 * Hands a local file to another app: FileProvider gives a content URI under the authority
 * packageName + ".fileprovider", the MIME type comes from the extension, and ACTION_VIEW is sent
 * with read access granted. Any exception, including none found, ends in a toast.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import app.media.FileNameUtils;
import app.media.ToastUtils;

/**
 * 用其它应用打开本地文件
 */
public class FileOpenUtils {

    public static void openFile(Context context, String path) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNameUtils.getExtension(path).toLowerCase());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime == null ? "*/*" : mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("没有可以打开此文件的应用");
        }
    }
}
