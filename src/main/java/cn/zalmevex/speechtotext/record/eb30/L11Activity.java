/*
 * Activity that inflates its layout, calls spinTen on a new RunTools object and then runs
 * runChecks. runChecks calls fourteen of this class's own helpers in a fixed order and discards
 * their results. getClockTime and getClockText give time of day in UTC with milliseconds.
 * getDateString, getStamp and getTimeNow give a minute-precision date in the default time zone,
 * returning "" on error.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        long hours = (timeInSeconds / 3600) % 24;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are padded to three digits. For example, 3,600,042 ms is 3600 s: hour 1,
        // minute 0, second 0, giving "01:00:00.042".
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    public String getClockText() {
        // Repeats getClockTime line for line. Each call reads the clock separately, so two
        // back-to-back calls can differ by the time elapsed between them.
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        long hours = (timeInSeconds / 3600) % 24;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    /**
     * isMuted, isHidden, isSealed and isDisabled all return boxed false.
     */
    public Boolean isMuted() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public String getDateString() {
        try {
            // Drops sub-second precision before formatting; the minute-level pattern hides it
            // anyway. getStamp and getTimeNow are identical.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStamp() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public void runChecks() {
        // Every helper called here returns a constant, formats the clock with its own catch, or
        // loops, and none calls a throwing method. The sequence therefore runs to the end, and the
        // results are discarded.
        getSymbol();
        getPrefix();
        getClockTime();
        getClockText();
        isMuted();
        isHidden();
        getDateString();
        computeProduct();
        getStamp();
        isSealed();
        waitBriefly();
        isDisabled();
        getSuffix();
        getTimeNow();
    }

    public Boolean isSealed() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getTimeNow() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_l11);
        RunTools tool = new RunTools();
        tool.spinTen();
        // Unlike J9Activity and K10Activity, runChecks is called without a try block; the helpers
        // it reaches handle their own formatting errors.
        runChecks();
    }

    /**
     * getSymbol, getPrefix and getSuffix each return "¥".
     */
    public String getSymbol() {
        return "¥";
    }

    public String getPrefix() {
        return "¥";
    }

    public int computeProduct() {
        // The int product of 10 through 29 wraps on overflow.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitBriefly() {
        // Empty-bodied count from 20 to 999; no state is changed.
        for (int i = 20; i < 1000; i++);
    }

    public String getSuffix() {
        return "¥";
    }

}
