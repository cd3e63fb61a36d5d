/*
 * Builds lists of LocalTextFileBean entries for text documents, either from the MediaStore Files
 * table or by walking folders. queryTextDocuments and queryPlainTextFiles query the external Files
 * table by MIME type, newest modification first. scanTextPaths walks DocumentFile trees under
 * Android/data on Android 11 and later and java.io.File folders before that, while scanTextFolders
 * always uses File. The walks use a LinkedList as a breadth-first queue. They accept a file
 * through FileNameUtils.isBlankName and UserManager.isTextExtension, or, when isFilter is false,
 * any file not excluded by its .dat or .x3m pattern. Size and modification time are read through
 * FileUtils from the file path rather than from the provider.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import android.annotation.SuppressLint;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;

import com.blankj.utilcode.util.FileUtils;

import user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TextFileScanner {

    /**
     * Selects rows whose MIME type is text/plain or application/msword, newest DATE_MODIFIED
     * first. The Range suppression covers getColumnIndex, which returns -1 for an absent column;
     * all four columns read below are in the projection.
     */
    @SuppressLint("Range")
    public static List<LocalTextFileBean> queryTextDocuments() {
        List<LocalTextFileBean> textFileList = new ArrayList<>();
        Cursor cursor = null;
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID, // 索引
                MediaStore.Files.FileColumns.DATA, // 文件路径
                MediaStore.Files.FileColumns.TITLE,//文件名
                MediaStore.Files.FileColumns.MIME_TYPE, //文件类型
        };

        String[] selectionArgs = {"text/plain", "application/msword"};
        // The two placeholders are filled from selectionArgs in order, first text/plain and then
        // application/msword.
        String selectionClause = MediaStore.Files.FileColumns.MIME_TYPE + "= ? " + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ";
        ContentResolver contentResolver = AppBootstrap.getApp().getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");

        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc";

        cursor = contentResolver.query(contentUri, projection, selectionClause, selectionArgs, sortOrder);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
            LocalTextFileBean textFileBean = new LocalTextFileBean();
            textFileBean.setPath(path);
            // The Uri is parsed from the raw path, so it carries no scheme: /sdcard/a.txt gives a
            // Uri whose path is /sdcard/a.txt. The name comes from the TITLE column.
            textFileBean.setUri(Uri.parse(path));
            textFileBean.setName(title);

            // Size in bytes and last-modified time in milliseconds are read from the file on disk
            // rather than from cursor columns.
            long size = FileUtils.getFileLength(path);
            textFileBean.setSize(size);

            long modified = FileUtils.getFileLastModified(path);
            textFileBean.setEdit_time(modified);
            textFileList.add(textFileBean);
        }

        cursor.close();
        return textFileList;
    }

    // 扫描手机目录下的text文件
    public static List<LocalTextFileBean> scanTextPaths(Context context, boolean isFilter, List<String> pathes) {
        // On Android 11 and later, isFilter true keeps non-blank names with accepted text
        // extensions, and false keeps every file except names ending .dat or .x3m. In this branch,
        // pathes only decides which subfolders are entered.
        List<LocalTextFileBean> textFileList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentFile pickedDir = DocumentFile.fromTreeUri(context, Uri.parse(UriUtils.toTreeUriString(UriUtils.ROOT_PATH + "Android/data")));
            LinkedList<DocumentFile> listdir = new LinkedList<DocumentFile>();
            // Only the direct subfolders of Android/data seed the queue; files lying directly in
            // it are not examined.
            for (DocumentFile dp : pickedDir.listFiles()) {
                if (dp.isDirectory()) {
                    listdir.add(dp);
                }
            }

            while (!listdir.isEmpty()) {
                DocumentFile tempfile = listdir.removeFirst();
                for (DocumentFile dp : tempfile.listFiles()) {
                    boolean isIn = false;
                    // A child is wanted when its document URI string and a requested path's
                    // converted string contain one another. Folders above a requested path are
                    // entered to reach it, and anything below it matches too.
                    for (String path : pathes) {
                        String temp = UriUtils.toDocumentUriString(path);
                        if (dp.getUri().toString().contains(temp) || temp.contains(dp.getUri().toString())) {
                            isIn = true;
                            break;
                        }
                    }
                    // Unwanted folders are not queued, but files in any visited folder are judged
                    // whatever isIn is.
                    if (dp.isDirectory()) {
                        if (isIn) {
                            listdir.add(dp);
                        }
                    } else {
                        String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getName()));
                        // The extension comes from the file path that uri2File maps the document
                        // URI to, while the name comes from DocumentFile.getName.
                        String extension = FileUtils.getFileExtension(app.media.UriUtils.uri2File(dp.getUri()).getPath());
                        if (isFilter) {
                            if (!FileNameUtils.isBlankName(fileName) && UserManager.isTextExtension(extension)) {
                                LocalTextFileBean textFileBean = new LocalTextFileBean();

                                textFileBean.uri = dp.getUri();
                                textFileBean.name = fileName;

                                // Size and time also come from that mapped file path, not from
                                // DocumentFile.length or lastModified, and the bean carries uri
                                // but no path.
                                long size = FileUtils.getFileLength(app.media.UriUtils.uri2File(dp.getUri()).getPath()); // 获取文件大小, 单位为byte
                                textFileBean.size = size;

                                long modified = FileUtils.getFileLastModified(app.media.UriUtils.uri2File(dp.getUri()).getPath());
                                textFileBean.edit_time = modified;
                                textFileList.add(textFileBean);
                            }
                        } else {
                            // Without filtering, only the name suffix is tested, so notes.dat is
                            // skipped and notes.data is kept.
                            if (!(dp.getName().endsWith(".dat") || dp.getName().endsWith(".x3m"))) {
                                LocalTextFileBean textFileBean = new LocalTextFileBean();

                                textFileBean.uri = dp.getUri();
                                textFileBean.name = fileName;

                                long size = FileUtils.getFileLength(app.media.UriUtils.uri2File(dp.getUri()).getPath());
                                textFileBean.size = size;

                                long modified = FileUtils.getFileLastModified(app.media.UriUtils.uri2File(dp.getUri()).getPath());
                                textFileBean.edit_time = modified;
                                textFileList.add(textFileBean);
                            }
                        }
                    }

                }
            }
        } else {
            // Before Android 11, every requested existing directory is listed once. Its files are
            // judged at once, and its subfolders go into one shared queue walked below.
            LinkedList<File> listdir = new LinkedList<>();
            for (String path : pathes) {
                File file = new File(path);
                if (FileExistUtils.isExistingDirectory(file)) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File dp : file.listFiles()) {
                            if (dp.isDirectory()) {
                                listdir.add(dp);
                            } else {
                                String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getPath()));
                                // Lowercasing here means NOTES.TXT is checked as txt; the deeper
                                // walk passes FileUtils.getFileExtension unchanged.
                                String extension = FileNameUtils.getExtension(dp.getPath()).toLowerCase();
                                if (isFilter) {
                                    if (!FileNameUtils.isBlankName(fileName) && UserManager.isTextExtension(extension)) {
                                        LocalTextFileBean textFileBean = new LocalTextFileBean();

                                        textFileBean.path = dp.getPath();
                                        textFileBean.name = fileName;

                                        long size = FileUtils.getFileLength(dp.getPath());
                                        textFileBean.size = size;

                                        long modified = FileUtils.getFileLastModified(dp.getPath());
                                        textFileBean.edit_time = modified;
                                        textFileList.add(textFileBean);
                                    }
                                } else {
                                    // This test is contains(".dat") on the whole path, so any file
                                    // under a folder such as x.dat is left out too, while .x3m
                                    // must be the suffix.
                                    if (!(dp.getPath().contains(".dat") || dp.getPath().endsWith(".x3m"))) {
                                        LocalTextFileBean textFileBean = new LocalTextFileBean();

                                        textFileBean.path = dp.getPath();
                                        textFileBean.name = fileName;

                                        long size = FileUtils.getFileLength(dp.getPath());
                                        textFileBean.size = size;

                                        long modified = FileUtils.getFileLastModified(dp.getPath());
                                        textFileBean.edit_time = modified;
                                        textFileList.add(textFileBean);
                                    }
                                }
                            }
                        }

                    }
                }
            }

            // Walks every subfolder found above, breadth-first. Folders whose listFiles returns
            // null are skipped.
            while (!listdir.isEmpty()) {
                File tempfileA = listdir.removeFirst();
                File[] children = tempfileA.listFiles();
                if (children == null) {
                    continue;
                }
                for (File file2 : children) {
                    if (file2.isDirectory()) {
                        System.out.println("文件夹:" + file2.getAbsolutePath());
                        listdir.add(file2);
                    } else {
                        System.out.println("文件:" + file2.getAbsolutePath());
                        String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file2.getPath()));
                        // Below the top level the extension is not lowercased before
                        // UserManager.isTextExtension sees it.
                        String extension = FileUtils.getFileExtension(file2.getPath());
                        if (isFilter) {
                            if (!FileNameUtils.isBlankName(fileName) && UserManager.isTextExtension(extension)) {
                                LocalTextFileBean textFileBean = new LocalTextFileBean();
                                textFileBean.path = file2.getPath();
                                textFileBean.name = fileName;
                                long size = FileUtils.getFileLength(file2.getPath());
                                textFileBean.size = size;

                                long modified = FileUtils.getFileLastModified(file2.getPath());
                                textFileBean.edit_time = modified;
                                textFileList.add(textFileBean);
                            }
                        } else {
                            if (!(file2.getPath().contains(".dat") || file2.getPath().endsWith(".x3m"))) {
                                LocalTextFileBean textFileBean = new LocalTextFileBean();
                                textFileBean.path = file2.getPath();
                                textFileBean.name = fileName;
                                long size = FileUtils.getFileLength(file2.getPath());
                                textFileBean.size = size;

                                long modified = FileUtils.getFileLastModified(file2.getPath());
                                textFileBean.edit_time = modified;
                                textFileList.add(textFileBean);
                            }
                        }
                    }
                }
            }
        }
        return textFileList;
    }

    // 扫描手机目录下的text文件
    public static List<LocalTextFileBean> scanTextFolders(Context context, boolean isFilter, List<String> pathes) {
        // Applies the same rules as the pre-Android 11 branch of scanTextPaths on every Android
        // version. Top-level files of all requested paths are judged first, then every queued
        // subfolder from all paths is walked breadth-first in one shared queue.
        List<LocalTextFileBean> textFileList = new ArrayList<>();
        LinkedList<File> listdir = new LinkedList<>();
        for (String path : pathes) {
            File file = new File(path);
            if (FileExistUtils.isExistingDirectory(file)) {
                // A path that is not an existing directory, or whose listing is null or empty,
                // contributes nothing and queues no folders.
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File dp : file.listFiles()) {
                        if (dp.isDirectory()) {

                            listdir.add(dp);
                        } else {

                            String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getPath()));
                            // Lowercased here, so NOTES.TXT is checked as txt; subfolder files
                            // below use FileUtils.getFileExtension unchanged.
                            String extension = FileNameUtils.getExtension(dp.getPath()).toLowerCase();
                            if (isFilter) {
                                if (!FileNameUtils.isBlankName(fileName) && UserManager.isTextExtension(extension)) {
                                    LocalTextFileBean textFileBean = new LocalTextFileBean();

                                    textFileBean.path = dp.getPath();
                                    textFileBean.name = fileName;

                                    long size = FileUtils.getFileLength(dp.getPath());
                                    textFileBean.size = size;

                                    long modified = FileUtils.getFileLastModified(dp.getPath());
                                    textFileBean.edit_time = modified;
                                    textFileList.add(textFileBean);
                                }
                            } else {
                                // The whole path is tested with contains(".dat"), so files inside
                                // a folder whose name includes .dat are excluded too; .x3m must be
                                // the suffix.
                                if (!(dp.getPath().contains(".dat") || dp.getPath().endsWith(".x3m"))) {
                                    LocalTextFileBean textFileBean = new LocalTextFileBean();
                                    textFileBean.path = dp.getPath();
                                    textFileBean.name = fileName;

                                    long size = FileUtils.getFileLength(dp.getPath());
                                    textFileBean.size = size;

                                    long modified = FileUtils.getFileLastModified(dp.getPath());
                                    textFileBean.edit_time = modified;
                                    textFileList.add(textFileBean);
                                }
                            }
                        }
                    }

                }
            }
        }

        while (!listdir.isEmpty()) {
            File tempfileA = listdir.removeFirst();
            // A folder that cannot be listed yields null and is skipped, so the walk continues
            // with the rest of the queue.
            File[] children = tempfileA.listFiles();
            if (children == null) {
                continue;
            }
            for (File file2 : children) {
                if (file2.isDirectory()) {
                    System.out.println("文件夹:" + file2.getAbsolutePath());
                    listdir.add(file2);
                } else {
                    System.out.println("文件:" + file2.getAbsolutePath());
                    String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file2.getPath()));
                    String extension = FileUtils.getFileExtension(file2.getPath());
                    if (isFilter) {
                        if (!FileNameUtils.isBlankName(fileName) && UserManager.isTextExtension(extension)) {
                            LocalTextFileBean textFileBean = new LocalTextFileBean();
                            textFileBean.path = file2.getPath();
                            textFileBean.name = fileName;
                            long size = FileUtils.getFileLength(file2.getPath());
                            textFileBean.size = size;

                            long modified = FileUtils.getFileLastModified(file2.getPath());
                            textFileBean.edit_time = modified;
                            textFileList.add(textFileBean);
                        }
                    } else {
                        if (!(file2.getPath().contains(".dat") || file2.getPath().endsWith(".x3m"))) {
                            LocalTextFileBean textFileBean = new LocalTextFileBean();
                            textFileBean.path = file2.getPath();
                            textFileBean.name = fileName;
                            long size = FileUtils.getFileLength(file2.getPath());
                            textFileBean.size = size;

                            long modified = FileUtils.getFileLastModified(file2.getPath());
                            textFileBean.edit_time = modified;
                            textFileList.add(textFileBean);
                        }
                    }
                }
            }
        }
        return textFileList;
    }

    /**
     * Reads only DATA for rows with MIME type text/plain, newest first. Each bean gets the path, a
     * scheme-less Uri of it and the last path segment as name, so /sdcard/Docs/a.txt gives name
     * a.txt with its extension, unlike the TITLE used by queryTextDocuments. Size and edit time
     * are not set.
     */
    public static List<LocalTextFileBean> queryPlainTextFiles() {
        List<LocalTextFileBean> fileList = new ArrayList<>();
        Cursor cursor = null;

        // 定义要获取的列
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA
        };

        // 设置查询条件
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = {"text/plain"};

        // 创建内容提供者查询对象
        ContentResolver resolver = AppBootstrap.getApp().getContentResolver();

        // 查询外部存储中的纯文本文件
        cursor = resolver.query(MediaStore.Files.getContentUri("external"), projection,
                selection, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        // moveToFirst returns false on an empty result, giving an empty list. Otherwise the
        // do-while handles the first row before advancing, and the column index is looked up once
        // for all rows.
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            do {
                // 获取文件路径
                LocalTextFileBean localTextFileBean = new LocalTextFileBean();
                String filePath = cursor.getString(index);
                localTextFileBean.setPath(filePath);
                localTextFileBean.setUri(Uri.parse(filePath));
                localTextFileBean.setName(new File(filePath).getName());
                fileList.add(localTextFileBean);
            } while (cursor.moveToNext());
            cursor.close();
        }

        // 返回文件列表
        return fileList;
    }
}
