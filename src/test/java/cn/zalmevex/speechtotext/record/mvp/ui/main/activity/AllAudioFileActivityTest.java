/*
 * Builds Music/会议 under external storage with a WAV and a text file, opens AllAudioFileActivity as
 * an import, and walks it by tapping rows found by their text. fileList shows what each folder
 * offers, and titleAdapter's count shows the breadcrumb depth. The library database shows the
 * imported row. Picking supplies the WAV bytes, the one-second players, the delayed clicks and the
 * row lookup.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.Picking.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.Picking.idle;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.Picking.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.zalmevex.speechtotext.record.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.FileItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The storage browser: folders open through the breadcrumbs, only audio is offered, and an import adds a row. */
@RunWith(RobolectricTestRunner.class)
public class AllAudioFileActivityTest {

    @After
    public void tearDown() {
        // Removes the io scheduler override so it does not leak into later tests.
        RxJavaPlugins.reset();
    }

    private static List<String> names(AllAudioFileActivity browser) {
        List<String> names = new ArrayList<>();
        for (FileItem item : browser.fileList) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void listsOnlyAudioAndImportsThePickedFile() throws Exception {
        // Runs io work on the calling thread, so after idle the listing is already in fileList.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Picking.players();
        File folder = new File(Environment.getExternalStorageDirectory(), "Music/会议");
        folder.mkdirs();
        File audio = new File(folder, "meeting.wav");
        // The header says 8000 Hz, 16-bit mono, which is 16000 bytes a second, so 8000 sample
        // bytes are 0.5 s of silence, 8044 bytes with the header.
        Files.write(audio.toPath(), Picking.wav(8000));
        // A non-audio file beside it, which the browser must leave out.
        Files.write(new File(folder, "notes.txt").toPath(), "not audio".getBytes());

        // as SelectFileNewActivity's 全部文件 opens it for an import
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AllAudioFileActivity.class)
                .putExtra(AllAudioFileActivity.KEY_FROM_TYPE, 5);
        AllAudioFileActivity browser = Robolectric.buildActivity(AllAudioFileActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper so the root listing is shown.
        idle();
        assertTrue(names(browser).contains("Music"));

        click(row(browser.recyclerView, "Music"));
        click(row(browser.recyclerView, "会议"));
        // One breadcrumb at the start plus one per folder opened: two taps give 3.
        assertEquals(3, browser.titleAdapter.getItemCount());
        assertTrue(names(browser).contains("meeting.wav"));
        assertFalse(names(browser).contains("notes.txt"));

        // The row's action button opens editDialog for confirmation instead of importing at once.
        click(row(browser.recyclerView, "meeting.wav").findViewById(R.id.tv_file_action));
        assertEquals("确认导入吗?", browser.editDialog.contentView.getText().toString());
        click(browser.editDialog.rightButton);

        // The import is found by the title "导入-" plus the name without its extension; if several
        // match, the last one wins.
        AudioFileBean imported = null;
        for (AudioFileBean bean : DBAudioFileUtils.queryAllAudioFile()) {
            if ("导入-meeting".equals(bean.getTitle())) {
                imported = bean;
            }
        }
        // The row's local path must point to a file exactly as long as meeting.wav.
        assertTrue(imported != null && new File(imported.getFileLocalPath()).length() == audio.length());

        // back walks up one breadcrumb level
        browser.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        // Back leaves 会议, so the breadcrumbs drop from 3 to 2 and Music's listing, which holds 会议,
        // is shown again.
        assertEquals(2, browser.titleAdapter.getItemCount());
        assertTrue(names(browser).contains("会议"));
    }
}
