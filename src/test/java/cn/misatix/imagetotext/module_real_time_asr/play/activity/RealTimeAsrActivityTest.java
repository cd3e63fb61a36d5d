/*
 * Tests live transcription from start to finish. The screen records from Robolectric's microphone
 * source, the RecordService receives the screen's start commands, and a local BackendServer
 * handles sign-in, configs and payment. setUp signs in a new account and points external storage
 * at the folder AppConfig exports to. It also runs RxJava io work on the calling thread and feeds
 * a sine tone to AudioRecord. Tests tap record, hand the queued service intents to the service
 * with deliverServiceCommand, and poll with waitFor until recognised text appears. stopAndSave
 * then saves through the confirm dialog and returns the stored AudioFileBean. Other tests open
 * RealTimeAsrDetailActivity on a saved row and check its TXT, PDF and Word exports.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.exportPdf;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.config.AppConfig2;
import app.config.UserCache;
import app.core.AppBootstrap;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBRealTimeTransUtils;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.client.RealTimeAsrClient;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.LangSelectNewPop;
import cn.misatix.imagetotext.module_real_time_asr.service.RecordService;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs;

import com.google.gson.Gson;

import data.DataManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import user.UserManager;

/**
 * Live transcription as the home tab's live tile opens it, with Robolectric's microphone playing a
 * tone and the speech engine stand-in recognising it; the saved file and its result page.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeAsrActivityTest {

    private Application app;
    /**
     * The server started in setUp; several tests call markPaid on it to make the account a paying
     * member.
     */
    private BackendServer backend;
    private ActivityController<RealTimeAsrActivity> screen;
    private ServiceController<RecordService> service;
    /**
     * Counter for startCommand ids, so each delivered command gets a new, increasing id.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        AppBootstrap.application = app;
        backend = BackendServer.start();
        // Work scheduled on Schedulers.io() runs on the calling thread instead, so blockingFirst
        // calls and screen requests finish in order within the test thread; tearDown resets it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AppConfig fixes its export folder in the external storage of the first test that uses it, while every
        // test gets new storage dirs: this test's storage is that one, as on a phone
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConfig.EXPROT_TEXT).getParentFile().getParentFile().toPath());
        // Gives the external storage directory non-zero block counts, so StatFs queries on it
        // report space rather than zero.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        FilesTabs.forgetFileProviderRoots();
        // a 440 Hz tone, each read taking 50 ms
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Sample counter across reads, so the sine continues smoothly from one buffer to the
            // next.
            int t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each read takes 50 ms of real time, so the engine receives audio at a steady
                // pace while waitFor polls.
                sleep(50);
                // Writes one 16-bit sample per byte pair, low byte first; the i + 1 bound leaves a
                // trailing odd byte untouched.
                for (int i = offset; i + 1 < offset + size; i += 2, t++) {
                    // Amplitude 8000 out of 32767; with t counting samples over 16000, one 440 Hz
                    // period spans about 36 samples.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                // Reports the whole requested size as read, even when the loop left an odd last
                // byte unwritten.
                return size;
            }
        });
        // signed in, with the server's configs (languages and limits of live transcription) stored
        DataManager api = DataManager.getInstance();
        // The account name changes with nanoTime, so every test registers an account that does not
        // exist yet.
        String account = "139" + (System.nanoTime() % 100000000);
        api.register(account, "小明", "男", "", "重庆", "重庆", "pass123", "pass123", "", "", "", "2000-01-01").blockingFirst();
        LoginBean login = api.login("1", account, "pass123", "", "", "", "", "", "", "", "").blockingFirst().getData();
        UserCache.put("token", login.getToken());
        UserCache.put("user_id", login.getUser_id());
        // The common configs fetched from the backend are saved locally before any screen is
        // built.
        AppConfig2.saveCommonConfigs(api.getCommonList().blockingFirst().getData());
    }

    @After
    public void tearDown() {
        // stopAndSave has usually destroyed the screen already; this only tears down a screen a
        // test left running, and avoids destroying it twice.
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        // Removes the tone source so later tests do not inherit it.
        ShadowAudioRecord.clearSource();
        RxJavaPlugins.reset();
    }

    @Test
    public void liveTextShowsAsItComesAndStopAndSaveStoresTheTranscript() {
        screen = Robolectric.buildActivity(RealTimeAsrActivity.class).setup();
        RealTimeAsrActivity live = screen.get();
        TextView text = live.findViewById(R.id.et_result);
        // With no language picked, the label starts as 普通话.
        assertEquals("普通话", ((TextView) live.findViewById(R.id.tv_lang)).getText().toString());

        List<String> seen = new ArrayList<>();
        // Records every state of the text, so the test can prove a partial form appeared before
        // the final sentence.
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                seen.add(s.toString());
            }
        });
        // The tap only queues a start intent; recording starts when deliverServiceCommand passes
        // it to the service.
        click(live.findViewById(R.id.iv_play_pause));
        deliverServiceCommand();
        // partial results grow the first sentence, then it turns final and the next one begins
        waitFor(() -> text.getText().toString().contains("这是第1句话。") && text.getText().toString().contains("这是第2"));
        // At least one seen text must hold 这是第1 without the finished 这是第1句话。, which is a partial
        // result.
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.contains("这是第1") && !s.contains("这是第1句话。")));
        assertTrue(((TextView) live.findViewById(R.id.tv_result_num)).getText().toString().endsWith("字"));

        AudioFileBean row = stopAndSave(live);
        // Type 3 and source 2 are the values a saved live session gets; stopAndSave also filters
        // on type 3.
        assertEquals(3, row.getFileType());
        assertEquals(2, row.getFileSource());
        assertTrue(row.getContentText(), row.getContentText().contains("这是第1句话。"));
        File audio = new File(row.getFileLocalPath());
        assertTrue(audio.length() > 1000);
        // The stored size must equal the size of the file on disk.
        assertEquals(audio.length(), row.getFileSize());
        // switchTextOrderId links the audio row to its RealTimeTransBean, which holds the same
        // path and the transcript.
        RealTimeTransBean trans = DBRealTimeTransUtils.getRealTimeTranBeanById(row.getSwitchTextOrderId());
        assertEquals(audio.getPath(), trans.getFileLocalPath());
        assertTrue(trans.getTextResult().contains("这是第1句话。"));
        // the file tab lists it in the current folder
        assertTrue(DBAudioFileUtils.queryByFolderId(UserManager.getFolderId()).stream()
                .anyMatch(f -> f.getAudioId().equals(row.getAudioId())));
    }

    @Test
    public void aFirstTapWithoutStorageAsksForItAndThenRecords() {
        // the microphone is held, storage is not, and the floating window was never allowed
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(RealTimeAsrActivity.class).setup();
        RealTimeAsrActivity live = screen.get();
        click(live.findViewById(R.id.iv_play_pause));
        // the storage hint asks; the user allows it
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_base_permission_confirm));
        deliverServiceCommand();
        TextView text = live.findViewById(R.id.et_result);
        waitFor(() -> text.getText().toString().contains("这是第1句话。"));
        stopAndSave(live);
    }

    @Test
    public void savingOpensTheResultPageWithTheTextWhichExportsIt() throws Exception {
        // started from the home tab's live tile on a fresh start, the files tab never opened
        click(FilesTabs.openMain().findViewById(cn.zalmevex.speechtotext.record.R.id.ll_function_real_time));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RealTimeAsrActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(RealTimeAsrActivity.class, started).setup();
        RealTimeAsrActivity live = screen.get();
        click(live.findViewById(R.id.iv_play_pause));
        deliverServiceCommand();
        TextView liveText = live.findViewById(R.id.et_result);
        waitFor(() -> liveText.getText().toString().contains("这是第1句话。"));
        AudioFileBean row = stopAndSave(live);
        // exporting is for members
        DataManager api = DataManager.getInstance();
        // Members only: this pays an order for the account and reloads the user detail into
        // UserCache before the page checks membership.
        BackendServer.start().markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());

        // the saved file's result page opens (after the files tab's 350 ms delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Intent open;
        // Skips any other activities started along the way until the detail page's intent comes
        // up.
        do {
            open = shadowOf(app).getNextStartedActivity();
        } while (!RealTimeAsrDetailActivity.class.getName().equals(open.getComponent().getClassName()));
        RealTimeAsrDetailActivity page = Robolectric.buildActivity(RealTimeAsrDetailActivity.class, open).setup().get();
        idle();
        assertEquals(row.getTitle(), ((TextView) page.findViewById(R.id.tv_navigation_bar_center)).getText().toString());
        String shown = ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(shown, shown.contains("这是第1句话。"));

        click(page.findViewById(R.id.ll_container_txt));
        File txt = new File(AppConfig.EXPROT_TEXT, row.getTitle() + ".txt");
        waitFor(txt::exists);
        // The exported TXT must match the shown content byte for byte, decoded as UTF-8.
        assertEquals(shown, new String(Files.readAllBytes(txt.toPath()), "UTF-8"));
        // After writing, the page starts a VIEW intent for the exported file.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Closes the MainActivity that openMain built earlier in this test.
        FilesTabs.closeMain();
    }

    @Test
    public void aVipPicksAnotherLanguageThenAYtLanguageAndLiveTextComesForEach() throws Exception {
        // a VIP: a paid VIP order, then the user detail reloaded as the app does
        DataManager api = DataManager.getInstance();
        BackendServer.start().markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());
        // Each language gets a fresh screen and session, since stopAndSave destroys the previous
        // one.
        for (String lang : new String[] {"粤语", "英语"}) {
            screen = Robolectric.buildActivity(RealTimeAsrActivity.class).setup();
            RealTimeAsrActivity live = screen.get();
            pickLanguage(live, lang);
            assertEquals(lang, ((TextView) live.findViewById(R.id.tv_lang)).getText().toString());

            click(live.findViewById(R.id.iv_play_pause));
            deliverServiceCommand();
            TextView text = live.findViewById(R.id.et_result);
            waitFor(() -> text.getText().toString().contains("这是第1句话。"));
            // the engine that serves the language runs with its setting: 粤语's cluster, 英语's yt host
            if (lang.equals("粤语")) {
                // Reads the engine's private options map by reflection to check the cluster chosen
                // for 粤语.
                Map<?, ?> options = (Map<?, ?>) field(field(live, "mSpeechEngine"), "options");
                assertEquals("volcengine_streaming_yue", options.get("asr_cluster"));
            } else {
                // For 英语 the client's host must be localhost, meaning it is connected to the local
                // backend.
                assertEquals("localhost", RealTimeAsrClient.getInstance().getAsrHost());
            }
            stopAndSave(live);
        }
    }

    @Test
    public void withAnEmptyLineFeedRuleAYtLanguagesFinishedSentencesStillShow() throws Exception {
        // the server's line-feed rule may be empty, which the screen accepts
        AppConfig2.putPref("live_voice_line_feed_type", "");
        DataManager api = DataManager.getInstance();
        backend.markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());
        screen = Robolectric.buildActivity(RealTimeAsrActivity.class).setup();
        RealTimeAsrActivity live = screen.get();
        pickLanguage(live, "英语");

        click(live.findViewById(R.id.iv_play_pause));
        deliverServiceCommand();
        TextView text = live.findViewById(R.id.et_result);
        // a finished sentence (partials never end in "。"); the yt stand-in numbers them on across tests
        waitFor(() -> text.getText().toString().contains("句话。"));
        stopAndSave(live);
    }

    /** Opens the language popup and taps the row named lang. */
    private static void pickLanguage(RealTimeAsrActivity live, String lang) throws Exception {
        click(live.findViewById(R.id.tv_lang));
        // The popup's list is read through the screen's private langSelectPop field.
        RecyclerView langs = ((LangSelectNewPop) field(live, "langSelectPop")).getContentView()
                .findViewById(R.id.rv_lang);
        // A detached RecyclerView has no children until it is measured and laid out; this gives it
        // a 1080-pixel width and up to 1920 pixels of height so rows are bound.
        langs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        langs.layout(0, 0, 1080, langs.getMeasuredHeight());
        // Clicks every row whose name equals lang; if no row matches, nothing is clicked and the
        // label assertion afterwards fails.
        for (int i = 0; i < langs.getChildCount(); i++) {
            if (lang.equals(((TextView) langs.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                click(langs.getChildAt(i));
            }
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class of owner, not its superclasses, so the
        // field must be declared there.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void onAFreshInstallTheResultPagesPdfExportDownloadsTheFontAndWritesTheText() throws Exception {
        // a saved live transcription, as stopping and saving leaves it
        RealTimeTextBean sentence = new RealTimeTextBean();
        // Digits, Latin letters and Chinese in one sentence, so the PDF text check covers mixed
        // scripts.
        sentence.setSentences("第3季度的KPI是120万。");
        sentence.setEnd_time(2000);
        RealTimeTransBean trans = new RealTimeTransBean();
        trans.setTitle("实时转写A1");
        // The transcript is stored as a JSON list of sentence objects, the same form a saved
        // session produces.
        trans.setTextResult(new Gson().toJson(Collections.singletonList(sentence)));
        AudioFileBean row = new AudioFileBean();
        row.setTitle(trans.getTitle());
        // Only a path is needed here; the temp file is empty.
        row.setFileLocalPath(File.createTempFile("live", ".wav").getPath());
        row.setFileType(3);
        row.setFileSource(2);
        // The id of the inserted RealTimeTransBean links the audio row to its transcript.
        row.setSwitchTextOrderId(String.valueOf(DBRealTimeTransUtils.insertFile(trans)));
        row.setUserId(UserManager.getUserId());
        row.setShowStatus(1);
        DBAudioFileUtils.insertFile(row);
        // exporting is for members: a month's VIP, paid, and the user detail reloaded as the app does
        DataManager api = DataManager.getInstance();
        backend.markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());

        Intent open = new Intent(app, RealTimeAsrDetailActivity.class)
                .putExtras(RealTimeAsrDetailActivity.setParams(row, row.getSwitchTextOrderId(), row.getTitle(), false));
        RealTimeAsrDetailActivity page = Robolectric.buildActivity(RealTimeAsrDetailActivity.class, open).setup().get();
        // Exports through the page's PDF entry into AppConfig.EXPROT_TEXT, and returns the text
        // read from the PDF for the check below.
        String text = exportPdf(page.findViewById(R.id.ll_container_pdf), null,
                new File(AppConfig.EXPROT_TEXT, "实时转写A1.pdf"));
        assertTrue(text, text.contains("第3季度的KPI是120万。"));
    }

    @Test
    public void theResultPagesWordExportKeepsAngleBracketsAndAmpersandsAsText() throws Exception {
        RealTimeTextBean sentence = new RealTimeTextBean();
        // Characters that HTML escapes, to check the Word export writes them as text.
        sentence.setSentences("A<B & C>D");
        sentence.setEnd_time(2000);
        RealTimeTransBean trans = new RealTimeTransBean();
        trans.setTitle("实时转写W1");
        trans.setTextResult(new Gson().toJson(Collections.singletonList(sentence)));
        AudioFileBean row = new AudioFileBean();
        row.setTitle(trans.getTitle());
        row.setFileLocalPath(File.createTempFile("live", ".wav").getPath());
        row.setFileType(3);
        row.setFileSource(2);
        row.setSwitchTextOrderId(String.valueOf(DBRealTimeTransUtils.insertFile(trans)));
        row.setUserId(UserManager.getUserId());
        row.setShowStatus(1);
        DBAudioFileUtils.insertFile(row);
        DataManager api = DataManager.getInstance();
        backend.markPaid(api.makeOrder("101", "1").blockingFirst().getData().getOrder_sn());
        UserCache.saveUserDetail(api.getUserDetail().blockingFirst().getData());

        Intent open = new Intent(app, RealTimeAsrDetailActivity.class)
                .putExtras(RealTimeAsrDetailActivity.setParams(row, row.getSwitchTextOrderId(), row.getTitle(), false));
        RealTimeAsrDetailActivity page = Robolectric.buildActivity(RealTimeAsrDetailActivity.class, open).setup().get();
        click(page.findViewById(R.id.ll_container_word));
        File doc = new File(AppConfig.EXPROT_TEXT, "实时转写W1.doc");
        waitFor(doc::isFile);
        String html = new String(Files.readAllBytes(doc.toPath()), "UTF-8");
        // The .doc is HTML; the sentence must appear escaped as &lt;, &amp; and &gt; just before
        // </body>.
        assertTrue(html, html.contains(">A&lt;B &amp; C&gt;D</body>"));
    }

    /** Saves the running session with the confirm dialog's Save; returns the saved row. */
    private AudioFileBean stopAndSave(RealTimeAsrActivity live) {
        // Rows created from one minute before this call onward count as this save's row.
        long before = System.currentTimeMillis();
        click(live.findViewById(R.id.iv_save));
        // performClick on the dialog's Save runs its listener directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        idle();
        // Stopping also goes through the service, so its queued commands are delivered here.
        deliverServiceCommand();
        waitFor(live::isFinishing);
        // the system destroys the finished screen, which stops its speech engine
        screen.pause().stop().destroy();
        List<AudioFileBean> saved = new ArrayList<>();
        waitFor(() -> {
            for (AudioFileBean f : DBAudioFileUtils.queryByFolderId(UserManager.getFolderId())) {
                // Takes the first row in the current folder with type 3 whose create time is at or
                // after the cutoff, then re-reads it by audio id for its stored fields.
                if (f.getCreateTime() >= before - 60000 && f.getFileType() == 3) {
                    saved.add(f);
                    return true;
                }
            }
            return false;
        });
        AudioFileBean row = DBAudioFileUtils.queryAudioFileByRecordId(saved.get(0).getAudioId());
        assertNotNull(row.getFileLocalPath());
        return row;
    }

    /** Hands the commands the screen sent to the record service over to it. */
    private void deliverServiceCommand() {
        Intent command;
        // startService intents are only recorded by Robolectric; this loop drains them in order
        // and asserts each one targets RecordService.
        while ((command = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(RecordService.class.getName(), command.getComponent().getClassName());
            // The service is created once, on the first command, and then reused for every later
            // command, as the system keeps one instance running.
            if (service == null) {
                service = Robolectric.buildService(RecordService.class, command).create();
            }
            service.withIntent(command).startCommand(0, ++startId);
            idle();
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 20 seconds, idling the main looper every 20 ms so posted work such as
        // text updates can run; past the limit it fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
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
            // Turns the checked interruption into an unchecked exception so the callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
