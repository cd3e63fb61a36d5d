/*
 * Shows a layout and then runs a fixed sequence of helper calls whose results are all thrown away.
 * onCreate calls the superclass first, sets the content view, pauses through ClockFormatter2, and
 * then calls runAllSteps inside a catch for RuntimeException. Inside runAllSteps, throwFailure
 * ends the sequence, so only the calls before it take effect. The helpers read the clock or return
 * constants and keep no fields.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    /**
     * The Android framework creates activities through a public no-argument constructor, so this
     * constructor must stay.
     */
    public L11Activity() {}

    /**
     * throwFailure always throws, so the steps listed after it never run when this is called, and
     * onCreate catches the exception.
     */
    public void runAllSteps() {
        // Each call's return value is discarded; the steps matter only for the time they take and
        // for the exception that throwFailure raises.
        getCurrencySymbol();
        formatDateTime();
        formatClock();
        formatTimestamp();
        isReady();
        busyWaitShort();
        throwFailure();
        busyWaitLong();
        isPaused();
        isSilent();
        isLocked();
        isBusy();
        isVisible();
        isArmed();
    }

    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // SimpleDateFormat.format accepts the long as a Number of epoch milliseconds; a
            // failure returns "" instead of an exception.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }


    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: time 3723004
     * ms gives seconds 3723, hours 1, minutes 2, secs 3, millis 4, which prints "01:02:03.004".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // Milliseconds below 100 are zero-padded, so 42 prints as ".042".
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets it propagate without a throws clause; onCreate
            // catches it as a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void busyWaitLong() {
        // The empty loop runs 980 iterations, from 20 through 999.
        for (int i = 20; i < 1000; i++) ;
    }

    public Boolean isSilent() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isArmed() {
        return false;
    }

    public void busyWaitShort() {
        for (int i = 20; i < 1000; i++) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; Android raises an exception if an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set here, before the steps run, so the screen has content even though
        // runAllSteps ends in an exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_l11);
        ClockFormatter2 clockFormatter = new ClockFormatter2();
        clockFormatter.pauseShort();
        try {
            // Only a RuntimeException is caught here; any other Throwable from the steps would
            // propagate out of onCreate.
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }
}
