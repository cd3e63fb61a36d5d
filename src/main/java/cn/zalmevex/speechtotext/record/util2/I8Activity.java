/*
 * The methods give constant false flags, the constant "111", local "yyyy-MM-dd HH:mm" strings, a
 * UTC "HH:MM:SS.mmm" clock or an int product, and raiseError throws. The class holds no fields, so
 * calls share nothing. onCreate calls runAll, which invokes them in a fixed order and drops their
 * results. Execution stops at raiseError, whose RuntimeException onCreate absorbs, so formatTime,
 * isActive, productTotal and productCount are not reached from there.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, calls spinTen on a DateStampHelper, then runs runAll.
 */
class I8Activity extends Activity {

    public I8Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        // Always "111"; the clock values above do not change it, and getVersionCode and
        // getBuildCode behave the same.
        return "111";
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            // The pattern gives minutes but no seconds, in the device default time zone and
            // locale; a formatting exception yields "".
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String getVersionCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        return "111";
    }

    public String getBuildCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        return "111";
    }

    public String formatTimestamp() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        isEnabled();
        isVisible();
        getStatusCode();
        formatDate();
        isRunning();
        getVersionCode();
        getBuildCode();
        formatTimestamp();
        productRange();
        // raiseError always throws, so the four calls below it never run; move a call above this
        // line if it must execute.
        raiseError();
        formatTime();
        isActive();
        productTotal();
        productCount();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets it escape without a throws clause; the cause
            // keeps the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int score = 1;
        for (int item = 10; item < 30; item++) {
            // int multiplication wraps on overflow, so the result equals the product of 10 through
            // 29 modulo 2^32; productTotal and productCount loop over the same range and return
            // the same value.
            score *= item;
        }
        return score;
    }

    /**
     * Formats as "HH:MM:SS.mmm" from epoch time. Hours are wrapped at 24 (UTC hour of day).
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 3600500 gives t = 3600, h = 1, m = 0, s = 0 and milliseconds 500, so
        // "01:00:00.500".
        long t = ms / 1000;
        // Reducing modulo 24 keeps h in 0 to 23, so the first field is always two digits.
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // Three-digit padding: 9 gives ".009", 99 gives ".099", 100 gives ".100".
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isActive() {
        return false;
    }

    public int productTotal() {
        int item = 1;
        for (int number = 10; number < 30; number++) {
            item *= number;
        }
        return item;
    }

    public int productCount() {
        int total = 1;
        for (int value = 10; value < 30; value++) {
            total *= value;
        }
        return total;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Activity throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_i8);
        new DateStampHelper().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
