/*
 * Shows a layout, calls idleShort on a new TimestampHelper, then runs runAllSteps directly,
 * without a try. Each step is a local helper that formats the clock, returns a fixed flag, symbol
 * or code, multiplies ints or spins in an empty loop. None of these helpers throws, because the
 * date formatters catch their own exceptions. The whole list therefore runs to its end on every
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class C2Activity extends Activity {

    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_c2);
        TimestampHelper timeTextHelper = new TimestampHelper();
        timeTextHelper.idleShort();
        runAllSteps();
    }

    /// region 时间/状态辅助方法

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long minutes = (currentTimeMillis % 3600L) / 60L;
        long seconds = currentTimeMillis % 60L;
        return "111";
    }

    /**
     * Formats with the default time zone; any exception gives "" instead of propagating, which
     * keeps runAllSteps free of throws.
     */
    public String getCurrentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String currentElapsedText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    currentTimeMillis
            );
            return currentElapsedText;
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE at i = 18 (980179200 *
     * 18), so the result wraps.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /// endregion 时间/状态辅助方法

    /// region 布尔采样方法

    public Boolean isAvailable() {
        return false;
    }

    public Boolean isSupported() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLoaded() {
        return false;
    }

    public Boolean isConnected() {
        return false;
    }

    /// endregion 布尔采样方法

    public void idleSpin() {
        // Runs 980 empty iterations (i from 20 to 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getFormattedDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String currentDateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    currentTimeMillis
            );
            return currentDateText;
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * The steps share no state, so their order changes no result; each date call reads the clock
     * afresh.
     */
    public void runAllSteps() {
        getStatusCode();
        computeProduct();
        getCurrentDateTime();
        isAvailable();
        isSupported();
        isEnabled();
        isReady();
        getYenSign();
        isVisible();
        isLoaded();
        idleSpin();
        getYenSymbol();
        isConnected();
        getFormattedDateTime();
    }
}
