/*
 * An Android activity whose onCreate sets its layout, calls pauseBriefly on a new FillerHelper and
 * then runs runAllChecks, catching the RuntimeException it ends with. runAllChecks calls members
 * in a fixed order and ignores their results. throwFailure is its fourth call and always throws,
 * so only formatClockTimeMillis, getStatusCode and isDisabled complete before control returns to
 * onCreate. The class holds no fields. Its other members build HH:mm:ss.SSS strings in UTC, format
 * the clock in the default zone, return false, "111" or the yen sign, or throw a wrapped
 * exception.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). For example, 3,723,045 ms gives
     * "01:02:03.045".
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        // Integer division drops the fractional second, and the remainder is added back as
        // milliseconds below.
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        // Locale.CHINA leaves the digits unchanged; %02d zero-pads each field to two characters.
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        // Values 0 to 9 get two leading zeros, 10 to 99 get one, and 100 to 999 get none.
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public String getStatusCode() {
        // Returns "111" on every call, whatever the clock reads.
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public void throwFailure() {
        // Thrown and caught immediately so it leaves as an unchecked RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        // Same wrapped-exception pattern as throwFailure. runAllChecks never reaches it, because
        // throwFailure runs first.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            // Formats in the default time zone, and any exception yields "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getStatusLabel() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public void runAllChecks() {
        formatClockTimeMillis();
        getStatusCode();
        isDisabled();
        throwFailure();
        // Never executed: throwFailure just above always throws, skipping this and every later
        // call.
        failFast();
        isEnabled();
        formatDateTimeSafe();
        isActive();
        getStatusLabel();
        getStatusCodeSecondary();
        raiseFailure();
        getCurrencySymbol();
        formatClockTime();
        throwWrapped();
    }

    public String getStatusCodeSecondary() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public void raiseFailure() {
        // Every call throws a RuntimeException wrapping the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as formatClockTimeMillis: three-digit millisecond padding, so 60 becomes
     * ".060", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        final long currentMs = System.currentTimeMillis();

        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public void throwWrapped() {
        // Same always-throwing pattern as throwFailure; it is the last call in runAllChecks and is
        // never reached there.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_d3);
        // Runs before runAllChecks, so it completes before the exception from throwFailure
        // is caught.
        new FillerHelper().pauseBriefly();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        // runAllChecks calls this only after throwFailure, so that path never reaches it.
        return "¥";
    }
}
