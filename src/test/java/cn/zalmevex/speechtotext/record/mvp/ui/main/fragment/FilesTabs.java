package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

import data.DataManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import user.UserManager;

/** What the files, cloud and orders tests share: a signed-in user, recordings, the tabs, clicks, downloads. */
public final class FilesTabs {

    /**
     * The screen from the last openMain, kept so closeMain can tear it down. It is null until
     * openMain has run, so closeMain before that throws NullPointerException.
     */
    private static ActivityController<MainActivity> main;

    private FilesTabs() {
    }

    /** Registers on the backend stand-in and keeps the session and user detail as sign-in does. */
    public static void logIn(String account) {
        DataManager api = DataManager.getInstance();
        // Password and confirmation are the same "pass123". blockingFirst waits for the reply, so
        // the token exists before it is cached.
        LoginBean user = api.register(account, "小文", "", "", "", "", "pass123", "pass123", "", "", "", "")
                .blockingFirst().getData();
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());
        DBFolderUtils.insertDefFolder(2);
    }

    /** A recording in the open folder: a short silent WAV file and its row. */
    public static long addRecording(String title) throws Exception {
        File audio = File.createTempFile("rec", ".wav");
        // One second of silence: 8000 samples a second, mono, 2 bytes each gives 16000 bytes,
        // matching setDuration(1) below.
        byte[] pcm = new byte[16000];
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(wavHeader(pcm.length));
            out.write(pcm);
        }
        AudioFileBean recording = new AudioFileBean();
        recording.setTitle(title);
        recording.setFileName(audio.getName());
        recording.setFileLocalPath(audio.getPath());
        recording.setFileSize(audio.length());
        recording.setDuration(1);
        recording.setFileType(1);
        recording.setUserId(UserManager.getUserId());
        recording.setFolderId(UserManager.getCurFolderId());
        recording.setFolderName(UserManager.getCurFolderName());
        recording.setShowStatus(1);
        recording.setCreateTime(System.currentTimeMillis());
        recording.setModifiedTime(System.currentTimeMillis());
        // Callers use the returned value as the record id for queryAudioFileByRecordId.
        return DBAudioFileUtils.insertFile(recording);
    }

    /**
     * The 44-byte PCM WAV header, little-endian: RIFF size 36 + dataSize, a 16-byte fmt chunk,
     * format 1, 1 channel, 8000 Hz, byte rate 16000, block align 2, 16 bits. For 16000 data bytes
     * the RIFF size is 16036.
     */
    private static byte[] wavHeader(int dataSize) {
        int rate = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        return b.array();
    }

    public static MainActivity openMain() {
        EditMedia.realLengths();   // the home tab reads the sample audio's length
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what setup posted to the main looper, so the tab fragments are in place before a
        // test reads them.
        idle();
        return main.get();
    }

    /** Closes the main screen the test opened last: its tabs would still take the events of the tests after it. */
    public static void closeMain() {
        main.pause().stop().destroy();
    }

    /**
     * T must match the fragment under that tag, or the caller's assignment throws
     * ClassCastException. The loop assumes the tab codes run without gaps from TAB_HOME to TAB_MY,
     * each one a fragment tag.
     */
    public static <T> T openTab(MainActivity main, int tabViewId, int code) {
        click(main.findViewById(tabViewId));
        assertEquals(code, main.getCurrentTab());
        @SuppressWarnings("unchecked")
        T tab = (T) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(code));
        // all four pages are there from the start; the tab shows its own and hides the others
        for (int page = MainActivity.TAB_HOME; page <= MainActivity.TAB_MY; page++) {
            assertEquals(page == code, !main.getSupportFragmentManager().findFragmentByTag(String.valueOf(page)).isHidden());
        }
        return tab;
    }

    public static FileFragment openFileTab() {
        FileFragment files = openTab(openMain(), R.id.tv_tab_file, MainActivity.TAB_FILE);
        // The list has no child rows until it is measured and laid out.
        layout(files.rvFile);
        return files;
    }

    /** Clicks the view that opens an activity and starts the activity it asked for. */
    public static <T extends Activity> T start(Class<T> type, View opener) {
        click(opener);
        // getNextStartedActivity removes the intent it returns. If nothing was started it is null,
        // and getComponent throws.
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of the list that shows this title (the list laid out first). */
    public static View row(RecyclerView list, String title) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Depth-first, the view itself first. Returns the first match, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** FileProvider keeps each authority's roots for the whole JVM, but every test gets new storage dirs. */
    public static void forgetFileProviderRoots() throws Exception {
        // FileProvider's private static cache, reached by reflection. Once it is cleared, the next
        // lookup reads the roots against this test's directories.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The file the share sheet last opened by this activity was handed (a copy of the same bytes). */
    public static File sharedFile(Activity activity) throws Exception {
        // The chooser may be started only after queued work runs, so this polls for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI path is taken as "/external/" plus a path under external storage:
        // "/external/Music/a.mp3" maps to <external storage>/Music/a.mp3.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // The provider's stream must have as many bytes as the file found on disk.
            assertEquals(file.length(), in.readAllBytes().length);
        }
        return file;
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The screens drop clicks closer than 500 ms to the last one. */
    public static void click(View view) {
        // 10 ms over the 500 ms limit, so this click is never dropped.
        sleep(510);
        view.performClick();
        idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s of wall-clock time. The condition is checked before any wait, so one
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            sleep(20);
            idle();
        }
    }

    /**
     * Waits for what a FileDownloader download leads to, playing the system: the download service it asks for (in
     * the app's process) is created and started, and time passes for the callbacks it hands to the main thread.
     */
    public static void waitForDownload(BooleanSupplier done) {
        waitFor(() -> {
            Intent command;
            // Drains every pending service start. Each one must be the shared main-process
            // service, and each is created and given its start command.
            while ((command = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .getNextStartedService()) != null) {
                assertEquals(FileDownloadService.SharedMainProcessService.class.getName(),
                        command.getComponent().getClassName());
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, command).create()
                        .startCommand(0, 1);
            }
            // Moves the main looper's clock 20 ms on, so callbacks posted with a delay run as
            // well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /**
     * Exports a transcript page's PDF on a fresh install: the page first downloads its font (from the font host,
     * the backend stand-in here), then writes the PDF; {@code confirm} gives the export popup's button where the
     * page shows one. Returns the PDF's text as PDFBox reads it.
     */
    public static String exportPdf(View pdfItem, Supplier<View> confirm, File pdf) throws IOException {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File font = new File(app.getExternalFilesDir("IdcTmp"), "DENG.TTF");
        // Asserted absent first, so the font found at the end shows that this export downloaded
        // it.
        assertFalse(font.exists());
        click(pdfItem);
        if (confirm != null) {
            // The confirm button only exists once the popup is up, so the download loop also waits
            // for it.
            waitForDownload(() -> confirm.get() != null);
            click(confirm.get());
        }
        waitForDownload(() -> written(pdf));
        assertTrue(font.isFile());
        try (PDDocument document = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    /** The PDF is there and ends with its trailer. */
    private static boolean written(File pdf) {
        try {
            // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without error. trim
            // drops the newline after "%%EOF", and a half-written file fails the check.
            return pdf.isFile() && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).trim()
                    .endsWith("%%EOF");
        } catch (IOException e) {
            // Unchecked because BooleanSupplier cannot throw IOException.
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
