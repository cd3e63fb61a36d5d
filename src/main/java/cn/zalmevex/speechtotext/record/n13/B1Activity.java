/*
 * Activity that sets its layout, calls delayTiny on a new TimeFormatHelper, and runs runAll inside
 * a try that catches RuntimeException. In runAll, failWithError is the third call, so only
 * computeProduct and computeTotal finish before control returns to onCreate. The other methods
 * return constant flags or the yen sign, build a UTC clock string, multiply 10 through 29, or spin
 * through empty loops. No state is shared between them.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Returns "HH:mm:ss.SSS" in UTC, with hours wrapped at 24 (UTC hour of day). For example,
     * 3,723,045 ms gives "01:02:03.045".
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Fixing the locale keeps the formatted digits independent of the device's default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // These branches pad milliseconds to three digits: 5 gives ".005", 60 gives ".060", and
        // 999 gives ".999".
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }



    public void failWithError() {
        try {
            // The checked Exception is wrapped as the cause of a RuntimeException. Callers then
            // need no throws clause, and onCreate's catch of RuntimeException receives it with the
            // "Failed" message kept in the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeProduct() {
        // The product of 10 through 29 passes the int range at i = 18 and wraps modulo 2^32.
        // computeTotal and computeScale run the identical loop and return the same value.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }



    public Boolean isLocked() {
        return false;
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * failWithError always throws, so the calls after it in this method never run. onCreate then
     * catches the exception.
     */
    public void runAll() {
        computeProduct();
        computeTotal();
        failWithError();
        isEnabled();
        formatClockTime();
        isLocked();
        getCurrencySymbol();
        waitShort();
        waitLong();
        isReady();
        isBusy();
        pauseBriefly();
        spinIdle();
        computeScale();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_b1);
        // This call sits before the try, so an exception thrown here is not caught by the handler
        // below.
        new TimeFormatHelper().delayTiny();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void waitShort() {
        // Iterates 980 times (i from 20 to 999) with an empty body and returns nothing. waitLong,
        // pauseBriefly and spinIdle are identical.
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeScale() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
