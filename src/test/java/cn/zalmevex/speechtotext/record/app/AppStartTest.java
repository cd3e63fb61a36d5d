/*
 * Tests what SplashActivity does on launch, depending on whether the stored is_agree_privacy pref
 * is set. On a fresh start, the splash opens OnlyLookActivity; a touch there shows the privacy
 * dialog. Agreeing saves the pref, replaces AppBootstrap's job manager with a new one, starts
 * MainActivity and finishes the splash. When the pref is already true, the splash starts
 * MainActivity at once, and the test then builds MainActivity from that intent to check it sets
 * up.
 */
package cn.zalmevex.speechtotext.record.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import app.config.AppConfig2;
import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.OnlyLookActivity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshStartShowsPrivacyGateThenAgreeingInitsSdksAndOpensMain() {
        App app = ApplicationProvider.getApplicationContext();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash records the activity it started instead of launching it; the test builds that
        // activity itself from the intent.
        Intent gate = shadowOf(app).getNextStartedActivity();
        assertEquals(OnlyLookActivity.class.getName(), gate.getComponent().getClassName());

        OnlyLookActivity onlyLook = Robolectric.buildActivity(OnlyLookActivity.class, gate).setup().get();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at (10, 10) on the gate screen is enough to bring up the privacy
        // dialog.
        onlyLook.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // Kept so the test can prove agreeing creates a new job manager rather than keeping the
        // old one.
        Object queueBefore = AppBootstrap.getJobManager();
        privacy.findViewById(R.id.tv_base_privacy_agree).performClick();
        // Runs the work the agree click posted to the main looper before the pref, job manager and
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue((Boolean) AppConfig2.getPref("is_agree_privacy", Boolean.FALSE));
        assertNotNull(AppBootstrap.getJobManager());
        assertNotSame(queueBefore, AppBootstrap.getJobManager());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        App app = ApplicationProvider.getApplicationContext();
        // Stored before the splash is built, so the splash sees the pref as already agreed.
        AppConfig2.put("is_agree_privacy", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        EditMedia.realLengths();   // the home tab reads the sample audio's length
        // Builds the main screen from the splash's intent; the test passes if creating and
        // resuming it throws nothing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
