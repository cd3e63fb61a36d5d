/*
 * Shows this activity's layout, calls spinBriefly on a new PlaceholderCodes, then runs runAll
 * inside a try block that catches RuntimeException. runAll calls getters that return "¥" or "111",
 * an empty loop, a clock formatter and two false flags. Its thirteenth of fourteen calls is
 * failWithError, and that throw ends runAll, so failWithFault is not reached from it. The class
 * has no fields.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Returns the literal "111" whatever the clock reads.
     */
    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public String getPlaceholderTag() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public String getPlaceholderLabel() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public void runAll() {
        getCurrencySymbol();
        getCurrencyLabel();
        getPlaceholderCode();
        busyWaitFirst();
        getCurrencyText();
        getCurrencyCode();
        getPlaceholderTag();
        getPlaceholderLabel();
        getCurrencyUnit();
        isEnabled();
        getElapsedTime();
        isActive();
        failWithError();
        failWithFault();
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are not wrapped at 24. For example, 45,296,789 ms is 45296 s, which is 12 h with 2096
     * s left over, or 34 min 56 s, giving "12:34:56.789".
     */
    public String getElapsedTime() {
        long millis = System.currentTimeMillis();
        long seconds = (millis / 1000);
        long hours = (seconds / 3600);
        long remainder = (seconds % 3600);
        long minutes = (remainder / 60);
        long secs = (remainder % 60);
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millisRemainder = (millis % 1000);
        if (millisRemainder < 10) {
            timeStr += (".00" + millisRemainder);
        } else if (millisRemainder < 100) {
            timeStr += (".0" + millisRemainder);
        } else {
            timeStr += ("." + millisRemainder);
        }
        return timeStr;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Wrapping the checked Exception avoids a throws clause; the RuntimeException's cause has the
     * message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like failWithError. It is the last call in runAll, which has already ended by then.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_j9);
        new PlaceholderCodes().spinBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Each of the five currency getters in this class returns this same fixed literal, with no
     * locale lookup.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Counts from 20 to 999, which is 980 empty passes.
     */
    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyText() {
        return "¥";
    }

    public String getCurrencyCode() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }
}
