/*
 * Records through RecordActivity and RecordService with Robolectric's AudioRecord fed a synthetic
 * tone, and checks the written file and its database row. The screen only sends intents to the
 * service, and deliverServiceCommand runs each started-service intent on one ServiceController. So
 * every click on record, pause, save or delete must be followed by it. waitFor polls with real
 * sleeps and main-looper idles because the source blocks 50 ms per read. The format and
 * sample-rate pages are opened and clicked first so the settings they store apply to the next
 * recording.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.service.RecordService;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import user.UserManager;

/**
 * Recording on the record screen with Robolectric's microphone playing a tone: the file is
 * written in the format chosen on the format page and completes the database row.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private Application app;
    /**
     * One controller for all commands of a test, created on the first command.
     */
    private ServiceController<RecordService> service;
    /**
     * Incremented per delivered command so each onStartCommand gets a new start id.
     */
    private int startId;
    /**
     * The latest RecordActivity opened, kept so a test can keep using the screen left after
     * recordAndSave.
     */
    private RecordActivity screen;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Sets the static application reference to the test application before any screen starts.
        AppBootstrap.application = app;
        // Ensures the default folder exists for new recording rows to be filed in.
        DBFolderUtils.insertDefFolder(1);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Registers ample free space on external storage so the space check does not limit
        // recording.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        // a 440 Hz tone, each read taking 50 ms
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Sample index kept across reads so the sine continues between buffers without a jump.
            int t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                sleep(50);
                // Writes 16-bit little-endian samples, low byte first, two bytes per step; the i +
                // 1 bound skips a trailing odd byte. With t counted at 16000 per second the wave
                // runs at 440 Hz with amplitude 8000; t=0 writes 0, 0.
                for (int i = offset; i + 1 < offset + size; i += 2, t++) {
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                // Reports the full requested size as read, even when size is odd.
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the tone source so other test classes get the default.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void mp3ChosenOnTheFormatPageIsRecordedPausedResumedAndSaved() throws Exception {
        chooseFormat(R.id.ll_container_mp3);
        assertEquals(".mp3", UserManager.getRecordFormat());
        AudioFileBean row = recordAndSave();
        assertTrue(row.getFileLocalPath().endsWith(".mp3"));
        byte[] head = head(row.getFileLocalPath());
        // An MP3 frame header starts with eleven set sync bits: 0xFF, then the top three bits of
        // the next byte.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals(0xE0, head[1] & 0xE0);
    }

    @Test
    public void wavAndSampleRateChosenOnTheirPagesAreRecordedPausedResumedAndSaved() throws Exception {
        chooseFormat(R.id.ll_container_wav);
        // Picks the low sample rate, which the header check below expects to read as 8000.
        SampleRateSelecActivity sampleRate = Robolectric.buildActivity(SampleRateSelecActivity.class).setup().get();
        click(sampleRate.findViewById(R.id.ll_container_low));
        sampleRate.finish();
        AudioFileBean row = recordAndSave();
        assertTrue(row.getFileLocalPath().endsWith(".wav"));
        byte[] head = head(row.getFileLocalPath());
        assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(head, 8, 4, "US-ASCII"));
        // Bytes 24–27 of the canonical 44-byte header hold the sample rate.
        assertEquals(8000, int32(head, 24));
        File file = new File(row.getFileLocalPath());
        // the data size in the header is what follows it
        assertEquals(file.length() - 44, int32(head, 40));
    }

    @Test
    public void aRecordingStoppedAtItsTimeLimitLeavesTheRowSavedBeforeAlone() {
        AudioFileBean saved = recordAndSave();
        // the screen stays below the main screen; with little space left it limits the next recording to one second
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 12, 12, 12);
        RecordActivity record = screen;
        // Two started-service intents are expected after this one click; each delivery asserts
        // that its intent targets RecordService.
        click(record.ivPlayPause);
        deliverServiceCommand();
        deliverServiceCommand();
        waitFor(() -> record.idle);
        // The earlier row keeps its own file path; the limited recording must not overwrite it.
        assertEquals(saved.getFileLocalPath(), DBAudioFileUtils.queryAudioFileByRecordId(saved.getAudioId()).getFileLocalPath());
    }

    @Test
    public void cancelLeavesNoFileAndNoRow() {
        RecordActivity record = openRecordScreen();
        click(record.ivPlayPause);
        deliverServiceCommand();
        // Once a second has been recorded, the row already exists and exactly one file sits in the
        // app's audio directory.
        waitFor(() -> record.recordSeconds >= 1);
        long recordId = record.recordId;
        assertTrue(DBAudioFileUtils.queryAudioFileByRecordId(recordId) != null);
        File dir = new File(app.getExternalFilesDir("audio").getPath());
        File[] recorded = dir.listFiles();
        assertEquals(1, recorded.length);

        click(record.ivPlayPause);
        deliverServiceCommand();
        waitFor(() -> record.ivDel.getVisibility() == View.VISIBLE);
        click(record.ivDel);
        record.deleteDialog.rightButton.performClick();
        // After delivering the delete command, the row and the file both go away and the save
        // button is hidden.
        deliverServiceCommand();
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(recordId) == null && !recorded[0].exists());
        assertEquals(View.GONE, record.ivSave.getVisibility());
    }

    /**
     * Opens the format page, taps a row to store the choice, and finishes the page.
     */
    private void chooseFormat(int rowId) {
        FormatSelecActivity format = Robolectric.buildActivity(FormatSelecActivity.class).setup().get();
        click(format.findViewById(rowId));
        format.finish();
    }

    /** Records, pauses, resumes, pauses and saves; returns the completed row. */
    private AudioFileBean recordAndSave() {
        RecordActivity record = openRecordScreen();
        click(record.ivPlayPause);
        deliverServiceCommand();
        waitFor(() -> record.recordSeconds >= 1);
        long recordId = record.recordId;

        // Pausing reveals the save button; recording then resumes until two seconds have
        // accumulated and is paused again before saving.
        click(record.ivPlayPause);
        deliverServiceCommand();
        waitFor(() -> record.ivSave.getVisibility() == View.VISIBLE);
        click(record.ivPlayPause);
        deliverServiceCommand();
        waitFor(() -> record.recordSeconds >= 2);
        click(record.ivPlayPause);
        deliverServiceCommand();
        waitFor(() -> record.ivSave.getVisibility() == View.VISIBLE);
        click(record.ivSave);
        deliverServiceCommand();
        // The row exists from the start of recording but gets its file path only on save, so a
        // non-null path means saving finished.
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(recordId).getFileLocalPath() != null);

        // Saving returns to MainActivity and closes the progress dialog.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AudioFileBean row = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
        File file = new File(row.getFileLocalPath());
        assertTrue(file.length() > 1000);
        // The stored size equals the bytes on disk, and the duration counts at least the two whole
        // seconds recorded.
        assertEquals(file.length(), row.getFileSize());
        assertTrue(row.getDuration() >= 2);
        assertTrue(row.getTitle().startsWith("录音-"));
        // the file tab lists the recording in the current folder
        assertEquals(recordId, DBAudioFileUtils.queryByFolderId(UserManager.getFolderId()).get(0).getAudioId().longValue());
        return row;
    }

    private RecordActivity openRecordScreen() {
        screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        return screen;
    }

    /** Hands the command the screen sent to the record service over to it. */
    private void deliverServiceCommand() {
        // Fails unless the next started service is RecordService; the controller is created with
        // the first intent and reused, so later commands reach the same service instance.
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), command.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(RecordService.class, command).create();
        }
        service.withIntent(command).startCommand(0, ++startId);
        // Runs the main-looper work the command posted.
        idle();
    }

    private static byte[] head(String path) throws Exception {
        // Reads the first 44 bytes, enough for a canonical WAV header or the start of an MP3
        // frame.
        byte[] head = new byte[44];
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            file.readFully(head);
        }
        return head;
    }

    private static int int32(byte[] b, int at) {
        // Assembles a little-endian 32-bit int; for example, bytes 40 1F 00 00 give 0x1F40 = 8000.
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s; between checks it sleeps 20 ms for the recording threads and idles
        // the main looper so posted UI updates land.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            sleep(20);
            idle();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers, the audio source included, need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
