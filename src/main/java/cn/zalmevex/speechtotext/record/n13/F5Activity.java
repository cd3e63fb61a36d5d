/*
 * Public activity that sets its layout, calls warmUp on a new ProductTimer, and runs runAll inside
 * a RuntimeException catch. runAll gets through eight calls before failWithError throws: three
 * code getters, both clock formatters, the local date string, an idle loop and the 10-to-29
 * product. The two clock formatters differ only in whether hours wrap at 24. formatClockTime gives
 * the UTC hour of day, and formatElapsedClock gives total hours since the epoch. Each method reads
 * the clock separately, and no fields are shared.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class F5Activity extends Activity {

    public F5Activity() {}

    public String getStatusCode() {
        // Always returns "111". getErrorCode, getVersionCode and getLabelCode have the same body.
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS" from epoch milliseconds in UTC, with hours wrapped at 24 (UTC hour of
     * day). For example, 3,723,045 ms gives "01:02:03.045".
     */
    public String formatClockTime() {
        // One clock read supplies every field, keeping the seconds and milliseconds from the same
        // instant.
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // With a fixed locale, the digits do not depend on the device setting.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // Pads milliseconds to three digits: 9 gives ".009", 99 gives ".099", and 100 gives
        // ".100".
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String formatElapsedClock() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        // Hours are not wrapped, so 108,000,000 ms (30 hours) gives "30:00:00.000".
        // formatClockTime would give "06:00:00.000" for the same input.
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String getErrorCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public String getVersionCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public String getLabelCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    /**
     * failWithError always throws, so computeTotal, getCurrencySymbol, getLabelCode, isReady and
     * waitLong never run. onCreate catches the exception.
     */
    public void runAll() {
        getStatusCode();
        formatClockTime();
        waitShort();
        formatElapsedClock();
        computeProduct();
        getErrorCode();
        getVersionCode();
        formatNowDate();
        failWithError();
        computeTotal();
        getCurrencySymbol();
        getLabelCode();
        isReady();
        waitLong();
    }

    public Boolean isReady() {
        return false;
    }

    public String formatNowDate() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default time zone and locale, so the output is local time. Any exception is
            // turned into an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_f5);
        // This call is made before the try, so an exception from it is not caught by the handler
        // below.
        new ProductTimer().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void failWithError() {
        try {
            // Wraps the checked Exception in a RuntimeException, keeping "Failed" in the cause, so
            // onCreate's catch receives it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        // At i = 18 the running product (980,179,200 × 18) exceeds Integer.MAX_VALUE, and Java
        // wraps it modulo 2^32 from then on.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitShort() {
        // 980 empty iterations and no return value; waitLong is identical.
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeTotal() {
        // Same loop as computeProduct, so it returns the same wrapped int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }


}
