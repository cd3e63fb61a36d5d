package cn.zalmevex.speechtotext.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.OnlyLookActivity;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.other.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric the way the launcher does (SplashActivity on a fresh install) and
 * prints what each screen it reaches shows. The backend stand-in runs on loopback meanwhile. Run it with the README's start command; the plain test
 * run skips it.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen, on which the home tab's file list has room
@Config(qualifiers = "w411dp-h891dp")
public class StartRunner {

    /**
     * Prints instead of asserting, so a run fails only when a step throws, for example when no
     * dialog is showing or no activity was started.
     */
    @Test
    public void start() throws Exception {
        BackendServer.start();
        EditMedia.realLengths();   // Robolectric's players know no file; the sample's length comes from ffprobe
        App app = ApplicationProvider.getApplicationContext();
        show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The gate is built from the intent SplashActivity started, so it gets the same extras
        // Splash put on it.
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity gate = Robolectric.buildActivity(OnlyLookActivity.class, next).setup().get();
        show(gate);
        long now = SystemClock.uptimeMillis();
        // One ACTION_UP on the uptime clock at (10, 10). If no dialog follows, getLatestDialog
        // gives null and the next line throws.
        gate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("dialog", privacy.getWindow().getDecorView());
        System.out.println("-> tapping 同意 (agree)");
        privacy.findViewById(R.id.tv_base_privacy_agree).performClick();
        // Runs what the agree click queued on the main thread; without it the next started
        // activity may not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(app).getNextStartedActivity();
        // The class is taken from the intent, so this follows whichever screen agreeing opens.
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // the home tab's file list is read on a background thread and laid out on the next frames
        Thread.sleep(500);
        // After the sleep, the main looper is moved on 100 ms so posted results and layout passes
        // run before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        show(main);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        print(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""),
                activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("=== ").append(title).append('\n');
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // Subtrees that are hidden or gone are skipped whole, so text on closed panels and other
        // tabs is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so the output holds only readable lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
