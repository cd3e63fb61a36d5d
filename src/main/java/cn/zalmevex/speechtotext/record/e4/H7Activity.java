/*
 * A screen that loads its layout, runs one helper loop and then walks runAll, a fixed chain of
 * local calls whose results are all dropped. None of the methods read or write a field. The chain
 * ends early at throwFailure, whose RuntimeException the try in onCreate absorbs, so creation
 * still completes.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class H7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_h7);
        // The helper instance exists only for this call and is not kept, so this loop finishes
        // before runAll starts.
        new TextHelper().spinShort();
        try {
            // Only RuntimeException is caught; an Error thrown inside runAll would still leave
            // onCreate.
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public H7Activity() {
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * throwFailure always throws a RuntimeException, so the calls after it never run and the
     * exception reaches onCreate.
     */
    public void runAll() {
        // Every return value in this chain is discarded; the order matters only because the throw
        // at throwFailure decides which calls get to run.
        getDummyCode();
        formatDateTime();
        spinIdle();
        formatMinuteStamp();
        spinWait();
        throwFailure();
        isReady();
        getCurrencySymbol();
        spinPause();
        isEnabled();
        isActive();
        productRange();
        raiseError();
        getPlaceholderCode();
    }

    public void raiseError() {
        try {
            // The checked Exception is wrapped so the method needs no throws clause; the original
            // stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinPause() {
        // Empty loop over i = 20 to 999, which is 980 passes; it returns nothing and changes no
        // state.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatMinuteStamp() {
        try {
            // No locale or time zone is passed, so the device defaults decide the text and the
            // zone of the printed hour.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            // DateFormat.format(Object) accepts the long as milliseconds since the epoch.
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getPlaceholderCode() {
        // The result is the fixed "111" whatever the clock reads.
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateTime() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public int productRange() {
        int product = 1;
        // Multiplies the 20 factors 10 through 29 in int arithmetic.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
