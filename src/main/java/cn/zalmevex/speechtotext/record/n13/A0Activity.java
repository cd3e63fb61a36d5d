/*
 * Android activity that sets its layout, calls delayTiny on a new TimeFormatter, and then runs
 * runAll. runAll calls every other method here in a fixed order. Those methods build date and time
 * strings from the system clock, or return fixed values: false flags, the yen sign, "111", or an
 * int product. No fields are shared, and each method reads System.currentTimeMillis on its own, so
 * two strings built in one runAll can reflect slightly different instants.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {}

    public Boolean isPaused() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the device's default time zone and locale, so this is local time, whereas
            // formatClockTime works in UTC. Passing the long works because DateFormat.format
            // accepts a Number as epoch milliseconds. If anything throws, the method returns an
            // empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatCurrentDate() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the same pattern and zone as formatTimestamp, so both return identical text
            // when called within the same minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatNowDate() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Builds "HH:mm:ss.SSS" from milliseconds since the epoch, in UTC. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // Reads the clock once so every field below comes from the same instant. Separate reads
        // could pair the seconds of one tick with the milliseconds of the next.
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // The explicit locale keeps the digits and padding the same whatever the device locale is.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // Pads the millisecond part to three digits by hand: 7 becomes ".007", 45 becomes ".045",
        // and 123 stays ".123".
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
        // Hours are not wrapped at 24 here, so the first field counts whole hours since the epoch.
        // For 90,061,500 ms this gives "25:01:01.500", where formatClockTime would give
        // "01:01:01.500".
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

    public String getStatusCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        // Always returns "111", whatever the clock reads.
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getPriceSymbol() {
        return "¥";
    }

    public String getPriceLabel() {
        return "¥";
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic. The running product is 980,179,200 after i =
        // 17, and multiplying by 18 passes Integer.MAX_VALUE, so from then on Java wraps it modulo
        // 2^32 and the returned value is that wrapped result.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public void runAll() {
        computeProduct();
        formatTimestamp();
        isPaused();
        formatCurrentDate();
        formatNowDate();
        isMuted();
        getCurrencySymbol();
        formatClockTime();
        getStatusCode();
        isActive();
        getCurrencyLabel();
        formatElapsedClock();
        getPriceSymbol();
        getPriceLabel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_a0);
        // Runs after setContentView and before runAll. Nothing in onCreate catches exceptions, so
        // a failure here or in runAll leaves onCreate.
        new TimeFormatter().delayTiny();
        runAll();
    }
}
