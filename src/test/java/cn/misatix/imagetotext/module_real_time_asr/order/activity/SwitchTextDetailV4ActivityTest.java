/*
 * Runs the transcript detail pages against the backend that BackendServer starts once for the
 * class. Each test signs up its own phone number, puts the token and user_id into UserCache, adds
 * a cloud voice entry and a transcription order through DataManager, and then opens a page by
 * intent or from the files tab. waitFor polls until the first row's EditText has text. Edits go
 * through iv_edit, the row's Editable and tv_save, and are checked by reading the order back from
 * the backend or by opening the page again. The expected transcript is always "（转写结果）" followed by
 * the file's title.
 */
package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.exportPdf;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.Audio2TxtSubmitV2Activity;

import data.DataManager;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The transcript pages of an order on the backend stand-in, opened as the cloud list and the live result page open them. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTextDetailV4ActivityTest {

    /**
     * Started once for all tests; the tests stay apart by using different phone numbers (…21 to
     * …24).
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void players() {
        // Every media player reports a 30000 ms length and prepares without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 10000 ms, because the awaited work does not advance with
        // Robolectric's looper clock alone.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The real sleep gives work off the main thread time to finish. Idling the looper for
            // 20 ms then runs anything that work posted.
            Thread.sleep(20);
            // the list lays its rows out on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Opens the page as the cloud list does: no local AudioFileBean, type 1, the order id and
     * false. It returns only once row 0 shows text.
     */
    private static SwitchTextDetailV4Activity open(String orderId) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SwitchTextDetailV4Activity.class)
                .putExtras(SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, orderId, false));
        SwitchTextDetailV4Activity page = Robolectric.buildActivity(SwitchTextDetailV4Activity.class, intent).setup().get();
        waitFor(() -> row(page) != null && row(page).length() > 0);
        return page;
    }

    private static EditText row(SwitchTextDetailV4Activity page) {
        // getViewByPosition can give null before row 0 is bound, which is why callers check for
        // null before reading length().
        return (EditText) page.adapter.getViewByPosition(0, R.id.et_result);
    }

    @Test
    public void theOrderShowsTheStandInTextAndAnEditIsStoredThere() throws Exception {
        // Signs up with a phone number, a nickname, the same password twice and empty strings
        // elsewhere. The returned LoginBean supplies the token and user_id that go into UserCache
        // before any order call.
        LoginBean user = DataManager.getInstance().register("13700000021", "小文", "", "", "", "", "pass123", "pass123",
                "", "", "", "").blockingFirst().getData();
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        DataManager api = DataManager.getInstance();
        // The entry's title "季度会" is what the transcript repeats, so the page should show
        // "（转写结果）季度会".
        String voiceId = api.voiceCloudAdd("1", "默认文件夹", "季度会", "2048", "30", "mp3", "16000",
                "voice/q.mp3").blockingFirst().getData().getVoice_id();
        // The new order's voice_text_order_id is the id the page is opened with, and the id read
        // back later.
        String orderId = api.voiceTextOrderAdd(voiceId).blockingFirst().getData().getVoice_text_order_id();

        SwitchTextDetailV4Activity page = open(orderId);
        assertEquals("（转写结果）季度会", row(page).getText().toString());

        // The row is editable only after iv_edit; the append then changes its Editable in place,
        // and tv_save sends the result.
        click(page.findViewById(R.id.iv_edit));
        row(page).getText().append("，补充一句");
        click(page.findViewById(R.id.tv_save));
        // The save is asynchronous; isEidt turning false is taken as the end of the request.
        waitFor(() -> !page.isEidt);

        // The stored order detail must contain the edited sentence, which proves the save reached
        // the backend.
        VoiceTextOrderDetailBean stored = api.getVoiceTextOrderDetail("", orderId).blockingFirst().getData();
        assertTrue(stored.getThird_voicetext_content_detail().contains("（转写结果）季度会，补充一句"));
        // A newly opened page must load the edit from the backend, not just keep it in the old
        // page's view.
        assertEquals("（转写结果）季度会，补充一句", row(open(orderId)).getText().toString());
    }

    /** Imports a recording and submits it as the file's transcribe action does. */
    private static void submit(String title) throws Exception {
        // addRecording returns the local record id, and the AudioFileBean read back by that id
        // becomes the submit page's extras.
        long id = FilesTabs.addRecording(title);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Audio2TxtSubmitV2Activity.class)
                .putExtras(Audio2TxtSubmitV2Activity.getFileData(DBAudioFileUtils.queryAudioFileByRecordId(id)));
        Audio2TxtSubmitV2Activity page = Robolectric.buildActivity(Audio2TxtSubmitV2Activity.class, intent).setup().get();
        // Taps submit, then the confirm dialog's right button, as a user would.
        click(page.tvBtnSubmit);
        click(page.confirmDialog.rightButton);
        // The submission counts as done once the local row carries a switch-text order id.
        waitFor(() -> DBAudioFileUtils.queryAudioFileByRecordId(id).getSwitchTextOrderId() != null);
    }

    /** Taps the file's row in the files tab. */
    private static SwitchTextDetailV4Activity reopen(String title) throws InterruptedException {
        // Opens the files tab, finds the row that shows this title, and starts the detail page
        // from it.
        SwitchTextDetailV4Activity page = FilesTabs.start(SwitchTextDetailV4Activity.class,
                FilesTabs.row(FilesTabs.openFileTab().rvFile, title));
        waitFor(() -> row(page) != null && row(page).length() > 0);
        return page;
    }

    @Test
    public void aFinishedFileReopenedFromTheFilesTabShowsItsTextAndTheEditSaved() throws Exception {
        FilesTabs.logIn("13700000022");
        // Two files are submitted, so opening by title must pick the right row's order. "访谈" is
        // checked first, then "周例会", which guards against whichever row was opened last.
        submit("周例会");
        submit("访谈");
        assertEquals("（转写结果）访谈", row(reopen("访谈")).getText().toString());
        SwitchTextDetailV4Activity page = reopen("周例会");
        assertEquals("（转写结果）周例会", row(page).getText().toString());

        click(page.findViewById(R.id.iv_edit));
        row(page).getText().append("，补充一句");
        click(page.findViewById(R.id.tv_save));
        waitFor(() -> !page.isEidt);
        // Reopening from the files tab after the save must show the edited text.
        assertEquals("（转写结果）周例会，补充一句", row(reopen("周例会")).getText().toString());
    }

    /** A file of the library, on the backend stand-in with its transcription order (the stand-in text, "（转写结果）" + title). */
    private static AudioFileBean orderedFile(String account, String title) throws Exception {
        // Signs up the given account and keeps its credentials in UserCache, as the first test
        // does.
        LoginBean user = DataManager.getInstance().register(account, "小文", "", "", "", "", "pass123", "pass123",
                "", "", "", "").blockingFirst().getData();
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        DataManager api = DataManager.getInstance();
        // Builds the library row by hand instead of going through the submit page, pointing it at
        // an empty temp mp3.
        AudioFileBean file = new AudioFileBean();
        file.setTitle(title);
        file.setFileLocalPath(File.createTempFile("rec", ".mp3").getPath());
        file.setFileType(3);
        file.setUserId(user.getUser_id());
        file.setShowStatus(1);
        // The cloud entry is added under this title, so the order's transcript ends with the
        // title.
        file.setServerFileId(api.voiceCloudAdd("1", "默认文件夹", title, "2048", "30", "mp3", "16000", "voice/q.mp3")
                .blockingFirst().getData().getVoice_id());
        // The order id is stored on the row together with the switch-text status before
        // insertFile, so the page has everything from the local row and the intent.
        file.setSwitchTextOrderId(api.voiceTextOrderAdd(file.getServerFileId()).blockingFirst().getData()
                .getVoice_text_order_id());
        file.setSwitchTextStatus(4);
        DBAudioFileUtils.insertFile(file);
        return file;
    }

    @Test
    public void onAFreshInstallThePdfExportDownloadsTheFontAndWritesTheText() throws Exception {
        AudioFileBean file = orderedFile("13700000024", "Q3季度会2024");
        // opened as the live result page opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SwitchTextDetailV4Activity.class)
                .putExtras(SwitchTextDetailV4Activity.setParams("" + file.getAudioId(), 0, file.getSwitchTextOrderId()));
        // The three-argument setParams: the audio id as a string, type 0 and the order id.
        SwitchTextDetailV4Activity page = Robolectric.buildActivity(SwitchTextDetailV4Activity.class, intent).setup().get();
        waitFor(() -> row(page) != null && row(page).length() > 0);

        // The supplier yields tv_import of audioImportHitPop, or null while that popup does not
        // exist yet. exportPdf also gets the PDF container and the target file, named after the
        // title, under AppConfig.EXPROT_TEXT, and returns text from the export.
        String text = exportPdf(page.findViewById(R.id.ll_container_pdf),
                () -> page.audioImportHitPop == null ? null : page.audioImportHitPop.findViewById(R.id.tv_import),
                new File(AppConfig.EXPROT_TEXT, "Q3季度会2024.pdf"));
        // The exported text is also the failure message, so a failed check prints what was
        // written.
        assertTrue(text, text.contains("（转写结果）Q3季度会2024"));
    }

    /**
     * The same export on the V3 page, using another account and title so the two tests share
     * neither user nor file.
     */
    @Test
    public void onAFreshInstallTheV3PagesPdfExportDownloadsTheFontAndWritesTheText() throws Exception {
        AudioFileBean file = orderedFile("13700000023", "B2周会2025");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SwitchTextDetailV3Activity.class)
                .putExtras(SwitchTextDetailV3Activity.setParams("" + file.getAudioId(), 0, file.getSwitchTextOrderId()));
        SwitchTextDetailV3Activity page = Robolectric.buildActivity(SwitchTextDetailV3Activity.class, intent).setup().get();
        // The V3 page is ready once its adapter holds data, not when a row view has text.
        waitFor(() -> page.adapter.getData().size() > 0);

        String text = exportPdf(page.findViewById(R.id.ll_container_pdf),
                () -> page.audioImportHitPop == null ? null : page.audioImportHitPop.findViewById(R.id.tv_import),
                new File(AppConfig.EXPROT_TEXT, "B2周会2025.pdf"));
        assertTrue(text, text.contains("（转写结果）B2周会2025"));
    }
}
