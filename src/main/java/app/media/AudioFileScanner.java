/*
 * Builds lists of LocalAudioFileBean entries for audio files on the device, either from the
 * MediaStore audio table or by walking folders. queryAudioFiles reads rows through the
 * application's content resolver. scanAudioPaths walks DocumentFile trees on Android 11 (R) and
 * later, and java.io.File folders before that. scanAudioFolders walks File folders only. Each walk
 * is breadth-first, with a LinkedList used as a queue. A candidate must pass
 * FileNameUtils.isBlankName and UserManager.isAudioExtension, or the suffix exclusion when
 * isFilter is false, before a bean is filled and added; no state is kept between calls.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;

import com.blankj.utilcode.util.FileUtils;

import user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AudioFileScanner {

    /**
     * File.listFiles returns null when the path is not a directory or cannot be read. Returning an
     * empty array lets the for-each loops below skip such folders instead of throwing
     * NullPointerException.
     */
    private static File[] listOrEmpty(File dir) {
        File[] children = dir.listFiles();
        return children != null ? children : new File[0];
    }

    // 查询手机外存储器里面的音乐文件
    public static List<LocalAudioFileBean> queryAudioFiles() {
        // Reads every row of the external audio table with all columns. A row is dropped when its
        // DATA path is not an existing file, its name is blank, its extension is not accepted, or
        // its size is zero or less. The result is an empty list when the query returns null.
        Cursor cursor = null;
        List<LocalAudioFileBean> audioFileList = new ArrayList<>();
        cursor = AppBootstrap.getApp().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.IS_MUSIC + "");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalAudioFileBean audioFile = new LocalAudioFileBean();
                // DATA holds an absolute file path, and FileUtils.isFile rejects rows whose path
                // is not an existing regular file before any other column is read.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)); // 音频文件路径
                if (!FileUtils.isFile(path)){
                    continue;
                }
                // The name is the file name without its extension, for example song for
                // /sdcard/Music/song.mp3, while the extension is taken from the full path.
                String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(path));
                String extension = FileNameUtils.getExtension(path);
                if(!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)){
                    audioFile.path = path;
                    audioFile.name = fileName;
                    audioFile.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));  //时长
                    audioFile.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));    //文件大小
                    // MediaStore keeps DATE_ADDED and DATE_MODIFIED in seconds since the epoch,
                    // unlike File.lastModified used by the scan methods below, which is in
                    // milliseconds.
                    audioFile.create_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)); // 文件本地创建时间
                    audioFile.edit_time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)); // 文件本地修改时间
                    // Zero-byte entries are only rejected after every other field has been read,
                    // so the size check must stay after the SIZE column is copied.
                    if (audioFile.size > 0) {
                        audioFileList.add(audioFile);
                    }
                }
            }
            // The cursor is closed after the loop, once every row has been read.
            cursor.close();
        }
        return audioFileList;
    }

    // 扫描手机目录下的音乐文件
    public static List<LocalAudioFileBean> scanAudioPaths(Context context, boolean isFilter, List<String> pathes) {

        // On Android 11 and later, isFilter true keeps only accepted audio extensions with
        // non-blank names, and false keeps every file except names ending .dat or .x3m. In this
        // branch, pathes only decides which subfolders are entered.
        List<LocalAudioFileBean> audioFileList = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // fromTreeUri needs a tree URI, so the Android/data path under UriUtils.ROOT_PATH is
            // first converted by UriUtils.toTreeUriString.
            DocumentFile pickedDir = DocumentFile.fromTreeUri(context, Uri.parse(UriUtils.toTreeUriString(UriUtils.ROOT_PATH + "Android/data")));
            LinkedList<DocumentFile> listdir = new LinkedList<DocumentFile>();
            // Only the direct subfolders of Android/data seed the queue; files lying directly in
            // Android/data are not examined.
            for (DocumentFile dp : pickedDir.listFiles()) {
                if (dp.isDirectory()) {
                    listdir.add(dp);
                }
            }
            while (!listdir.isEmpty()) {
                DocumentFile tempfile = listdir.removeFirst();
                for (DocumentFile dp : tempfile.listFiles()) {
                    boolean isIn = false;
                    // A child counts as wanted when its document URI string and a requested path's
                    // converted string contain one another. With a requested string ending
                    // data/pkg/files, a child ending data/pkg matches because it is a prefix (so
                    // the walk can descend towards the target), and a child ending
                    // data/pkg/files/rec matches because it contains the target.
                    for (String path : pathes) {
                        String temp = UriUtils.toDocumentUriString(path);
                        if (dp.getUri().toString().contains(temp) || temp.contains(dp.getUri().toString())) {
                            isIn = true;
                            break;
                        }
                    }
                    // Folders outside every requested path are not queued, but files are judged
                    // whatever isIn is. So files sitting in a queued ancestor folder are collected
                    // too.
                    if (dp.isDirectory()) {
                        if (isIn) {
                            listdir.add(dp);
                        }
                    } else {
                        String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getName()));
                        // The name comes from DocumentFile.getName, but the extension comes from
                        // the file path that UriUtils.uri2File maps the document URI to.
                        String extension = FileUtils.getFileExtension(app.media.UriUtils.uri2File(dp.getUri()).getPath());
                        if (isFilter) {
                            if (!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)) {
                                LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                audioFile.uri = dp.getUri();
                                audioFile.name = fileName;
                                // Beans from this branch carry uri rather than path, and no
                                // creation or edit time is set.
                                audioFile.duration = FileExistUtils.getUriDuration(context, dp.getUri());  //时长
                                audioFile.size = dp.length();    //文件大小

                                audioFileList.add(audioFile);
                            }
                        } else if (!(dp.getName().endsWith(".dat") || dp.getName().endsWith(".x3m"))) {
                            LocalAudioFileBean audioFile = new LocalAudioFileBean();
                            audioFile.uri = dp.getUri();
                            audioFile.name = fileName;
                            audioFile.duration = FileExistUtils.getUriDuration(context, dp.getUri());  //时长
                            audioFile.size = dp.length();    //文件大小

                            audioFileList.add(audioFile);
                        }
                    }
                }
            }
        } else {
            // Before Android 11, each requested path that is an existing directory is listed once.
            // Its files are judged at once, and its subfolders are queued in listdir for the
            // breadth-first walk further down.
            LinkedList<File> listdir = new LinkedList<>();
            LinkedList<File> listdirFirst = new LinkedList<>();
            for (String path : pathes) {
                File file = new File(path);
                if (FileExistUtils.isExistingDirectory(file)) {
                    // listFiles returns null for unreadable folders; this check covers the top
                    // level, and the deeper loops below skip such folders through listOrEmpty.
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File dp : file.listFiles()) {
                            if (dp.isDirectory()) {
                                listdir.add(dp);
                            } else {
                                String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getPath()));
                                // The extension is lowercased here, so SONG.MP3 is checked as mp3;
                                // the deeper walk below passes FileUtils.getFileExtension
                                // unchanged.
                                String extension = FileNameUtils.getExtension(dp.getPath()).toLowerCase();
                                if (isFilter) {
                                    if (!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)) {
                                        LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                        audioFile.path = dp.getPath();
                                        audioFile.name = fileName;
                                        audioFile.duration = FileExistUtils.getFileDuration(context, dp);  //时长
                                        audioFile.size = dp.length();    //文件大小
                                        // This branch fills createTime from lastModified, in
                                        // milliseconds, and leaves create_time and edit_time
                                        // unset.
                                        audioFile.createTime = dp.lastModified(); // 文件本地创建时间

                                        audioFileList.add(audioFile);
                                    }
                                } else if (!(dp.getPath().contains(".dat") || dp.getPath().endsWith(".x3m"))) {
                                    LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                    audioFile.path = dp.getPath();
                                    audioFile.name = fileName;
                                    audioFile.duration = FileExistUtils.getFileDuration(context, dp);  //时长
                                    audioFile.size = dp.length();    //文件大小
                                    audioFile.createTime = dp.lastModified(); // 文件本地创建时间

                                    audioFileList.add(audioFile);
                                }
                            }
                        }
                    }
                }
            }
            listdirFirst.addAll(listdir);
            int numB = 0;
            while (!listdirFirst.isEmpty()) {
                File tempfile = listdirFirst.removeFirst();
                numB = numB + 1;
                for (File file2 : listOrEmpty(tempfile)) {
                    if (file2.isDirectory()) {
                        listdirFirst.add(file2);
                    }
                }
            }

            // Breadth-first walk: removeFirst takes the oldest queued folder and add appends new
            // subfolders, so all folders at one depth are read before the next. Each file found is
            // judged by the same rules as at the top level.
            int num1 = 0;
            while (!listdir.isEmpty()) {
                File templist = listdir.removeFirst();
                num1 = num1 + 1;
                for (File file2 : listOrEmpty(templist)) {
                    if (file2.isDirectory()) {
                        // Every folder and file visited is printed to standard output, so large
                        // trees produce one line per entry.
                        System.out.println("文件夹:" + file2.getAbsolutePath());
                        listdir.add(file2);
                    } else {
                        System.out.println("文件:" + file2.getAbsolutePath());
                        String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file2.getPath()));
                        String extension = FileUtils.getFileExtension(file2.getPath());
                        if (isFilter) {
                            if (!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)) {
                                LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                audioFile.path = file2.getPath();
                                audioFile.name = fileName;
                                audioFile.duration = FileExistUtils.getFileDuration(context, file2);  //时长
                                audioFile.size = file2.length();    //文件大小
                                audioFile.createTime = file2.lastModified(); // 文件本地创建时间

                                audioFileList.add(audioFile);
                            }
                        } else if (!(file2.getPath().contains(".dat") || file2.getPath().endsWith(".x3m"))) {
                            LocalAudioFileBean audioFile = new LocalAudioFileBean();
                            audioFile.path = file2.getPath();
                            audioFile.name = fileName;
                            audioFile.duration = FileExistUtils.getFileDuration(context, file2);  //时长
                            audioFile.size = file2.length();    //文件大小
                            audioFile.createTime = file2.lastModified(); // 文件本地创建时间

                            audioFileList.add(audioFile);
                        }
                    }
                }
            }
        }
        return audioFileList;
    }

    // 扫描手机目录下的音乐文件
    public static List<LocalAudioFileBean> scanAudioFolders(Context context, List<String> pathes) {

        // Always filters. A file is kept only if its name is not blank, its extension is accepted
        // and its length is above zero, and edit_time holds lastModified in milliseconds. A
        // requested path that is not an existing, non-empty directory adds nothing.
        List<LocalAudioFileBean> audioFileList = new ArrayList<>();
        for (String path : pathes) {
            File file = new File(path);
            if (FileExistUtils.isExistingDirectory(file)) {
                // A new queue is created for each requested path, so folders from one path never
                // mix with another path's walk.
                LinkedList<File> listdir = new LinkedList<>();
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File dp : file.listFiles()) {
                        if (dp.isDirectory()) {
                            listdir.add(dp);
                        } else {
                            String filePath = dp.getPath();
                            String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dp.getPath()));
                            String extension = FileNameUtils.getExtension(dp.getPath());
                            if (!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)) {
                                LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                audioFile.path = dp.getPath();
                                audioFile.name = fileName;
                                audioFile.duration = FileExistUtils.getFileDuration(context, dp);  //时长
                                audioFile.size = dp.length();    //文件大小
                                audioFile.edit_time = dp.lastModified(); // 文件本地修改时间

                                // File.length returns 0 for an empty or unreadable file, and such
                                // entries are not added.
                                if (audioFile.size > 0) {
                                    audioFileList.add(audioFile);
                                }
                            }
                        }

                        // The queue is drained inside the loop over top-level children. Each
                        // subfolder is therefore walked completely right after it is queued,
                        // before the next top-level entry is looked at, and every entry is still
                        // visited once.
                        while (!listdir.isEmpty()) {
                            File tempfile = listdir.removeFirst();
                            for (File file2 : listOrEmpty(tempfile)) {
                                if (file2.isDirectory()) {
                                    System.out.println("文件夹:" + file2.getAbsolutePath());
                                    listdir.add(file2);
                                } else {
                                    System.out.println("文件:" + file2.getAbsolutePath());
                                    String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file2.getPath()));
                                    String extension = FileNameUtils.getExtension(file2.getPath());
                                    if (!FileNameUtils.isBlankName(fileName) && UserManager.isAudioExtension(extension)) {
                                        LocalAudioFileBean audioFile = new LocalAudioFileBean();
                                        audioFile.path = file2.getPath();
                                        audioFile.name = fileName;
                                        audioFile.duration = FileExistUtils.getFileDuration(context, file2);  //时长
                                        audioFile.size = file2.length();    //文件大小
                                        audioFile.edit_time = file2.lastModified(); // 文件本地修改时间

                                        if (audioFile.size > 0) {
                                            audioFileList.add(audioFile);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return audioFileList;
    }
}
