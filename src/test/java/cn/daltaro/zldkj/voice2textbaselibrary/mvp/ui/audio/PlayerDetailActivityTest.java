/*
 * Tests the audio player screen against a real MusicPlayerService and Robolectric's
 * ShadowMediaPlayer. setUp writes two silent WAV recordings, stores them in the database and adds
 * them to the play queue. It then starts the first one and registers the service's binder, so the
 * screen's bind call connects to that service. Each test drives the screen through clicks and seek
 * bar callbacks and checks three things: PlayerManager's state, the state and data source of the
 * shadowed MediaPlayer, and rows in the mark table. tearDown destroys the activity before the
 * service.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.audio;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBMarkUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.player.MusicPlayerService;
import cn.zalmevex.speechtotext.record.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import player.PlayerManager;

import user.UserManager;

/**
 * The player screen started by intent on a queue of two generated recordings, with the player
 * service bound as the system binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailActivityTest {

    private Application app;
    /**
     * Kept so tearDown can destroy the service and tests can read its player field through a
     * shadow.
     */
    private ServiceController<MusicPlayerService> service;
    private ActivityController<PlayerDetailActivity> controller;
    private PlayerDetailActivity player;
    /**
     * Record ids returned by queue(); tests compare them with PlayerManager.getCurrentRecordId()
     * and use them to look up file paths and marks.
     */
    private long firstId;
    private long secondId;

    @Before
    public void setUp() throws IOException {
        app = ApplicationProvider.getApplicationContext();
        // Assigned before queue() runs, so code that reads AppBootstrap.application during the
        // inserts gets this test's application.
        AppBootstrap.application = app;
        firstId = queue("会议录音", 3000);
        secondId = queue("课堂录音", 4000);
        // Starts the first queue entry (firstId) before the screen exists, so the screen opens on
        // a file that is already playing.
        PlayerManager.play(PlayerManager.getPlayQueue().get(0));

        // binding creates the service; the screen gets its binder
        Intent bind = new Intent(app, MusicPlayerService.class);
        service = Robolectric.buildService(MusicPlayerService.class, bind).create();
        // Robolectric does not connect bindService calls to services by itself; without this
        // registration the screen's bind would never receive the binder and serviceProxy would
        // stay null.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, MusicPlayerService.class), service.get().onBind(bind));
        controller = Robolectric.buildActivity(PlayerDetailActivity.class, new Intent(app, PlayerDetailActivity.class)).setup();
        player = controller.get();
        // Runs work the screen posted to the main looper during setup, such as filling the title
        // from the current record.
        idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed first so it unbinds while the service still exists.
        controller.destroy();
        service.destroy();
    }

    @Test
    public void serviceBindsAndPlaysTheQueuedFile() {
        assertNotNull(player.serviceProxy);
        // The activity itself is the ServiceConnection passed to bindService.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(player));
        assertTrue(PlayerManager.isPlaying());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.get().player).getState());
        // The player's source must be the local path stored for firstId by
        // complementFileInfoByRecordId.
        assertEquals(DataSource.toDataSource(path(firstId)), shadowOf(service.get().player).getDataSource());
        assertEquals("会议录音", player.titleView.getText().toString());
    }

    @Test
    public void pauseSeekAndSpeedChangeThePlayer() {
        // The first file is already playing, so this click pauses it.
        click(player.playPauseView);
        assertFalse(PlayerManager.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(service.get().player).getState());

        // dragging the seek bar
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 2000, true);
        // Passes fromUser = true, as a drag would, so the listener treats it as a user seek; idle
        // lets any posted seek reach the player.
        idle();
        assertEquals(2000, service.get().player.getCurrentPosition());

        click(player.findViewById(R.id.iv_speep));
        click(player.speedPopup.speed150Text);
        // Tapping the 150 entry gives a rate of 1.5, a label of "X1.5" and the stored setting
        // "150".
        assertEquals(1.5f, MusicPlayerService.speed, 0f);
        assertEquals("X1.5", player.speedView.getText().toString());
        assertEquals("150", UserManager.getPlaySpeed());
    }

    @Test
    public void nextMovesAlongTheQueue() {
        click(player.findViewById(R.id.iv_play_next));
        assertEquals(Long.valueOf(secondId), PlayerManager.getCurrentRecordId());
        assertEquals(DataSource.toDataSource(path(secondId)), shadowOf(service.get().player).getDataSource());
        assertTrue(PlayerManager.isPlaying());
        assertEquals("课堂录音", player.titleView.getText().toString());

        // the queue wraps around
        click(player.findViewById(R.id.iv_play_next));
        assertEquals(Long.valueOf(firstId), PlayerManager.getCurrentRecordId());
    }

    @Test
    public void markIsStoredInTheDatabase() {
        // Pausing first keeps the position at the seeked 1500 ms, which the mark's time node is
        // checked against.
        click(player.playPauseView);
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 1500, true);
        idle();
        click(player.findViewById(R.id.iv_mark));

        List<MarkBean> marks = DBMarkUtils.queryByRecordId(firstId);
        assertEquals(1, marks.size());
        assertEquals(1500, marks.get(0).getTimeNodes());
        assertEquals(1, player.markAdapter.getData().size());
    }

    @Test
    public void aCommaTypedInsideAMarksNewNameGoesAndTheTextAfterItStays() {
        // Adds a mark at the current position, then opens the rename dialog from that mark's edit
        // icon in row 0.
        click(player.findViewById(R.id.iv_mark));
        click(player.markAdapter.getViewByPosition(0, R.id.iv_edit));
        EditText name = player.renameDialog.getEditText();
        name.setText("开场");
        // Inserting at index 1 turns the text into "开,场"; the saved name "开场" shows the comma is
        // dropped and the characters on both sides are kept.
        name.getText().insert(1, ",");
        click(player.renameDialog.rightButton);

        assertEquals("开场", DBMarkUtils.queryByRecordId(firstId).get(0).getMarkName());
    }

    /** Writes a short WAV of silence, stores its recording and queues it. */
    private long queue(String title, int millis) throws IOException {
        // The row is inserted first to get its record id; the file fields are filled in only after
        // the WAV exists, so its real length can be stored.
        AudioFileBean audioFile = new AudioFileBean();
        audioFile.setTitle(title);
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setUserId(UserManager.getUserId());
        long recordId = DBAudioFileUtils.insertFile(audioFile);
        File file = new File(app.getExternalFilesDir("audio"), title + ".wav");
        writeWav(file, millis);
        // The duration is stored in whole seconds, so 3000 ms becomes 3 and 4000 ms becomes 4.
        DBAudioFileUtils.complementFileInfoByRecordId(recordId, millis / 1000, file.getName(), file.length(), file.getPath());
        // Registers the duration that ShadowMediaPlayer reports for this path, with a preparation
        // delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));

        PlayQueueAudioBean entry = new PlayQueueAudioBean();
        entry.setRecordId(recordId);
        entry.setTitle(title);
        // The queue entry references the recording only by record id and title.
        GreenDaoManager.getInstance().getNewSession().getPlayQueueAudioBeanDao().insert(entry);
        return recordId;
    }

    private static String path(long recordId) {
        return DBAudioFileUtils.queryAudioFileByRecordId(recordId).getFileLocalPath();
    }

    private static void writeWav(File file, int millis) throws IOException {
        int rate = 8000;
        // 16-bit mono samples at 8000 Hz take 2 bytes each; for example, 3000 ms gives 8000 * 3000
        // / 1000 * 2 = 48000 data bytes and a 48044-byte file.
        int data = rate * millis / 1000 * 2;
        byte[] wav = new byte[44 + data];
        put(wav, 0, "RIFF");
        // The RIFF size counts everything after this field: the 36 remaining header bytes plus the
        // data, so 48036 for 3000 ms.
        int32(wav, 4, 36 + data);
        put(wav, 8, "WAVEfmt ");
        int32(wav, 16, 16);
        // Format 1 (PCM) at offset 20 and 1 channel at offset 22; the high byte of each 16-bit
        // field is left 0 by the new array.
        wav[20] = 1;
        wav[22] = 1;
        int32(wav, 24, rate);
        // Byte rate is rate * 2 bytes per sample, 16000; the block align at offset 32 is 2 and the
        // bits per sample at offset 34 is 16.
        int32(wav, 28, rate * 2);
        wav[32] = 2;
        wav[34] = 16;
        put(wav, 36, "data");
        // The sample bytes after the header stay 0, which is silence for signed 16-bit PCM.
        int32(wav, 40, data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav);
        }
    }

    /**
     * Writes each char as one byte; this is only correct for ASCII text such as the chunk tags
     * passed here.
     */
    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Writes v as four bytes, low byte first (little-endian), as the WAV header fields need; 16
     * becomes 10 00 00 00 in hex.
     */
    private static void int32(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
