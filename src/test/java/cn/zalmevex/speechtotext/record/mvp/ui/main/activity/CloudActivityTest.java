/*
 * Runs end-to-end Robolectric tests of the cloud screen against one BackendServer started for the
 * whole class. Each test logs in, adds local recordings, then opens the file tab, in that order.
 * Most tests upload recordings through the file tab's more popup and then open CloudActivity from
 * the file tab's cloud icon; the download-failure test lists an already seeded cloud file instead.
 * They drive rename, delete, move and download there. Results are checked in three places: the
 * cloud adapter, the backend list read through DataManager, and the local records read through
 * DBAudioFileUtils. Asynchronous steps are awaited by polling with waitFor or waitForDownload
 * before anything is asserted.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.addRecording;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.closeMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.find;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.idle;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openFileTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.start;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitForDownload;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import app.config.UserCache;
import app.media.ToastUtils;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FileFragment;

import data.DataManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A file uploaded from the file tab, then seen, renamed and deleted in CloudActivity. */
@RunWith(RobolectricTestRunner.class)
public class CloudActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void closeTheMainScreen() {
        // Runs after each test so the next test opens its own main screen.
        closeMain();
    }

    /**
     * Blocks on the first emission of the real API client, so assertions see the backend's own
     * state rather than what the screen shows.
     */
    private static List<VoiceCloudBean> onBackend() {
        return DataManager.getInstance().getVoiceCloudList("").blockingFirst().getData();
    }

    @Test
    public void anUploadedFileIsSeenRenamedAndDeletedInTheCloud() throws Exception {
        logIn("13900000012");
        long id = addRecording("客户访谈");
        FileFragment files = openFileTab();

        // more → upload to the cloud, confirmed
        click(row(files.rvFile, "客户访谈").findViewById(R.id.iv_more));
        click(files.fileMorePopup.uploadLayout);
        click(files.fileMorePopup.uploadDialog.rightButton);
        // Upload status 1 is the uploaded state. The delete step at the end expects it to return
        // to 0.
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus() == 1);
        AudioFileBean uploaded = DBAudioFileUtils.queryAudioFileByRecordId(id);
        // The local record keeps the id the server assigned, and that id must match the id of the
        // first file the backend lists.
        assertEquals(uploaded.getServerFileId(), onBackend().get(0).getId());

        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        waitFor(() -> cloud.cloudAdapter.getData().size() == 1);
        assertEquals("客户访谈", cloud.cloudAdapter.getData().get(0).getVoice_file_name());

        // more → rename
        click(row(cloud.recyclerView, "客户访谈").findViewById(R.id.iv_more));
        click(cloud.morePopup.renameLayout);
        cloud.renameDialog.getEditText().setText("客户访谈终稿");
        click(cloud.renameDialog.rightButton);
        // The screen's list is awaited first. The backend is then read separately, so a rename
        // shown only locally would fail the next assertion.
        waitFor(() -> "客户访谈终稿".equals(cloud.cloudAdapter.getData().get(0).getVoice_file_name()));
        assertEquals("客户访谈终稿", onBackend().get(0).getVoice_file_name());

        // more → delete, confirmed
        click(row(cloud.recyclerView, "客户访谈终稿").findViewById(R.id.iv_more));
        click(cloud.morePopup.deleteLayout);
        click(cloud.deleteDialog.rightButton);
        waitFor(() -> cloud.cloudAdapter.getData().isEmpty());
        assertEquals(View.VISIBLE, cloud.emptyContainer.getVisibility());
        assertTrue(onBackend().isEmpty());
        // Deleting from the cloud keeps the local record, since the query still returns it, but
        // resets its upload status to 0.
        assertEquals(0, DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus());
    }

    @Test
    public void aRenameTheCloudRefusesShowsItsMessageAndKeepsTheLocalTitle() throws Exception {
        logIn("13900000016");
        long id = addRecording("项目例会");
        FileFragment files = openFileTab();
        click(row(files.rvFile, "项目例会").findViewById(R.id.iv_more));
        click(files.fileMorePopup.uploadLayout);
        click(files.fileMorePopup.uploadDialog.rightButton);
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus() == 1);
        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        waitFor(() -> cloud.cloudAdapter.getData().size() == 1);
        // deleted from the cloud on another phone while this list shows it
        DataManager.getInstance().deleteVoiceCloud(onBackend().get(0).getId()).blockingFirst();

        click(row(cloud.recyclerView, "项目例会").findViewById(R.id.iv_more));
        click(cloud.morePopup.renameLayout);
        cloud.renameDialog.getEditText().setText("项目例会纪要");
        click(cloud.renameDialog.rightButton);
        // ToastUtils.messageView holds the text of the last toast; the refusal must surface as
        // exactly this message.
        waitFor(() -> "文件不存在".equals(ToastUtils.messageView.getText().toString()));
        // A refused cloud rename must not change the title of the local record.
        assertEquals("项目例会", DBAudioFileUtils.queryAudioFileByRecordId(id).getTitle());
    }

    @Test
    public void cloudFilesMovedIntoAFolderAreInThatFolderOnTheFilesTab() throws Exception {
        logIn("13900000260");
        // A local folder and a cloud file already inside it are both created, because the move
        // dialog only offers folders the cloud holds.
        DBFolderUtils.insertNewFolder("会议");
        // the cloud already holds a file in 会议, so the move dialog offers it
        DataManager.getInstance().addVoiceCloud("1", "会议", "周会录音", "16044", "1", "wav", "8000", "week.wav", 0)
                .blockingFirst();
        long[] ids = {addRecording("访谈一"), addRecording("访谈二")};
        FileFragment files = openFileTab();
        for (String title : new String[]{"访谈一", "访谈二"}) {
            click(row(files.rvFile, title).findViewById(R.id.iv_more));
            click(files.fileMorePopup.uploadLayout);
            click(files.fileMorePopup.uploadDialog.rightButton);
        }
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(ids[0]).getUploadCloudStatus() == 1
                && DBAudioFileUtils.queryAudioFileByRecordId(ids[1]).getUploadCloudStatus() == 1);

        // each file: more → move → 会议
        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        // The count is 3: the seeded file plus the two uploads.
        waitFor(() -> cloud.cloudAdapter.getData().size() == 3);
        for (String title : new String[]{"访谈一", "访谈二"}) {
            click(row(cloud.recyclerView, title).findViewById(R.id.iv_more));
            click(cloud.morePopup.moveLayout);
            ListView choices = find(cloud.movePopup.dialog.getWindow().getDecorView(), ListView.class);
            // The loop keeps the last position whose item equals the folder name.
            int at = -1;
            for (int i = 0; i < choices.getCount(); i++) {
                at = "会议".equals(choices.getItemAtPosition(i)) ? i : at;
            }
            choices.performItemClick(null, at, at);
            idle();
            // A moved file drops out of this list. Waiting for that ensures one move has finished
            // before the next file's popup is opened.
            waitFor(() -> cloud.cloudAdapter.getData().stream().noneMatch(f -> title.equals(f.getVoice_file_name())));
        }
        // All three files are expected in the folder on the backend: the seeded one and the two
        // moved ones.
        assertEquals(3, onBackend().stream().filter(f -> "会议".equals(f.getVoice_folder_name())).count());

        // the files tab shows both local copies inside 会议
        click(row(files.rvFile, "会议"));
        // Waits for the folder header to show the name, which confirms the tab has entered the
        // folder before its adapter is read.
        waitFor(() -> "会议".equals(files.tvFolderName.getText().toString()));
        List<String> titles = new ArrayList<>();
        for (AudioFileBean item : files.fileAdapter.getData()) {
            titles.add(item.getTitle());
        }
        // Sorting by natural order makes the check independent of the order the adapter lists the
        // files in.
        titles.sort(null);
        assertEquals(Arrays.asList("访谈一", "访谈二"), titles);
    }

    @Test
    public void aVipDownloadsTwoCloudFilesIntoTheLibrary() throws Exception {
        logIn("13900000015");
        String[] titles = {"周例会", "客户回访"};
        long[] ids = {addRecording(titles[0]), addRecording(titles[1])};
        // The uploaded bytes are kept in memory before the local files are deleted, so each
        // download can be compared byte for byte.
        byte[][] uploaded = new byte[2][];
        FileFragment files = openFileTab();
        for (int i = 0; i < 2; i++) {
            click(row(files.rvFile, titles[i]).findViewById(R.id.iv_more));
            click(files.fileMorePopup.uploadLayout);
            click(files.fileMorePopup.uploadDialog.rightButton);
            long id = ids[i];
            waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus() == 1);
            // the local copy is gone (another phone, or cleared): only the cloud has it
            File local = new File(DBAudioFileUtils.queryAudioFileByRecordId(id).getFileLocalPath());
            uploaded[i] = Files.readAllBytes(local.toPath());
            // After the delete, the file can only come back through a download from the cloud.
            assertTrue(local.delete());
        }
        // a VIP: a month's VIP order, paid, and the user detail reloaded as the app does
        DataManager api = DataManager.getInstance();
        // An order is made, the backend marks it paid, and the fresh user detail is cached.
        // Without this, the cloud screen would not see the account as VIP when it checks before a
        // download.
        backend.markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());

        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        waitFor(() -> cloud.cloudAdapter.getData().size() == 2);
        for (int i = 0; i < 2; i++) {
            click(row(cloud.recyclerView, titles[i]).findViewById(R.id.iv_more));
            click(cloud.morePopup.downLayout);
            click(cloud.downloadDialog.rightButton);
            // The server id comes from the uploaded record. The downloaded copy is then found by
            // that id, and its path is read from whichever record the query returns.
            String serverId = DBAudioFileUtils.queryAudioFileByRecordId(ids[i]).getServerFileId();
            waitForDownload(() -> DBAudioFileUtils.checkHasCloudFile(serverId));
            File copy = new File(DBAudioFileUtils.queryAudioFileByServerFileId(serverId).getFileLocalPath());
            assertArrayEquals(uploaded[i], Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void aFailedCloudDownloadClosesTheLoadingDialog() throws Exception {
        logIn("13943000001");
        // the cloud lists a file whose audio is no longer there
        DataManager api = DataManager.getInstance();
        // The listed file names audio that was never uploaded, so the download request fails.
        api.addVoiceCloud("1", "默认文件夹", "旧录音", "16044", "1", "wav", "8000", "gone.wav", 0).blockingFirst();
        backend.markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());
        FileFragment files = openFileTab();

        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        waitFor(() -> cloud.cloudAdapter.getData().size() == 1);
        click(row(cloud.recyclerView, "旧录音").findViewById(R.id.iv_more));
        click(cloud.morePopup.downLayout);
        click(cloud.downloadDialog.rightButton);
        waitForDownload(() -> "音频下载失败".equals(ToastUtils.messageView.getText().toString()));
        // The most recent dialog is the loading dialog opened for the download, and the failure
        // path must have dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
