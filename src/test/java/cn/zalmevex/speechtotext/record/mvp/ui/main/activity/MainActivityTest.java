/*
 * Covers two behaviours of MainActivity. A format conversion started from a FileMorePopup built on
 * the main screen must produce a new 转格式- row holding a wav file of the source's length.
 * Recreating the activity must leave exactly four tab pages.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.addRow;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.durationMs;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.tone;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.FileMorePopup;

import ffmpeg.FFmpegUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The file menu's "convert format", as the home list opens it, is run by the main screen's presenter. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aFileMenuConversionIsRunByTheMainScreen() throws Exception {
        EditMedia.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup is built directly on the main activity for a 2-second mp3 tone row, as the
        // home list would build it.
        FileMorePopup menu = new FileMorePopup(main, addRow("会议", tone("会议.mp3", 2)));

        click(menu.switchFormatLayout);
        // The format picker is the most recent dialog shown after the click.
        Dialog formats = ShadowDialog.getLatestDialog();
        click(formats.findViewById(R.id.rb_format_wav));
        click(formats.findViewById(R.id.tv_format_right));
        // The converted row appears once conversion ends, titled with the 转格式- prefix.
        waitFor(() -> row("转格式-会议") != null);

        String wav = row("转格式-会议").getFileLocalPath();
        // getMediaInfo reads the output's container format, and the duration stays about 2000 ms.
        assertEquals("wav", FFmpegUtils.getMediaInfo(wav).getFormat());
        assertEquals(2000, durationMs(wav), 100);
    }

    @Test
    public void aRecreatedMainScreenKeepsOnePageATab() {
        EditMedia.setUp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // as after a rotation: the fragment manager brings back the four pages
        controller.recreate();
        int pages = 0;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            // Counts fragments whose tag is a single digit from 1 to 4; a duplicate page after
            // recreate would push the count above 4.
            pages += page.getTag() != null && page.getTag().matches("[1-4]") ? 1 : 0;
        }
        assertEquals(4, pages);
    }

    /** The database outlives a test (its manager is static): the rows made here go. */
    @After
    public void dropRows() {
        // Deletes by audio id whichever of the two titles exists, so a test that failed partway
        // still leaves nothing behind.
        for (String title : new String[] {"会议", "转格式-会议"}) {
            AudioFileBean bean = row(title);
            if (bean != null) {
                DBAudioFileUtils.deleteByAudioId(bean.getAudioId());
            }
        }
    }
}
