package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.closeMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FileFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.SelectFileFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The audio-to-text tile of the home tab opens the picker; recorders' files found on the storage are imported, each
 * opening its page with the submit panel.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFileNewActivityTest {

    /**
     * Runs once before any test of the class, so every test talks to the same running backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() {
        // Drops the trampoline io() handler so later tests in the same JVM get the normal io()
        // scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void recordersFilesAreImportedAndEachOpensItsPage() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        app.initSdks();
        // With a trampoline, work subscribed on io() runs on the calling thread, so its results
        // are in place when click() returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Picking.players();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the account on the backend, stores its token, user id and detail in UserCache,
        // and inserts the default folder, as FilesTabs.logIn shows.
        logIn("13900000131");
        // mkdirs() returns false when the folder already exists, and its result is not checked.
        File recordings = new File(Environment.getExternalStorageDirectory(), "Recordings");
        recordings.mkdirs();
        Files.write(new File(recordings, "会议录音.wav").toPath(), Picking.wav(16000));
        Files.write(new File(recordings, "访谈录音.wav").toPath(), Picking.wav(16000));
        // A non-audio file beside the recordings; the picker's list must not show its base name.
        Files.write(new File(recordings, "会议纪要.txt").toPath(), "not audio".getBytes());

        // a fresh start: the files tab is never opened, yet each import opens the file's page with its submit panel
        MainActivity main = openMain();
        // Each pass opens a fresh picker from the same main screen, so the second import comes
        // after the first page has been finished.
        for (String title : new String[] {"会议录音", "访谈录音"}) {
            // start() clicks the tile, takes the next started intent, checks its class and builds
            // that activity through setup().
            SelectFileNewActivity picker = start(SelectFileNewActivity.class, main.findViewById(R.id.ll_function_a2t));
            // A picker opened from the home tile must have fromType 0.
            assertEquals(0, picker.fromType);
            SelectFileFragment audio = picker.selectFileFragment;
            // FilesTabs.click sleeps 510 ms first because the screens drop clicks closer than 500
            // ms to the last one, then idles the main looper.
            click(audio.getView().findViewById(R.id.ll_system));
            List<String> names = new ArrayList<>();
            // The adapter's names have no extension, so they are compared with the bare title; the
            // bean checked later keeps ".wav".
            for (LocalAudioFileBean item : audio.adapter.getData()) {
                names.add(item.getName());
            }
            assertTrue(names.toString(), names.contains(title));
            assertFalse(names.contains("会议纪要"));

            // row() lays the list out at 1080×1920 and returns the first child whose text views
            // include the title, or throws AssertionError.
            click(row(audio.recyclerView, title).findViewById(R.id.tv_btn_import));
            assertTrue(picker.isFinishing());
            // Moves the paused main looper's clock on by 350 ms and runs the tasks due by then,
            // before the started page is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
            // getNextStartedActivity removes the intent from the shadow queue, so each pass sees
            // only its own import's start.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(SwitchTextDetailV4Activity.class.getName(), opened.getComponent().getClassName());
            // The page gets the imported row as the serialized AudioFileBean under "key_for_data";
            // its title is the file name with ".wav".
            assertEquals(title + ".wav", ((AudioFileBean) opened.getSerializableExtra("key_for_data")).getTitle());
            SwitchTextDetailV4Activity page = Robolectric.buildActivity(SwitchTextDetailV4Activity.class, opened)
                    .setup().get();
            assertTrue(page.audio2TxtSubmitPop.isShowing());
            // Finishing the page keeps it from staying open while the next pass builds another
            // one.
            page.finish();
        }

        // openTab clicks the tab, checks the current tab code, and asserts that only that tab's
        // fragment is shown.
        FileFragment files = openTab(main, R.id.tv_tab_file, MainActivity.TAB_FILE);
        List<String> titles = new ArrayList<>();
        for (AudioFileBean item : files.fileAdapter.getData()) {
            titles.add(item.getTitle());
        }
        // containsAll lets the list hold other rows besides the two imports.
        assertTrue(titles.toString(), titles.containsAll(List.of("会议录音.wav", "访谈录音.wav")));
        // Tears down the main screen that openMain built, so its tabs no longer receive the events
        // of later tests.
        closeMain();
    }
}
