/*
 * Groups helpers with no fields, each working only from its own clock reading or from fixed
 * values, and calls them in a set order from runAll(). The date helpers all share one
 * SimpleDateFormat pattern in the device's default zone. Two methods multiply the integers 10
 * through 29, and two only spin an empty counting loop. throwException() is the seventh call in
 * runAll(), so only the six calls before it run, and onCreate relies on its catch to finish.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity that loads its layout, calls pause() on a new DateTimeFormatHelper and then calls each helper
 * once.
 */
class H7Activity extends Activity {
    public H7Activity() {}

    public String formatDateNow() {
        try {
            long now = System.currentTimeMillis();
            // The pattern gives year-month-day plus 24-hour hour:minute, using the default locale
            // and zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            // A formatting failure comes back as an empty string.
            return "";
        }
    }

    public void waitIdle() {
        // The body is empty, so this only counts i from 20 to 999, 980 passes, and returns with
        // nothing changed.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis();
            // Identical to formatDateNow(). In runAll() it comes after throwException(), so it is
            // not reached there.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        computeFactorial();
        waitIdle();
        getCode();
        formatDateNow();
        getTag();
        computeProduct();
        throwException();
        formatTimestamp();
        isActive();
        formatDateStamp();
        getSymbol();
        formatDateTime();
        // This pause() is the activity's own counting loop, not the helper object's pause() called
        // in onCreate.
        pause();
        isReady();
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        return "111";
    }

    public int computeFactorial() {
        // Multiplies 10, 11, up to 29 into an int. The exact product is far beyond int range, and
        // Java int multiplication wraps silently, so the same wrapped value is returned on every
        // call.
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        // Same loop and same result as computeFactorial().
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public void pause() {
        // Same 980-pass empty loop as waitIdle().
        for (int i = 20; i < 1000; i++) {

        }
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The layout is set first. The exception from runAll() is then caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_h7);
        // The helper lives only in this local, so no field keeps it past onCreate.
        DateTimeFormatHelper clock = new DateTimeFormatHelper();
        clock.pause();
        // Catching RuntimeException covers the wrapper from throwException().
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
