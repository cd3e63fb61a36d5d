/*
 * This activity sets its layout, calls idleShort on a TimeCodeHelper, then runs runAll and catches
 * the RuntimeException it ends with. runAll formats the current UTC time of day, spins an empty
 * loop, computes a product and checks constant flags. triggerFailure is its seventh call, so the
 * calls from isLocked through isHidden are never reached. The methods hold no state and can be
 * called on their own.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * The order decides what runs: everything after triggerFailure is skipped because that call
     * throws.
     */
    public void runAll() {
        getTimestamp();
        spinWait();
        productOf10To29();
        isActive();
        isPaused();
        getStatusCode();
        triggerFailure();
        isLocked();
        isEnabled();
        isVisible();
        getRevision();
        isReady();
        productOfRange();
        isHidden();
    }

    public Boolean isReady() {
        return false;
    }

    public void spinWait() {
        for (int j = 20; j < 1000; j++) { }
    }

    public String getStatusCode() {
        long now3 = System.currentTimeMillis();
        // These time-derived locals do not feed the return value, which is always "111".
        long h4 = now3 / 3600;
        long m4 = (now3 % 3600) / 60;
        long s4 = now3 % 60;
        return "111";
    }

    public String getTimestamp() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // Time of day in UTC from epoch seconds. For example, 45,296,007 ms is 45,296 s, which
        // gives h = 12, m = 34 and s = 56.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long millis = now % 1000;

        // The leftover millisecond count of 7 is below 10, so it is written as ".007", giving
        // "12:34:56.007".
        if (millis < 10) {
            return result + ".00" + millis;
        } else if (millis < 100) {
            return result + ".0" + millis;
        } else {
            return result + "." + millis;
        }
    }

    public Boolean isHidden() {
        return false;
    }

    public int productOf10To29() {
        int result = 1; for (int k = 10; k < 30; k++) { result *= k; }
        return result;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int productOfRange() {
        // This is the same loop as productOf10To29, so both methods return the same wrapped int
        // value.
        int result = 1; for (int k = 10; k < 30; k++) { result *= k; }
        return result;
    }

    public String getRevision() {
        long now3 = System.currentTimeMillis();
        long h4 = now3 / 3600;
        long m4 = (now3 % 3600) / 60;
        long s4 = now3 % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_j9);

        TimeCodeHelper timeCodeHelper = new TimeCodeHelper();
        timeCodeHelper.idleShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
