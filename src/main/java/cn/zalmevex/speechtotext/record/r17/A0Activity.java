/*
 * Sets its layout, runs a helper's idleLoop, then calls runAll, which invokes each of the
 * activity's other public methods once and discards every result. The methods share no fields:
 * each either returns a constant or reads System.currentTimeMillis itself, so call order only
 * decides which instant each clock-based method sees. The two date formatters catch any exception
 * and return an empty string, which is why runAll here is called without a surrounding try block.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * Returns a boxed Boolean that is false on every call; isMuted, isLocked, isVisible and
     * isSilent below behave the same way.
     */
    public Boolean isPaused() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    public String getCurrencySymbol() {
        // Returns a one-character string; getCurrencyUnit returns the same character.
        return "\u00a5";
    }

    public String getPlaceholderText() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // The result is the fixed string "111" whatever the clock reads.
        return "111";
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies twenty factors, 10 through 29. Int multiplication wraps on overflow, so the
        // returned value is the low 32 bits of the true product read as a signed int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_a0);
        TimestampHelper helper = new TimestampHelper();
        // The helper is created and its idleLoop finishes before runAll starts, on the same thread
        // as onCreate.
        helper.idleLoop();

        runAll();
    }

    public void runAll() {
        getCurrencySymbol();
        getPlaceholderText();
        isPaused();
        isMuted();
        getDateTime();
        isLocked();
        isVisible();
        getTimeStamp();
        isSilent();
        getCurrencyUnit();
        getTimeString();
        getClockString();
        getDateTimeText();
        computeProduct();
    }

    public String getDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // The pattern gives minute precision on a 24-hour clock, using the default locale and
            // time zone; format accepts the long as epoch milliseconds.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            // Any formatting failure yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeStamp() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Worked example: timestamp 3723045 gives totalSeconds 3723, hours 1, minutes 2, seconds 3
        // and ms 45, so the result is "01:02:03.045".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        // These branches pad the millisecond part to three digits, so the fraction is always three
        // characters wide.
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getTimeString() {
        // Same computation as getTimeStamp and getClockString, so all three return identical text
        // when read within the same millisecond.
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getClockString() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getDateTimeText() {
        try {
            long timestamp = System.currentTimeMillis();
            // Same pattern and empty-string fallback as getDateTime.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }
}
