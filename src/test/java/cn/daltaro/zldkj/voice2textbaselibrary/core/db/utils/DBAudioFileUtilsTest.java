/*
 * Follows one recording through the database helpers: folders are made, a file row is inserted,
 * completed, listed, moved, renamed and deleted. UserManager supplies the current folder and user,
 * and each step is checked through the folder queries.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.UserManager;

/** A recording through the file library as the recorder, the file list and its menus use the database. */
@RunWith(RobolectricTestRunner.class)
public class DBAudioFileUtilsTest {

    @Test
    public void recordingIsSavedListedMovedRenamedAndDeleted() {
        // The database helpers reach the app through AppBootstrap.application, so it is set before
        // any query.
        AppBootstrap.application = ApplicationProvider.getApplicationContext();
        // start-up makes the default folder; the file list adds a folder
        DBFolderUtils.insertDefFolder(1);
        DBFolderUtils.insertNewFolder("会议");
        List<FolderBean> folders = DBFolderUtils.queryFolderByUserId();
        // The default folder, inserted first, comes first in the user's folder list.
        assertEquals("默认文件夹", folders.get(0).getFolderName());
        long meetings = DBFolderUtils.queryFolderIdByFolderName("会议");

        // RecordActivity inserts the row when recording starts, RecordService completes it when saved
        AudioFileBean audioFile = new AudioFileBean();
        audioFile.setTitle("录音1");
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setFolderId(UserManager.getFolderId());
        audioFile.setFolderName(UserManager.getFolderName());
        audioFile.setFileType(1);
        audioFile.setUserId(UserManager.getUserId());
        long recordId = DBAudioFileUtils.insertFile(audioFile);
        // A row only inserted is not listed in its folder until its file info has been completed.
        assertTrue(DBAudioFileUtils.queryByFolderId(UserManager.getFolderId()).isEmpty());
        // Fills the row found by the id insertFile returned: a 12 s duration, a file name, 2048
        // bytes and the local path.
        DBAudioFileUtils.complementFileInfoByRecordId(recordId, 12, "a1.mp3", 2048L, "/sdcard/rec/a1.mp3");

        List<AudioFileBean> listed = DBAudioFileUtils.queryByFolderId(UserManager.getFolderId());
        assertEquals(1, listed.size());
        assertEquals("/sdcard/rec/a1.mp3", listed.get(0).getFileLocalPath());
        assertEquals(12, listed.get(0).getDuration());

        // FileFragment moves it to another folder, FileMorePopup renames it
        DBAudioFileUtils.updataFolderByRecordId(recordId, meetings, "会议");
        // After the move, the default folder no longer lists the file, and the new folder counts
        // it once.
        assertTrue(DBAudioFileUtils.queryByFolderId(UserManager.getFolderId()).isEmpty());
        assertEquals(1, DBAudioFileUtils.queryNumFileByFolderId(meetings));
        DBAudioFileUtils.updataTitle(recordId, "周会");
        // The move also stored the new folder name, and the rename is visible in the same row.
        AudioFileBean moved = DBAudioFileUtils.queryByFolderId(meetings).get(0);
        assertEquals("周会", moved.getTitle());
        assertEquals("会议", moved.getFolderName());

        // the file presenters delete it
        DBAudioFileUtils.deleteByAudioId(moved.getAudioId());
        // Deleting by audio id removes the row looked up by record id, so both ids belong to the
        // same row.
        assertNull(DBAudioFileUtils.queryAudioFileByRecordId(recordId));
        assertEquals(0, DBAudioFileUtils.queryNumFileByFolderId(meetings));
    }
}
