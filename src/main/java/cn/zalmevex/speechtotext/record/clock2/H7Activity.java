/*
 * An activity that sets its layout, calls spinLoop on a new TimeHelper and then runs fourteen of
 * its own helpers through runAll, which onCreate wraps in a catch for RuntimeException. The class
 * has no fields, so the helpers share nothing; they format the current time, return constants,
 * spin an empty loop, multiply a fixed range, or throw. throwFailureH is sixth in runAll's order,
 * so on each creation only the five calls before it complete before the throw.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    public int productOfBand() {
        int total = 1;
        // Multiplies the twenty int factors 10 through 29; overflow wraps in Java rather than
        // throwing.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getCurrencyMarkH() {
        return "¥";
    }

    public String getStaticNote() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public void idleWaitMid() {
        // Runs 980 empty iterations, with i going from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getStaticValue() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isSelected() {
        return false;
    }

    public Boolean isChecked() {
        return false;
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause; runAll lets it
            // propagate to onCreate.
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockB() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        // Pads ms to three digits: 5 gives ".005", 60 gives ".060", 600 gives ".600".
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public void runAll() {
        getCurrencyMarkH();
        isEnabled();
        isVisible();
        formatClockA();
        idleWaitMid();
        // Always throws, so formatClockB and every later call in this method never run.
        throwFailureH();
        formatClockB();
        formatDateH();
        getStaticNote();
        getCurrencyUnit();
        isSelected();
        isChecked();
        productOfBand();
        getStaticValue();
    }

    public String formatClockA() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // Same steps as formatClockB: full = 3,723,045 ms gives secsPart 3723, h 1, mm 123, m 2, s
        // 3 and ms 45, so "01:02:03.045".
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public String formatDateH() {
        try {
            long ts = System.currentTimeMillis();
            // DateFormat.format(Object) takes the boxed long as epoch milliseconds and formats it
            // in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            // Any exception from creating the formatter or formatting yields an empty string.
            return "";
        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_h7);
        TimeHelper t = new TimeHelper();
        // spinLoop runs before the try block, so any exception from it is not caught here.
        t.spinLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailureH always throws; keep the screen open.
        }
    }
}
