package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the editing tests share: short tone and video files made by the machine's ffmpeg, a media
 * player that knows each file's real length, file lengths, rows by title, clicks and waiting.
 */
public final class EditMedia {

    private EditMedia() {
    }

    /** The app as StoragePaths reads it, the default folder, and players that prepare any file. */
    public static Application setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        AppBootstrap.application = app;
        DBFolderUtils.insertDefFolder(1);
        realLengths();
        return app;
    }

    /** Media players that prepare any file, with its real length. */
    public static void realLengths() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) durationMs(path(source)), 0));
    }

    private static String path(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 440 Hz tone of the given length, as name (its extension picks the format). */
    public static File tone(String name, int seconds) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, file.getPath());
        return file;
    }

    /** A small mp4 video with a sound track of the given length. */
    public static File video(String name, int seconds) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    private static void ffmpeg(String... args) {
        String[] command = new String[args.length + 1];
        command[0] = "-y";
        System.arraycopy(args, 0, command, 1, args.length);
        assertEquals(0, FFmpegUtils.execute(command));
    }

    public static long durationMs(String path) {
        MediaInfo info = FFmpegUtils.getMediaInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    /** A row of the library, as the file lists show it. */
    public static AudioFileBean addRow(String title, File file) {
        AudioFileBean bean = new AudioFileBean();
        bean.setTitle(title);
        bean.setFileName(file.getName());
        bean.setFileLocalPath(file.getPath());
        bean.setFileSize(file.length());
        bean.setDuration((int) (durationMs(file.getPath()) / 1000));
        bean.setShowStatus(1);
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setAudioId(DBAudioFileUtils.insertFile(bean));
        return bean;
    }

    public static AudioFileBean row(String title) {
        for (AudioFileBean bean : DBAudioFileUtils.queryAllAudioFile()) {
            if (title.equals(bean.getTitle())) {
                return bean;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks after the repeat-click windows of the screens have passed. */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds (background work such as ffmpeg included). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
