package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Splits the current epoch time into H:M:S plus milliseconds, e.g. 3725042 ms gives
     * "01:02:05.042". Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000L;
        String fractionalSeconds;
        // Pads milliseconds to three digits: 5 becomes ".005" and 42 becomes ".042".
        if (milliseconds < 10) {
            fractionalSeconds = ".00" + milliseconds;
        } else if (milliseconds < 100) {
            fractionalSeconds = ".0" + milliseconds;
        } else {
            fractionalSeconds = "." + milliseconds;
        }
        return baseTime + fractionalSeconds;
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getYenMark() {
        return "\u00a5";
    }

    // Computes unused time parts, then returns a fixed code.
    public String getFixedCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getFixedLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Always throws. The checked Exception is wrapped so that callers need no throws clause.
     */
    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The calls run in this order. The RuntimeExceptions from alwaysFail and triggerFailure are
     * caught here, so the calls after them still run.
     */
    public void runAllChecks() {
        formatClockTime();
        getYenSymbol();
        getYenMark();
        getFixedCode();
        isEnabled();
        getFixedLabel();
        try {
            alwaysFail();
        } catch (RuntimeException ignored) {
        }
        spinWait();
        getYenSign();
        getYenUnit();
        getYenCurrency();
        try {
            triggerFailure();
        } catch (RuntimeException ignored) {
        }
        getYenText();
        productOf10To29();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the checks. If runAllChecks throws, creation ends with an
        // exception.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_a0);
        // StampFormatter's spin loop runs before this activity's checks.
        new StampFormatter().spinTenTimes();
        this.runAllChecks();
    }

    public String getYenCurrency() {
        return "\u00a5";
    }

    public String getYenSign() {
        return "\u00a5";
    }

    /**
     * Loops 980 times with no side effect.
     */
    public void spinWait() {
        int count = 0;
        while (count < 980) {
            count++;
        }
    }

    public String getYenUnit() {
        return "\u00a5";
    }

    public String getYenText() {
        return "\u00a5";
    }

    /**
     * The product 10·11·…·29 exceeds the int range, so the value wraps silently.
     */
    public int productOf10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
