/*
 * Runs one format conversion through the UI: EditMedia's helpers generate a 3 s mp3 and drive the
 * clicks, and MainActivity is started with key_from_type 3 and given a SelectFileFragment.
 * SwitchFormatDialog is then shown directly on the file. After wav is chosen and confirmed, the
 * test waits for the converted entry and checks the output's header, its probed format and its
 * length.
 */
package dialog;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.durationMs;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.tone;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.SelectFileFragment;

import ffmpeg.FFmpegUtils;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Converting a generated 3 s mp3 to wav from the audio picker opened for format conversion
 * (key_from_type 3): the picker's local-audio tab shows this dialog for a file and its presenter
 * runs the conversion. The picker's own host screen is not built yet, so the tab sits on the main
 * screen here.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchFormatDialogTest {

    @Test
    public void mp3ConvertedToWavIsARealWav() throws Exception {
        EditMedia.setUp();
        File mp3 = tone("歌曲.mp3", 3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra(SelectFileFragment.KEY_FROM_TYPE, 3);
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // commitNow attaches the fragment before it returns, so the fragment is in place when the
        // dialog is built on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SelectFileFragment.newInstance()).commitNow();

        SwitchFormatDialog dialog = new SwitchFormatDialog(host, mp3.getPath(), null, 1);
        dialog.show();
        // For an mp3 source the dialog hides the mp3 choice.
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.rb_format_mp3).getVisibility());
        click(dialog.dialog.findViewById(R.id.rb_format_wav));
        click(dialog.dialog.findViewById(R.id.tv_format_right));
        // The conversion finishes asynchronously, so the test polls for the row named 转格式- plus
        // the source name without its extension.
        waitFor(() -> row("转格式-歌曲") != null);

        String wav = row("转格式-歌曲").getFileLocalPath();
        assertTrue(wav.endsWith(".wav"));
        // A WAV file holds RIFF in bytes 0–3, a chunk size in bytes 4–7 and WAVE in bytes 8–11, so
        // reading 12 bytes covers both markers.
        byte[] head = new byte[12];
        try (FileInputStream in = new FileInputStream(wav)) {
            assertEquals(12, in.read(head));
        }
        assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(head, 8, 4, "US-ASCII"));
        assertEquals("wav", FFmpegUtils.getMediaInfo(wav).getFormat());
        // The length must match the 3 s tone within 100 ms either way.
        assertEquals(3000, durationMs(wav), 100);
    }
}
