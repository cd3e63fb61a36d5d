/*
 * Checks the home tab of MainActivity over the recordings in the database. Every test gets a fresh
 * App with its SDKs set up, Rx io() work that runs inline, and real media lengths. openHome builds
 * a new main screen and lays out the home list so its rows exist as child views. The tests cover
 * the sample row: it is added only once, and tapping it opens its transcript page with playback.
 * They also drive the more menu's rename, delete, export-to-file-manager and share actions on a
 * recording inserted straight into the database.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.addRecording;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.forgetFileProviderRoots;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.sharedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import user.UserManager;

/** The home tab of MainActivity over the recordings in the database. */
@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        // AppBootstrap keeps the first App of the JVM; each test has its own App and database
        AppBootstrap.application = ApplicationProvider.getApplicationContext();
        ((App) ApplicationProvider.getApplicationContext()).initSdks();
        // A trampoline runs io() work on the calling thread, so database reads and writes finish
        // before idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The home tab reads the sample audio's length, which the duration check in
        // firstStartListsTheSampleOnce depends on.
        EditMedia.realLengths();
    }

    @After
    public void tearDown() {
        // Undoes the io() hook so the next test starts from RxJava's defaults.
        RxJavaPlugins.reset();
    }

    /**
     * Builds a new MainActivity on each call, runs its pending main-looper tasks, and finds the
     * home fragment by the tag String.valueOf(TAB_HOME).
     */
    private static MainPageFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainPageFragment home = (MainPageFragment) main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(MainActivity.TAB_HOME));
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null.
        layout(home.rvFile);
        return home;
    }

    /**
     * Runs every task already due on the paused main looper, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Exact 1080×1920 specs give the view a fixed screen size, so a list binds as many rows as fit
     * on it.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Walks the tree depth first and collects the text of each TextView carrying the id, in view
     * order; for example two rows give their two names in row order.
     */
    private static List<String> texts(View view, int id) {
        List<String> found = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void firstStartListsTheSampleOnce() {
        MainPageFragment home = openHome();

        // On a fresh database the list holds only the sample row.
        assertEquals(Arrays.asList("示例音频"), texts(home.rvFile, R.id.tv_name));
        // The sample's length is shown as hours, minutes and seconds, here six seconds.
        assertEquals(Arrays.asList("00:00:06"), texts(home.rvFile, R.id.tv_durtion));
        // A second main screen over the same database must not insert the sample again, so the
        // database still holds exactly one file.
        openHome();
        assertEquals(1, DBAudioFileUtils.queryAllAudioFile().size());
    }

    @Test
    public void tappingTheSampleShowsItsTranscriptAndPlaysIt() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created after this point; the last one is taken as the page's
        // player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A plain performClick, since this is the first click of the test.
        openHome().rvFile.getChildAt(0).performClick();
        Intent next = shadowOf((App) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        SwitchTextDetailV4Activity page = Robolectric.buildActivity(SwitchTextDetailV4Activity.class, next).setup().get();
        idle();
        View root = page.getWindow().getDecorView();
        layout(root);

        // The sample's two transcript segments, each with its own speaker name and start time, in
        // that order.
        assertEquals(Arrays.asList("欢迎使用录音转文字。这是一段示例音频。", "点击文字可以从这里播放。转写结果可以编辑和导出。"),
                texts(root, R.id.et_result));
        assertEquals(Arrays.asList("说话人-0", "说话人-1"), texts(root, R.id.tv_name_all));
        assertEquals(Arrays.asList("00:00:00", "00:00:03"), texts(root, R.id.tv_time));
        // Waits out the 500 ms window in which the screens drop a click after the row tap.
        Thread.sleep(510);
        page.findViewById(R.id.iv_play_pause).performClick();
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void recordingIsListedRenamedAndDeletedThroughTheMoreMenu() throws Exception {
        // a recording as RecordService leaves it in the database
        File audio = File.createTempFile("rec", ".mp3");
        // 2048 zero bytes stand in for the audio; the file size set below matches them.
        Files.write(audio.toPath(), new byte[2048]);
        AudioFileBean recording = new AudioFileBean();
        recording.setTitle("周会录音");
        recording.setFileName(audio.getName());
        recording.setFileLocalPath(audio.getPath());
        recording.setFileSize(2048L);
        recording.setDuration(12);
        recording.setFileType(1);
        recording.setUserId(UserManager.getUserId());
        recording.setFolderId(UserManager.getFolderId());
        recording.setFolderName(UserManager.getFolderName());
        recording.setShowStatus(1);
        recording.setCreateTime(System.currentTimeMillis());
        recording.setModifiedTime(System.currentTimeMillis());
        // insertFile returns the row's id, which later lookups use to check the rename and the
        // delete.
        long id = DBAudioFileUtils.insertFile(recording);
        shadowOf((App) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainPageFragment home = openHome();
        assertTrue(texts(home.rvFile, R.id.tv_name).contains("周会录音"));

        // more → rename (the sample, added after it, is the first row)
        View row = home.rvFile.getChildAt(1);
        row.findViewById(R.id.iv_more).performClick();
        idle();
        home.fileMorePopup.renameLayout.performClick();
        idle();
        home.fileMorePopup.renameDialog.getEditText().setText("项目周会");
        home.fileMorePopup.renameDialog.rightButton.performClick();
        idle();
        // The rename is read back from the database by id, not only from the list.
        assertEquals("项目周会", DBAudioFileUtils.queryAudioFileByRecordId(id).getTitle());
        // Laying out again rebinds the rows so the list shows the new title.
        layout(home.rvFile);
        assertTrue(texts(home.rvFile, R.id.tv_name).contains("项目周会"));

        // more → delete, confirmed
        home.rvFile.getChildAt(1).findViewById(R.id.iv_more).performClick();
        idle();
        home.fileMorePopup.deleteLayout.performClick();
        idle();
        // Delete first asks for confirmation in a dialog; the row is still there until the right
        // button is pressed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        home.fileMorePopup.deleteFileDialog.rightButton.performClick();
        idle();
        // After confirmation the lookup by id returns null, so the row is gone from the database.
        assertNull(DBAudioFileUtils.queryAudioFileByRecordId(id));
        layout(home.rvFile);
        // Only the sample row is left on the list.
        assertEquals(Arrays.asList("示例音频"), texts(home.rvFile, R.id.tv_name));
    }

    /**
     * addRecording writes a silent 16000-byte PCM WAV behind a 44-byte header and inserts its row
     * in the current folder.
     */
    @Test
    public void exportToTheFileManagerSaysWhereTheCopyWent() throws Exception {
        long id = addRecording("周会录音");
        grantStorage();
        MainPageFragment home = openHome();
        click(row(home.rvFile, "周会录音").findViewById(R.id.iv_more));
        click(home.fileMorePopup.exportLayout);
        ExportAuidoPopup export = home.fileMorePopup.exportPopup;
        click(export.contentView.findViewById(R.id.ll_file_manger));
        click(export.exportDialog.rightButton);

        TextView said = ShadowDialog.getLatestDialog().findViewById(R.id.tv_base_dialog_content);
        // The dialog text has a label line followed by the copy's absolute path.
        String[] lines = said.getText().toString().split("\n");
        assertEquals("文件保存位置：", lines[0]);
        File copy = new File(lines[1]);
        assertTrue(copy.getName().startsWith("周会录音_"));
        assertEquals("Music", copy.getParentFile().getName());
        // Equal byte lengths show that the Music copy holds the whole recording.
        assertEquals(new File(DBAudioFileUtils.queryAudioFileByRecordId(id).getFileLocalPath()).length(), copy.length());
    }

    @Test
    public void shareFromTheMoreMenuOpensTheShareSheetWithTheFile() throws Exception {
        addRecording("访谈记录");
        grantStorage();
        // FileProvider keeps each authority's roots for the whole JVM, so they are cleared before
        // this test's storage paths are used.
        forgetFileProviderRoots();
        MainPageFragment home = openHome();
        click(row(home.rvFile, "访谈记录").findViewById(R.id.iv_more));
        click(home.fileMorePopup.shareLayout);

        // sharedFile waits for a chooser wrapping ACTION_SEND, maps its EXTRA_STREAM path to
        // external storage and checks the stream's byte count against the file.
        assertTrue(sharedFile(home.getActivity()).getName().startsWith("访谈记录_"));
    }

    /**
     * Grants both storage permissions on the shadow application.
     */
    private static void grantStorage() {
        shadowOf((App) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
