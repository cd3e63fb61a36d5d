/*
 * Checks the share target that receives audio from other apps. The manifest must offer
 * ExtraShareImportFileActivity for audio types only, and the screen must show a shared file's
 * name, format and path. The import button must start Audio2TxtSubmitV2Activity with that path and
 * finish the screen. A share without a stream leaves the path empty and only toasts an error. Both
 * tests route RxJava's io scheduler to the trampoline so background work runs on the test thread,
 * and tearDown resets the plugins afterwards.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.activity.Picking.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.Audio2TxtSubmitV2Activity;

import app.media.ToastUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An audio file shared to the app from another app. */
@RunWith(RobolectricTestRunner.class)
public class ExtraShareImportFileActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Asks the package manager which activities resolve an ACTION_SEND of the given type, which
     * reads the manifest's intent filters, and reports whether this screen is among them.
     */
    private static boolean offeredFor(String type) {
        Intent send = new Intent(Intent.ACTION_SEND).setType(type);
        List<ResolveInfo> targets = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(send, 0);
        for (ResolveInfo target : targets) {
            // Compared by class name, since ResolveInfo carries the activity's name as a string.
            if (target.activityInfo.name.equals(ExtraShareImportFileActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sharedAudioIsShownAndGoesOnToTranscription() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Sets up Picking's player fixtures before the screen is built.
        Picking.players();
        Application app = ApplicationProvider.getApplicationContext();
        // Storage permissions are granted up front so the screen can read the shared file in
        // public storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the share target is offered for audio only
        assertTrue(offeredFor("audio/x-wav"));
        assertFalse(offeredFor("text/plain"));

        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File audio = new File(dir, "访谈.wav");
        // Written into public Download; the file name gives the expected title 访谈 and format wav.
        Files.write(audio.toPath(), Picking.wav(16000));
        // A file URI in EXTRA_STREAM, the way a sharing app passes the audio.
        Intent share = new Intent(Intent.ACTION_SEND).setType("audio/x-wav")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(audio))
                .setClass(app, ExtraShareImportFileActivity.class);
        ExtraShareImportFileActivity screen = Robolectric.buildActivity(ExtraShareImportFileActivity.class, share).setup().get();

        // 系统分享 is the source label the screen shows for shares, and the name is the file name
        // without its extension.
        assertEquals("系统分享", screen.tvFrom.getText().toString());
        assertEquals("访谈", screen.tvName.getText().toString());
        assertEquals("wav", screen.tvFormat.getText().toString());
        assertEquals(audio.getPath(), screen.tvPath.getText().toString());

        click(screen.tvBtnImport);
        // getNextStartedActivity returns the intent the screen launched, which must carry the
        // original path under KEY_PATH.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Audio2TxtSubmitV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(audio.getPath(), next.getStringExtra(Audio2TxtSubmitV2Activity.KEY_PATH));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShareThatNamesNoFileOpensAndSaysThePathIsBad() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // an audio share that carries no stream
        Intent share = new Intent(Intent.ACTION_SEND).setType("audio/x-wav")
                .setClass(app, ExtraShareImportFileActivity.class);
        ExtraShareImportFileActivity screen = Robolectric.buildActivity(ExtraShareImportFileActivity.class, share).setup().get();

        // With no stream the path field stays empty, so the import must stop at its path check.
        assertEquals("", screen.tvPath.getText().toString());
        click(screen.tvBtnImport);
        assertEquals("导入文件路径异常！导入文件名字尽可能不要含有特殊符号", ToastUtils.messageView.getText().toString());
        // No activity was started because the import stopped before leaving the screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
