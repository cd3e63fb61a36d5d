/*
 * Activity that sets its layout, runs a DateFormatter wait and calls a fixed list of its own
 * methods through runAll, inside a catch for RuntimeException. Four methods compute the same int
 * product of 10 through 29, and two methods throw unconditionally. formatElapsedTime turns the
 * epoch-millisecond clock into hours:minutes:seconds.millis text.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * runAll calls throwError early, so the activity's onCreate catches a RuntimeException.
 */
class L11Activity extends Activity {

    public L11Activity() {}

    public Boolean isHidden() {
        return false;
    }

    /**
     * Starts at 1 and multiplies by 10, 11, up to 29. The true result is about 2.4 times 10^25, so
     * int arithmetic wraps it and returns the low 32 bits as a signed value.
     * computePartialProduct, computeTotal and computeSequenceProduct compute the same value.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isOpen() {
        return false;
    }

    public String getPriceLabel() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception "Failed", the same as
     * throwError.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public int computePartialProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeTotal() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_l11);
        DateFormatter helper = new DateFormatter();
        helper.waitBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Five calls complete before throwError throws: isEnabled, the three product methods and
     * isOpen. waitCycles and everything after it, including raiseFailure, are skipped.
     */
    public void runAll() {
        isEnabled();
        computeSequenceProduct();
        computePartialProduct();
        isOpen();
        computeRangeProduct();
        throwError();
        waitCycles();
        getDateString();
        formatElapsedTime();
        getCurrencySymbol();
        computeTotal();
        raiseFailure();
        getPriceLabel();
        isHidden();
    }

    /**
     * Minutes and seconds come from the remainder within the hour and within the minute, while
     * hours are left unbounded. For example, timestamp 59999 yields seconds 59, hours 0, minutes
     * 0, secs 59 and millis 999, giving 00:00:59.999.
     */
    public String formatElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = timestamp % 1000;
        // Zero-pads millis to three digits, so 5 renders as .005 rather than .5.
        if (millis < 10) {
            return baseTime + ".00" + millis;
        } else if (millis < 100) {
            return baseTime + ".0" + millis;
        } else {
            return baseTime + "." + millis;
        }
    }

    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public int computeSequenceProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }
}
