/*
 * Robolectric tests that drive the file tab against a backend started once for the class. Each
 * test logs in with its own account string, seeds recordings through the FilesTabs helpers, and
 * opens the FileFragment. It then clicks through its top bar, more-menu and share popups. The
 * checks read the adapter's titles, the stored AudioFileBean rows, the share target or the system
 * clipboard.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.addRecording;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.find;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.forgetFileProviderRoots;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.idle;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openFileTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.sharedFile;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.zalmevex.speechtotext.record.R;

import data.DataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file tab of MainActivity: folders, moving a file, search. */
@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test runs, because logIn and DataManager's cloud calls in every
        // test go through it.
        BackendServer.start();
    }

    /**
     * Titles come back in adapter order, so the assertions below follow exactly what the list
     * shows, including position.
     */
    private static List<String> titles(FileFragment files) {
        List<String> titles = new ArrayList<>();
        for (AudioFileBean item : files.fileAdapter.getData()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void aNewFolderTakesAMovedFileAndSearchFindsIt() throws Exception {
        logIn("13900000011");
        // The record id is kept so the move can later be checked in the database rather than only
        // on screen.
        long weekly = addRecording("周会录音");
        addRecording("访谈记录");
        FileFragment files = openFileTab();
        // containsAll ignores order and any extra rows, so this only proves both seeded recordings
        // are listed.
        assertTrue(titles(files).containsAll(Arrays.asList("周会录音", "访谈记录")));

        // a new folder from the top bar shows at the head of the list
        click(files.tvTopBarLeft);
        files.addFolderDialog.getEditText().setText("会议");
        click(files.addFolderDialog.rightButton);
        // The new row does not appear synchronously after the dialog's confirm, so the test polls
        // until it shows up.
        waitFor(() -> titles(files).contains("会议"));
        AudioFileBean folder = files.fileAdapter.getData().get(0);
        assertEquals("会议", folder.getTitle());
        // Position 0 checks that the folder is at the head of the list, and file type 2 is what
        // marks this row as a folder.
        assertEquals(2, folder.getFileType());

        // 周会录音 moved into it through its more-menu
        click(row(files.rvFile, "周会录音").findViewById(R.id.iv_more));
        click(files.fileMorePopup.moveLayout);
        ListView choices = find(files.fileMorePopup.folderListDialog.dialog.getWindow().getDecorView(), ListView.class);
        // Stays -1 if no entry equals "会议"; when several match, the loop keeps the last position.
        int at = -1;
        for (int i = 0; i < choices.getCount(); i++) {
            if ("会议".equals(choices.getItemAtPosition(i))) {
                at = i;
            }
        }
        // No view is passed; the position and the id are both the matched index.
        choices.performItemClick(null, at, at);
        // Pending main-thread work is drained here so the move has reached the database before the
        // check.
        idle();
        // The moved recording's stored folder id must equal the id of the folder row created
        // above.
        assertEquals(folder.getFolderId(), DBAudioFileUtils.queryAudioFileByRecordId(weekly).getFolderId());

        // opening the folder lists just that file, and search finds it there
        click(row(files.rvFile, "会议"));
        waitFor(() -> "会议".equals(files.tvFolderName.getText().toString()));
        // An exact single-item list proves the folder view excludes 访谈记录, which was never moved.
        assertEquals(Collections.singletonList("周会录音"), titles(files));
        files.etSearch.setText("周会");
        // Checked right after setText with no wait, so filtering is expected to apply at once.
        assertEquals(Collections.singletonList("周会录音"), titles(files));
        files.etSearch.setText("访谈");
        // 访谈 matches a file outside this folder, so an empty result shows search stays within the
        // open folder.
        assertTrue(titles(files).isEmpty());
    }

    @Test
    public void systemShareFromTheExportMenuOpensTheShareSheetWithTheFile() throws Exception {
        logIn("13925000001");
        // Called right after login so the share below starts without any file-provider roots left
        // from an earlier test.
        forgetFileProviderRoots();
        addRecording("访谈记录");
        FileFragment files = openFileTab();
        click(row(files.rvFile, "访谈记录").findViewById(R.id.iv_more));
        click(files.fileMorePopup.exportLayout);
        click(files.fileMorePopup.exportPopup.contentView.findViewById(R.id.ll_system_share));

        // The shared file's name must start with the recording title followed by an underscore.
        assertTrue(sharedFile(files.getActivity()).getName().startsWith("访谈记录_"));
    }

    @Test
    public void aLiveTranscriptionInTheCloudWithNoTextYetSharesItsLink() throws Exception {
        logIn("13925000002");
        long id = addRecording("现场转写");
        // a live transcription (file type 3) already in the cloud, its text still empty
        String voiceId = DataManager.getInstance().addVoiceCloud("1", "默认文件夹", "现场转写", "16044", "1", "wav",
                "8000", "live.wav", 0).blockingFirst().getData().getVoice_id();
        // Marks the local recording as uploaded under that voice id, which the copied link must
        // end with.
        DBAudioFileUtils.updataUploadSussess(id, voiceId, "live.wav");
        AudioFileBean live = DBAudioFileUtils.queryAudioFileByRecordId(id);
        live.setFileType(3);
        live.setContentText("");
        // The row is rewritten after changing type and text, so the tab loads it as a live
        // transcription with no text yet.
        DBAudioFileUtils.updateFile(live);
        FileFragment files = openFileTab();

        // share → copy link
        click(row(files.rvFile, "现场转写").findViewById(R.id.iv_share));
        click(files.audioShareExportPopup.contentView.findViewById(R.id.ll_share_url));
        ClipboardManager clipboard = (ClipboardManager) files.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy lands on the clipboard later, so the test polls for a primary clip before
        // reading it.
        waitFor(clipboard::hasPrimaryClip);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share/" + voiceId));
    }
}
