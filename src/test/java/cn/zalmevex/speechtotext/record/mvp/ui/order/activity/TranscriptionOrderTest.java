/*
 * Tests transcription orders end to end, each under a freshly registered account. Most tests write
 * a one-second WAV, store it as a row through DBAudioFileUtils, and submit it through
 * Audio2TxtSubmitV2Activity, then wait until the row holds an order id. The page helper opens
 * SwitchTxtDetailActivity with that order id and the server file id, and waits until content is
 * loaded. The tests cover the backend list after a submit, editing and exporting to TXT and DOC,
 * PDF export through AudioOperatePresenter.writeTxtAsPdf, the VIP time dialog when too little time
 * remains, and the translation page.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import constants.AppConstants;

import data.DataManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.misatix.imagetotext.module_real_time_asr.order.activity.TranslateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Transcription orders on the backend stand-in: submit a file, its text page, edit, export; too little time. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionOrderTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * This runs before each test. Every media source reports 1000 ms, which matches the one-second
     * recordings that addRecording writes.
     */
    @Before
    public void players() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Registers on the backend stand-in and keeps the session and user detail as sign-in does. */
    private static void logIn(String account) {
        // The password is passed twice, as the password and its confirmation. The token and user
        // id are stored first, so the user-detail request that follows is made with this session.
        LoginBean user = DataManager.getInstance().register(account, "小文", "", "", "", "", "pass123", "pass123", "", "", "", "")
                .blockingFirst().getData();
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        UserCache.saveUserDetail(DataManager.getInstance().getUserDetail().blockingFirst().getData());
    }

    /** A one-second recording in the library. */
    private static long addRecording(String title) throws Exception {
        // A data size of 16000 bytes at 8000 Hz, 16-bit mono (16000 bytes per second) gives
        // exactly one second, matching setDuration(1).
        File audio = File.createTempFile("rec", ".wav");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(wav(16000));
        }
        AudioFileBean recording = new AudioFileBean();
        recording.setTitle(title);
        recording.setFileName(audio.getName());
        recording.setFileLocalPath(audio.getPath());
        recording.setFileSize(audio.length());
        recording.setDuration(1);
        recording.setFileType(1);
        // The row takes the signed-in user's id, so it belongs to the account that submits it.
        recording.setUserId(user.UserManager.getUserId());
        recording.setShowStatus(1);
        // The returned id is the key that queryAudioFileByRecordId takes in submit.
        return DBAudioFileUtils.insertFile(recording);
    }

    private static <T extends android.app.Activity> T open(Class<T> page, Bundle extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), page).putExtras(extras);
        // setup takes the activity through create, start and resume, so views and the first loads
        // are ready when this returns.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static List<VoiceTextOrderListBean> orders() {
        return DataManager.getInstance().getVoiceTextOrderList(0).blockingFirst().getData();
    }

    /** Submits a recording the way the file's transcribe action does; returns its row once ordered. */
    private static AudioFileBean submit(String title) throws Exception {
        long id = addRecording(title);
        // getFileData builds the submit page's extras from the stored row, as the file's
        // transcribe action passes them.
        Audio2TxtSubmitV2Activity submit = open(Audio2TxtSubmitV2Activity.class,
                Audio2TxtSubmitV2Activity.getFileData(DBAudioFileUtils.queryAudioFileByRecordId(id)));
        click(submit.tvBtnSubmit);
        // The submit button opens confirmDialog, and its right button actually places the order.
        click(submit.confirmDialog.rightButton);
        // The order is placed asynchronously. The row is polled until it carries an order id, then
        // read again so the returned bean has the order id and the server file id that page uses.
        waitFor(() -> !android.text.TextUtils.isEmpty(DBAudioFileUtils.queryAudioFileByRecordId(id).getSwitchTextOrderId()));
        return DBAudioFileUtils.queryAudioFileByRecordId(id);
    }

    private static SwitchTxtDetailActivity page(AudioFileBean file) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString(SwitchTxtDetailActivity.KEY_ORDER_ID, file.getSwitchTextOrderId());
        extras.putString(SwitchTxtDetailActivity.KEY_VOICE_ID, file.getServerFileId());
        SwitchTxtDetailActivity page = open(SwitchTxtDetailActivity.class, extras);
        // content stays null until the order text has loaded; the tests read tvContent and content
        // only after this.
        waitFor(() -> page.content != null);
        return page;
    }

    @Test
    public void submittingAFileCreatesTheCloudFileAndOrderAndItsPageShowsTheText() throws Exception {
        logIn("13700000001");
        AudioFileBean file = submit("周会录音");

        // For a fresh account, the first cloud file is the one the submit just uploaded.
        assertEquals("周会录音", DataManager.getInstance().getVoiceCloudList("").blockingFirst().getData().get(0).getVoice_file_name());
        assertEquals(1, orders().size());
        assertEquals("周会录音", orders().get(0).getVoice_file_name());
        assertEquals(4, orders().get(0).getStatus());
        assertEquals("（转写结果）周会录音", page(file).tvContent.getText().toString());
    }

    @Test
    public void theEditedTextIsStoredAndExportedAsTxtAndWord() throws Exception {
        logIn("13700000002");
        SwitchTxtDetailActivity page = page(submit("访谈"));

        // The first tap on the right bar button enters edit mode and the second saves. editMode
        // turning false marks the end of the save.
        click(page.tvNavigationBarRight);
        page.edDetail.setText("改过的访谈稿");
        click(page.tvNavigationBarRight);
        waitFor(() -> !page.editMode);
        // The backend keeps the edited text in third_voicetext_content_edit, and that is what the
        // assertion reads back.
        assertEquals("改过的访谈稿", DataManager.getInstance().getVoiceTextOrderDetail("", page.orderId)
                .blockingFirst().getData().getThird_voicetext_content_edit());

        click(page.llContainerTxt);
        File txt = new File(AppConstants.DOCUMENTS_DIR + "访谈.txt");
        // Both exports are written asynchronously, so each file is polled for existence before it
        // is read.
        waitFor(txt::exists);
        assertEquals("改过的访谈稿", new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
        click(page.findViewById(cn.zalmevex.speechtotext.record.R.id.ll_container_word));
        File doc = new File(AppConstants.DOCUMENTS_DIR + "访谈.doc");
        waitFor(doc::exists);
        // The DOC file is only checked for containing the text, so anything else the exporter
        // writes around it does not matter.
        assertTrue(new String(Files.readAllBytes(doc.toPath()), StandardCharsets.UTF_8).contains("改过的访谈稿"));
    }

    @Test
    public void theTextIsExportedAsPdf() throws Exception {
        logIn("13700000005");
        SwitchTxtDetailActivity page = page(submit("例会"));
        String text = page.content;

        // writeTxtAsPdf reports through an emitter. Wrapping it in Observable.create and taking
        // blockingFirst yields the path of the written PDF.
        String path = io.reactivex.Observable.<String>create(e -> app.voice.presenter.AudioOperatePresenter
                .writeTxtAsPdf(AppConstants.DOCUMENTS_DIR, "例会", text, e)).blockingFirst();
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.pdmodel.PDDocument.load(new File(path))) {
            // PDFBox extracts the page text; trim drops the line breaks the stripper adds at the
            // end.
            assertEquals(text, new org.apache.pdfbox.text.PDFTextStripper().getText(pdf).trim());
        }
    }

    @Test
    public void tooLittleTimeLeftShowsTheVipTimeDialogAndCreatesNoOrder() throws Exception {
        logIn("13700000003");
        // Only 20 seconds of transcription time remain, while the file below lasts 30 s: 30 × 8000
        // × 2 = 480000 bytes at 16000 bytes per second.
        UserCache.put("voicetext_time_surplus", 20);
        UserCache.put("is_try_switch_text", 1);
        File audio = File.createTempFile("long", ".wav");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(wav(30 * 8000 * 2));
        }
        Bundle extras = new Bundle();
        extras.putInt(Audio2TxtSubmitActivity.KEY_FROM, Audio2TxtSubmitActivity.FROM_PATH);
        extras.putString(Audio2TxtSubmitActivity.KEY_PATH, audio.getPath());
        extras.putString(Audio2TxtSubmitActivity.KEY_NAME, "长录音");
        Audio2TxtSubmitActivity submit = open(Audio2TxtSubmitActivity.class, extras);
        // The page measures the file's length asynchronously, so the submit is tapped only after
        // duration reads 30.
        waitFor(() -> submit.duration == 30);

        click(submit.tvBtnSubmit);
        // With 30 s needed and 20 s left, the VIP dialog appears and its text mentions the first
        // 20 seconds. No order reaches the backend, and the page stays open.
        assertTrue(submit.vipDialog.dialog.isShowing());
        assertTrue(submit.vipDialog.contentView.getText().toString().contains("免费转写前20秒"));
        assertTrue(orders().isEmpty());
        assertFalse(submit.isFinishing());
    }

    @Test
    public void translatingTheTextShowsTheTranslation() throws Exception {
        logIn("13700000004");
        // setParams takes the title, the target language name and code, and the text. The reply
        // shown is the text prefixed with "[en] ".
        TranslateActivity translate = open(TranslateActivity.class, TranslateActivity.setParams("访谈", "英语", "en", "今天开会"));
        waitFor(() -> translate.tvTransContent.getText().length() > 0);
        assertEquals("[en] 今天开会", translate.tvTransContent.getText().toString());
    }

    /**
     * Builds a 44-byte RIFF header followed by dataSize zero bytes of silence. The RIFF size is 36
     * + dataSize, and the fmt chunk is 16 bytes: PCM format 1, one channel, 8000 Hz, a byte rate
     * of 16000, block align 2, 16 bits.
     */
    private static byte[] wav(int dataSize) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        return b.array();
    }
}
