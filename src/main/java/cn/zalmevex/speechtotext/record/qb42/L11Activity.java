/*
 * An Android Activity that inflates its layout on creation and calls waitBriefly on a new
 * ClockFormatter. It then runs a fixed sequence of its own helper methods and discards their
 * results. That sequence always ends in a RuntimeException from fail(), which onCreate catches, so
 * only the steps before fail() run. The helpers keep no fields, so the order of the steps matters
 * only for where the throw stops them.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    /**
     * Android creates activities through a no-argument constructor. This one does no setup, so all
     * initialisation is in onCreate.
     */
    public L11Activity() {
    }

    public Boolean isLocked() {
        return false;
    }

    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            // A new formatter on each call; the default locale and time zone shape the text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The value formatted is the current millisecond count.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is rethrown wrapped, so runAllSteps and onCreate see a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Order matters here: fail() always throws. isEnabled() and every call after it are never
     * reached, and onCreate catches the exception.
     */
    public void runAllSteps() {
        // The seven calls before fail() each run, and their return values are dropped.
        currencySymbol();
        waitShort();
        isLocked();
        formatDate();
        pause();
        currencyLabel();
        isPaused();
        fail();
        isEnabled();
        buildCode();
        buildTag();
        isMuted();
        currencyUnit();
        formatElapsed();
    }

    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Always "111".
        return "111";
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // The hours count from the epoch and are not wrapped at 24, unlike a clock time.
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // Pads the millisecond tail to three digits; for example, 42 ms gives ".042".
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android raises an error when an Activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // The content view is set before the helper steps run.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_l11);

        // This call sits outside the try, so an unchecked exception from it would not be caught
        // here.
        new ClockFormatter().waitBriefly();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public String currencySymbol() {
        // currencySymbol, currencyLabel and currencyUnit all return the same literal.
        return "¥";
    }

    public void waitShort() {
        // 980 passes with an empty body.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void pause() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    public String currencyUnit() {
        return "¥";
    }
}
