/*
 * Robolectric tests of SplitFileActivity on a 6 s tone made by EditMedia. Each test starts the
 * activity with name, path and size extras and waits until totalLength is loaded. It then sets the
 * split point on the seek bar and confirms through cutDialog. One test checks the two rows and
 * files a split produces; the other deletes the source first and checks that the failure toast
 * appears and nothing is saved.
 */
package com.misatix.moduleaudioediting.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.durationMs;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.tone;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;

import app.media.ToastUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splitter on a generated 6 s tone, opened with the extras the transcription sheet's
 * "去分割" gives it; the split point is set on its seek bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitFileActivityTest {

    @Test
    public void splitGivesTwoFilesWhoseLengthsAddUp() throws Exception {
        // Called at the start of each test, before the tone is generated.
        EditMedia.setUp();
        File wav = tone("讲座.wav", 6);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplitFileActivity.class)
                .putExtra("key_filename", "讲座").putExtra("key_path", wav.getPath()).putExtra("FileSize", wav.length());
        SplitFileActivity split = Robolectric.buildActivity(SplitFileActivity.class, intent).setup().get();
        // The length is loaded asynchronously after setup, so the seek bar is only used once it is
        // known.
        waitFor(() -> split.totalLength > 0);
        // Allows 100 ms of difference from the 6000 ms of the generated tone.
        assertEquals(6000, split.getDurationMs(), 100);

        // A progress of 2000 on a 6000 ms file puts the cut at 2 s, so the parts should last 2 and
        // 4 (seconds, by the durations below).
        split.speedSeekBar.setProgress(2000);
        click(split.buttonLayout);
        click(split.cutDialog.rightButton);
        // Waiting only on the second row; the first is read right after and is expected to exist
        // by then.
        waitFor(() -> row("分割-第二段讲座") != null);

        AudioFileBean first = row("分割-第一段讲座");
        AudioFileBean second = row("分割-第二段讲座");
        assertEquals(2, first.getDuration());
        assertEquals(4, second.getDuration());
        // The real lengths of both output files must add up to the source's 6000 ms, within 150
        // ms.
        assertEquals(6000, durationMs(first.getFileLocalPath()) + durationMs(second.getFileLocalPath()), 150);
        // A successful split closes the screen.
        assertTrue(split.isFinishing());
    }

    @Test
    public void aSplitFfmpegCannotMakeIsReportedAsFailed() throws Exception {
        EditMedia.setUp();
        File wav = tone("访谈.wav", 6);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplitFileActivity.class)
                .putExtra("key_filename", "访谈").putExtra("key_path", wav.getPath()).putExtra("FileSize", wav.length());
        SplitFileActivity split = Robolectric.buildActivity(SplitFileActivity.class, intent).setup().get();
        waitFor(() -> split.totalLength > 0);

        split.speedSeekBar.setProgress(2000);
        click(split.buttonLayout);
        // Cleared so a message left from an earlier step cannot satisfy the wait below.
        ToastUtils.messageView.setText("");
        // the file goes away after the screen opened it, so ffmpeg cannot read it
        wav.delete();
        click(split.cutDialog.rightButton);
        // Waits for either the failure toast or the screen closing, so a wrong success ends the
        // wait instead of polling forever.
        waitFor(() -> "执行失败".equals(ToastUtils.messageView.getText().toString()) || split.isFinishing());

        assertEquals("执行失败", ToastUtils.messageView.getText().toString());
        // On failure the screen stays open, and neither part row is saved.
        assertFalse(split.isFinishing());
        assertNull(row("分割-第一段访谈"));
        assertNull(row("分割-第二段访谈"));
    }
}
