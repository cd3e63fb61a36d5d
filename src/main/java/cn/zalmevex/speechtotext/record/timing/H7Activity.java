/*
 * On creation, this activity sets its layout, calls idleShort on a MathHelper, then runs a fixed
 * sequence of its own methods through runAll. The sequence starts with triggerFailure, which
 * throws, so control leaves runAll at its first call and onCreate absorbs the RuntimeException.
 * The methods share no state. Time strings are rebuilt from System.currentTimeMillis on each call,
 * flags return false, and the error methods all throw the same wrapped exception.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    public String getFixedCode() {
        long timestamp = System.currentTimeMillis();
        // The millisecond count is divided as if it were seconds, and the result is "111" either
        // way.
        long hours = (timestamp / 3600) ;
        long min = (timestamp % 3600) / 60 ;
        long seconds = timestamp % 60 ;

        return "111";
    }

    public void spinWait() {
        for (int j = 20; j < 1000; j++) { }
    }

    public Boolean isActive() {
        return false;
    }

    public String getTimestamp() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // Hour of day in UTC, because epoch time carries no zone. For example, 90,061,500 ms is
        // 90,061 s, which gives h = 25 % 24 = 1, m = 1 and s = 1.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long millis = now % 1000;

        // Pads milliseconds to three digits: 500 stays ".500" and 42 becomes ".042". The example
        // above yields "01:01:01.500".
        if (millis < 10) {
            return result + ".00" + millis;
        } else if (millis < 100) {
            return result + ".0" + millis;
        } else {
            return result + "." + millis;
        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isPaused() {
        return false;
    }

    public void triggerRuntimeError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isLocked() {
        return false;
    }

    public void triggerCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int productOf10To29() {
        int result = 1; for (int k = 10; k < 30; k++) { result *= k; }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void runAll() {
        // This call throws at once, so no later call in this method runs. Reordering these lines
        // changes which ones run before the exception.
        triggerFailure();
        triggerError();
        isActive();
        triggerCrash();
        triggerException();
        getFixedCode();
        spinWait();
        isPaused();
        getTimestamp();
        idleLoop();
        isLocked();
        productOf10To29();
        triggerRuntimeError();
        getCurrencySymbol();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate, and the layout is set only after it.
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_h7);

        MathHelper mathHelper = new MathHelper();
        mathHelper.idleShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
