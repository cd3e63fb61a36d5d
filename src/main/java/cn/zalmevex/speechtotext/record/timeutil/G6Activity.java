/*
 * Sets the activity's layout, calls spinShort on a new ElapsedTimer, then runs runChecks inside a
 * try that catches RuntimeException. The helpers format the current time as a local date-time or a
 * UTC clock string, return constant codes, flags or a currency sign, spin an empty loop, or
 * multiply a counter. No fields are kept, so the methods share no state. Three helpers always
 * throw, and only the first one in runChecks is reached.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public Boolean isPaused() {
        return false;
    }

    /**
     * Wraps a checked exception in a RuntimeException so no throws clause is needed, and throws on
     * every call.
     */
    public void errCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats now as year-month-day hour:minute with a new SimpleDateFormat in the default time
     * zone. Any exception returns an empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    /**
     * errCall is the second call and always throws. So only isPaused runs first, and abortThrow
     * and crashScenario further down are never reached.
     */
    public void runChecks() {
        isPaused();
        errCall();
        waitDelay();
        mulSum();
        getCode();
        getCurrency();
        getStatusCode();
        isReady();
        formatDateTime();
        getCurrencyLabel();
        formatClockTime();
        abortThrow();
        checkOff();
        crashScenario();
    }

    /**
     * Hours wrap at a full day. For 86,400,005 ms, 86,400 s gives 24 h, which becomes 00, with no
     * minutes or seconds left. The 5 ms is padded, giving "00:00:00.005".
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits, so 3,723,042 ms gives "01:02:03.042".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    /**
     * Throws on every call, in the same way as errCall and crashScenario.
     */
    public void abortThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean checkOff() {
        return false;
    }

    public void crashScenario() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException unless onCreate calls through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_g6);
        new ElapsedTimer().spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations and has no other effect.
     */
    public void waitDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 1 by 10 through 29 in int arithmetic, giving 10, 110, 1320 at first. The full
     * product overflows and is returned wrapped modulo 2^32.
     */
    public int mulSum() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public String getCurrency() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
