/*
 * Both tests build the real gate activity through Robolectric's full setup. The first drives the
 * shared click clock with real sleeps, checking which window each call falls in against the time
 * of the last accepted click. The second asks for the no-cancel dialog twice, dismisses once, and
 * then inspects every dialog shown in the test.
 */
package app.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.OnlyLookActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The repeat-click windows of the activity base, on the privacy gate (a real BaseMvpActivity):
 * all variants share the time of the last accepted click, and a rejected click keeps it. Also its
 * no-cancel message dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityClickTest {

    @Test
    public void repeatClicksInsideTheWindowAreRejectedAndWindowsShareTheLastAcceptedClick() throws Exception {
        // setup() runs the activity through create, start and resume, so clicks and dialogs act on
        // a live activity.
        OnlyLookActivity activity = Robolectric.buildActivity(OnlyLookActivity.class).setup().get();

        assertFalse(activity.isFastRepeatClick());      // accepted at t0
        assertTrue(activity.isFastRepeatClick());       // within 300 ms
        assertTrue(activity.isFastRepeatClickF());      // the 1 s window counts from the same t0

        // The sleeps use wall-clock time, so the later checks hold only while each call finishes
        // well inside the 100 ms margin.
        Thread.sleep(BaseMvpActivity.MIN_DELAY_TIME + 100);
        assertTrue(activity.isFastRepeatClickW());      // 400 ms < 500 ms, still rejected
        assertFalse(activity.isFastRepeatClick());      // 400 ms > 300 ms: accepted, restarts at t1
        assertTrue(activity.isFastRepeatClick(200));    // custom window, counted from t1

        Thread.sleep(BaseMvpActivity.MIN_DELAY_TIME_W + 100);
        assertFalse(activity.isFastRepeatClickW());     // 600 ms after t1
        assertTrue(activity.isFastRepeatClickF());      // just accepted by W, so inside 1 s again
    }

    @Test
    public void aSecondNoCancelMessageDialogLeavesNoDialogBehindAfterTheDismiss() {
        OnlyLookActivity activity = Robolectric.buildActivity(OnlyLookActivity.class).setup().get();

        // the no-cancel message dialog is asked for twice before its one dismiss
        activity.showLoadingCustomMsgDialogOfNoCancelable("正在上传音频\n请稍后...");
        activity.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");
        activity.dismissLoadingCustomMsgDialogOfNoCancelable();

        // Every dialog shown during the test is checked, so a first tip dialog left open behind
        // the second one would fail here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof QMUITipDialog && dialog.isShowing());
        }
    }
}
