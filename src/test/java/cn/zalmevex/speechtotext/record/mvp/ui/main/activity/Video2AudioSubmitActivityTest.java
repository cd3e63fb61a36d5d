/*
 * Checks sound extraction on the video-to-audio screen. The test builds the screen for a generated
 * 3-second MP4, expects the file's name to be shown without extension, submits, types a name into
 * the confirm dialog and confirms. It then waits for a database row titled with the screen's
 * prefix and the typed name. That row's file must be MP3, match the video's length within 100 ms
 * and record a duration of 3 s, and the screen must then finish.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.durationMs;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.video;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.zalmevex.speechtotext.record.R;

import ffmpeg.FFmpegUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Extracting the sound of a generated 3 s video as mp3 under the name typed in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class Video2AudioSubmitActivityTest {

    @Test
    public void extractedAudioPlaysForTheVideosLength() throws Exception {
        EditMedia.setUp();
        File mp4 = video("旅行.mp4", 3);
        // KEY_PATH hands the screen the video's path on disk.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Video2AudioSubmitActivity.class)
                .putExtra(Video2AudioSubmitActivity.KEY_PATH, mp4.getPath());
        Video2AudioSubmitActivity screen = Robolectric.buildActivity(Video2AudioSubmitActivity.class, intent).setup().get();
        // The name field shows the file name without its ".mp4" extension.
        assertEquals("旅行", screen.tvName.getText().toString());

        click(screen.findViewById(R.id.tv_btn_submit));
        screen.confirmDialog.getEditText().setText("旅行音频");
        click(screen.confirmDialog.rightButton);
        // The row's title joins the screen's fixed prefix to the name typed in the dialog; polling
        // stops once row() finds it.
        waitFor(() -> row("视频转音频-旅行音频") != null);

        AudioFileBean audio = row("视频转音频-旅行音频");
        assertTrue(audio.getFileLocalPath().endsWith(".mp3"));
        assertEquals("mp3", FFmpegUtils.getMediaInfo(audio.getFileLocalPath()).getFormat());
        // The third argument is the allowed gap: the two lengths may differ by up to 100 ms.
        assertEquals(durationMs(mp4.getPath()), durationMs(audio.getFileLocalPath()), 100);
        // the row's length is what the player reports for the file
        assertEquals(3, audio.getDuration());
        // The screen closes itself only after the extraction has been stored, so this waits for
        // that.
        waitFor(screen::isFinishing);
    }
}
