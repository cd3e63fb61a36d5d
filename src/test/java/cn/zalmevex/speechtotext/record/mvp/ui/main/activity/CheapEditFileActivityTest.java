/*
 * Drives the light audio editor under Robolectric on a six-second tone row made by EditMedia. It
 * checks that a typed start and end range is cut into a new database row, and that deleting a
 * middle section shortens the working file. It also checks that player or ffmpeg failures end in a
 * toast rather than a dialog left open. Each test opens the editor through openEditor, sets the
 * range with typeTime, then presses the edit buttons. Results are read from the row (titled with
 * the 剪辑- prefix) and from the file's measured length via durationMs, within 100 ms.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.addRow;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.durationMs;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.idle;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.tone;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.zalmevex.speechtotext.record.R;

import app.media.ToastUtils;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The light editor (a file's more-menu opens it when the setting audit_edit_type is 1) on a
 * generated 6 s tone; the range is typed into the time dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class CheapEditFileActivityTest {

    @Before
    public void setUp() {
        // Runs EditMedia's common setup before every test, so the helpers imported from it start
        // from that state.
        EditMedia.setUp();
    }

    /** Opened with the extras a file's more-menu gives the editor. */
    private CheapEditFileActivity openEditor(String title) throws Exception {
        // addRow registers a database row for a 6-second tone file named after the title, and the
        // editor is started on that row.
        CheapEditFileActivity edit = open(addRow(title, tone(title + ".wav", 6)));
        // Waiting for a positive duration means the file has been measured before any range is
        // typed into it.
        waitFor(() -> edit.duration > 0);
        return edit;
    }

    private static CheapEditFileActivity open(AudioFileBean bean) {
        // Passes the row's title and local path under key_filename and key_path, the two extras
        // the editor is opened with.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CheapEditFileActivity.class)
                .putExtra("key_filename", bean.getTitle()).putExtra("key_path", bean.getFileLocalPath());
        // setup() takes the activity through create, start and resume, so its views and dialogs
        // exist when this returns.
        return Robolectric.buildActivity(CheapEditFileActivity.class, intent).setup().get();
    }

    /**
     * Clicking the field opens the editor's time dialog, which is filled and confirmed with
     * tv_time_right. seconds gets a single leading zero, so only 0–9 make a two-digit field: 4
     * becomes 04, while 12 would become 012.
     */
    private static void typeTime(CheapEditFileActivity edit, TextView field, int seconds) throws Exception {
        click(field);
        edit.timeInputDialog.getHourEdit().setText("00");
        edit.timeInputDialog.getMinuteEdit().setText("00");
        edit.timeInputDialog.getSecondEdit().setText("0" + seconds);
        edit.timeInputDialog.getMillisecondEdit().setText("000");
        click(edit.timeInputDialog.dialog.findViewById(R.id.tv_time_right));
    }

    @Test
    public void cutSavesTheRangeAsANewFileOfItsLength() throws Exception {
        CheapEditFileActivity edit = openEditor("会议录音");
        typeTime(edit, edit.tvStart, 1);
        typeTime(edit, edit.tvEnd, 4);
        click(edit.findViewById(R.id.ll_container_cut));
        // Confirming the cut dialog starts the cut, and the new row appears only when it finishes,
        // hence the wait on its title.
        click(edit.cutDialog.rightButton);
        waitFor(() -> row("剪辑-会议录音") != null);

        AudioFileBean cut = row("剪辑-会议录音");
        // Start 1 s and end 4 s give a 3 s range: the row stores whole seconds (3) and the file
        // measures about 3000 ms.
        assertEquals(3, cut.getDuration());
        assertEquals(3000, durationMs(cut.getFileLocalPath()), 100);
        // The cut is a separate file, and the source still measures its full 6000 ms.
        assertNotEquals(edit.path, cut.getFileLocalPath());
        assertEquals(6000, durationMs(edit.path), 100);
    }

    @Test
    public void aCutFfmpegCannotMakeIsReportedAsFailed() throws Exception {
        CheapEditFileActivity edit = openEditor("讲座");
        typeTime(edit, edit.tvStart, 1);
        typeTime(edit, edit.tvEnd, 4);
        click(edit.findViewById(R.id.ll_container_cut));
        // Blanking the toast text first means the failure message checked below must come from
        // this cut.
        ToastUtils.messageView.setText("");
        // the file goes away after the screen checked it, so ffmpeg cannot read it
        new File(edit.currentPath).delete();
        click(edit.cutDialog.rightButton);
        // Waits for either outcome, so a success dialog fails the assertions instead of timing
        // out.
        waitFor(() -> "执行失败".equals(ToastUtils.messageView.getText().toString())
                || edit.cutSuccessDialog != null && edit.cutSuccessDialog.isShowing());

        assertEquals("执行失败", ToastUtils.messageView.getText().toString());
        assertFalse(edit.cutSuccessDialog != null && edit.cutSuccessDialog.isShowing());
        assertNull(row("剪辑-讲座"));
    }

    @Test
    public void aFileThePlayerCannotOpenClosesTheLoadingDialog() throws Exception {
        AudioFileBean bean = addRow("录音", tone("录音.wav", 1));
        // Robolectric's media player throws this IOException when given this file as its data
        // source, so opening it in the editor fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bean.getFileLocalPath()), new IOException("cannot open"));
        ToastUtils.messageView.setText("");
        open(bean);
        // Runs pending main-looper work so the failure handling has closed the loading dialog and
        // shown its toast.
        idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("播放文件异常", ToastUtils.messageView.getText().toString());
    }

    @Test
    public void deletingAMiddlePartShortensTheFileByThatPart() throws Exception {
        CheapEditFileActivity edit = openEditor("访谈");
        typeTime(edit, edit.tvStart, 2);
        typeTime(edit, edit.tvEnd, 4);
        click(edit.findViewById(R.id.ll_container_del));
        // Deleting 2–4 s adds a second edit-history entry and leaves the working copy at
        // currentPath at 6000 − 2000 = 4000 ms.
        waitFor(() -> edit.editHistory.size() == 2 && edit.duration < 6000);
        assertEquals(4000, durationMs(edit.currentPath), 100);

        // Saving from the navigation bar writes the edited working copy as a new 剪辑- row of 4
        // whole seconds.
        click(edit.tvNavigationBarRight);
        click(edit.saveDialog.rightButton);
        waitFor(() -> row("剪辑-访谈") != null);
        assertEquals(4, row("剪辑-访谈").getDuration());
    }

    @Test
    public void aSelectionThatStartsLaterPlaysOnPastItsStart() throws Exception {
        CheapEditFileActivity edit = openEditor("周会");
        // the start handle dragged to the middle of the 6 s file
        edit.rangeView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        edit.rangeView.layout(0, 0, 1000, 100);
        // With the view laid out 1000 px wide over a 6000 ms file, pressing at x=0 takes the start
        // handle and moving to x=500 gives startTime 500/1000 × 6000 = 3000 ms.
        edit.rangeView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 50, 0));
        edit.rangeView.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 500, 50, 0));
        assertEquals(3000, edit.startTime, 100);

        // The assertion below holds only if the first position check leaves playback running when
        // playing starts from 3000 ms.
        click(edit.ivPlay);
        // past the first 200 ms poll of the playing position
        Thread.sleep(500);
        // Runs the main-looper tasks that are due by now, the position poll among them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.mediaPlayer.isPlaying());
        // A second press on ivPlay toggles playback off before the test ends.
        click(edit.ivPlay);
    }
}
