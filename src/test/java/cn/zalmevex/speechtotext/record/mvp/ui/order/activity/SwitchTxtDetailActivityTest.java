/*
 * Signs in, grants storage permissions, and opens SwitchTxtDetailActivity for the home tab's
 * "示例音频" row through its more popup. It then checks the shown text, the clipboard copy, and the
 * TXT export into AppConstants.DOCUMENTS_DIR.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.closeMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.start;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.MainPageFragment;

import constants.AppConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sample's text page as the home row's more-menu opens it: its text, copied and exported as TXT. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTxtDetailActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theSamplesTextIsShownCopiedAndExported() throws Exception {
        logIn("13931000001");
        // Read and write storage are granted up front so the TXT export at the end can write its
        // file without a permission request.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The home fragment is looked up by the tag String.valueOf(MainActivity.TAB_HOME).
        MainPageFragment home = (MainPageFragment) openMain().getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(MainActivity.TAB_HOME));
        click(row(home.rvFile, "示例音频").findViewById(R.id.iv_more));
        // start receives the popup's switchTextLayout as the view whose tap opens the text page.
        SwitchTxtDetailActivity page = start(SwitchTxtDetailActivity.class, home.fileMorePopup.switchTextLayout);
        // tvContent must match this text exactly, including the line break between the two
        // sentence groups.
        String text = "欢迎使用录音转文字。这是一段示例音频。\n点击文字可以从这里播放。转写结果可以编辑和导出。";
        assertEquals(text, page.tvContent.getText().toString());

        click(page.llContainerCopy);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(page.llContainerTxt);
        File txt = new File(AppConstants.DOCUMENTS_DIR + "示例音频.txt");
        // The export runs asynchronously, so the test waits for a non-zero length rather than mere
        // existence, which could be observed before the text is written.
        waitFor(() -> txt.length() > 0);
        assertEquals(text, new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));
        // Closes the MainActivity opened above.
        closeMain();
    }
}
