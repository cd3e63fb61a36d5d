package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static MainPageFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainPageFragment home = (MainPageFragment) main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(MainActivity.TAB_HOME));
        layout(home.rvFile);
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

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
    public void emptyListShowsEmptyState() {
        MainPageFragment home = openHome();

        assertEquals(0, home.fileAdapter.getData().size());
        assertTrue(home.fileAdapter.hasEmptyView());
        List<String> shown = texts(home.rvFile, View.NO_ID);
        assertTrue(shown.toString(), shown.contains("暂无文件"));
    }

    @Test
    public void recordingIsListedRenamedAndDeletedThroughTheMoreMenu() throws Exception {
        // a recording as RecordService leaves it in the database
        File audio = File.createTempFile("rec", ".mp3");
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
        long id = DBAudioFileUtils.insertFile(recording);
        shadowOf((App) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainPageFragment home = openHome();
        assertTrue(texts(home.rvFile, R.id.tv_name).contains("周会录音"));

        // more → rename
        View row = home.rvFile.getChildAt(0);
        row.findViewById(R.id.iv_more).performClick();
        idle();
        home.fileMorePopup.renameLayout.performClick();
        idle();
        home.fileMorePopup.renameDialog.getEditText().setText("项目周会");
        home.fileMorePopup.renameDialog.rightButton.performClick();
        idle();
        assertEquals("项目周会", DBAudioFileUtils.queryAudioFileByRecordId(id).getTitle());
        layout(home.rvFile);
        assertTrue(texts(home.rvFile, R.id.tv_name).contains("项目周会"));

        // more → delete, confirmed
        home.rvFile.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        home.fileMorePopup.deleteLayout.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        home.fileMorePopup.deleteFileDialog.rightButton.performClick();
        idle();
        assertNull(DBAudioFileUtils.queryAudioFileByRecordId(id));
        layout(home.rvFile);
        assertTrue(texts(home.rvFile, View.NO_ID).contains("暂无文件"));
    }
}
