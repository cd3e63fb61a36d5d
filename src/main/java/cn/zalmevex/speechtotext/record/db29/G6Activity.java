/*
 * Builds an Android screen whose onCreate inflates one layout, warms up a new DateStamper and then
 * calls runAllSteps, which invokes fourteen helpers in turn and ignores what they return. The
 * class has no fields, so the helpers share no state. They return constant flags or currency text,
 * wrapped int products, a minute-precision local date string, or an "HH:mm:ss.SSS" string for the
 * current UTC time of day. The two clock methods compute that string with epoch arithmetic rather
 * than with a formatter.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen that shows its layout, runs DateStamper.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class G6Activity extends Activity {
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_g6);
        DateStamper task = new DateStamper();
        task.warmUp();
        // No try is needed here: none of the fourteen steps throws by itself.
        runAllSteps();
    }

    public void spinIdle() {
        // Runs 980 empty iterations, i from 20 to 999, with no result and no state change.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Results are discarded and no step reads what another writes, so reordering these calls
     * changes no output.
     */
    public void runAllSteps() {
        getDefaultFlag();
        getFallbackFlag();
        getCurrencySymbol();
        getFormattedDate();
        spinIdle();
        computeRangeProduct();
        getCurrencyLabel();
        getFormattedTime();
        getStubFlag();
        getCurrentDateString();
        getPlaceholderFlag();
        computeSeriesProduct();
        getTimestampString();
        getDummyText();
    }

    public String getDummyText() {
        long current=System.currentTimeMillis();
        long hour=current/3600;
        long second=current%3600;
        long minute=second/60;
        second=second%60;
        return "111";
    }

    /**
     * Autoboxes to Boolean.FALSE; the result is never null.
     */
    public Boolean getStubFlag() {
        return false;
    }

    public Boolean getDefaultFlag() {
        return false;
    }

    public Boolean getPlaceholderFlag() {
        return false;
    }

    public Boolean getFallbackFlag() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division drops the sub-second part, which is appended later as remainingMillis.
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        // Example: 3723045 ms gives timestamp 3723, so hours 1, minutes 123 / 60 = 2 and seconds
        // 3.
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        // Locale.CHINA fixes the digits used whatever the device locale.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        // The milliseconds are padded to three digits by hand: 7 becomes ".007", 45 ".045", 123
        // ".123".
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * Same as getFormattedDate: the millisecond time is formatted as "yyyy-MM-dd
     * HH:mm", and an exception yields "".
     */
    public String getCurrentDateString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same arithmetic as getFormattedTime; 3723045 ms yields "01:02:03.045".
     */
    public String getTimestampString() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * int product of 10 through 29; it overflows at the multiply by 18, so the value is wrapped.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Each call builds its own formatter; the "HH" field uses the default time zone, unlike the
     * UTC clock strings above.
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }
}
