package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.addRecording;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openFileTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.start;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FileFragment;

import data.DataManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A file uploaded from the file tab, then seen, renamed and deleted in CloudActivity. */
@RunWith(RobolectricTestRunner.class)
public class CloudActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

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
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus() == 1);
        AudioFileBean uploaded = DBAudioFileUtils.queryAudioFileByRecordId(id);
        assertEquals(uploaded.getServerFileId(), onBackend().get(0).getId());

        CloudActivity cloud = start(CloudActivity.class, files.ivCloud);
        waitFor(() -> cloud.cloudAdapter.getData().size() == 1);
        assertEquals("客户访谈", cloud.cloudAdapter.getData().get(0).getVoice_file_name());

        // more → rename
        click(row(cloud.recyclerView, "客户访谈").findViewById(R.id.iv_more));
        click(cloud.morePopup.renameLayout);
        cloud.renameDialog.getEditText().setText("客户访谈终稿");
        click(cloud.renameDialog.rightButton);
        waitFor(() -> "客户访谈终稿".equals(cloud.cloudAdapter.getData().get(0).getVoice_file_name()));
        assertEquals("客户访谈终稿", onBackend().get(0).getVoice_file_name());

        // more → delete, confirmed
        click(row(cloud.recyclerView, "客户访谈终稿").findViewById(R.id.iv_more));
        click(cloud.morePopup.deleteLayout);
        click(cloud.deleteDialog.rightButton);
        waitFor(() -> cloud.cloudAdapter.getData().isEmpty());
        assertEquals(View.VISIBLE, cloud.emptyContainer.getVisibility());
        assertTrue(onBackend().isEmpty());
        assertEquals(0, DBAudioFileUtils.queryAudioFileByRecordId(id).getUploadCloudStatus());
    }
}
