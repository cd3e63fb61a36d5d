/*
 * Builds a screen whose onCreate sets its layout, runs a helper's busyWaitShort and then calls
 * runAll inside a catch for RuntimeException. runAll calls the class's own methods in a fixed
 * order and ignores every return value. The class has no fields, so these calls share no state.
 * throwFailure is the third call and always throws, so only idleWait and computeProduct complete
 * before the exception reaches onCreate.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception as the cause of a RuntimeException, so callers need no
            // checked catch.
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * 格式化当前时间戳为 HH:MM:SS.MS 格式
     *
     * @return 格式化后的时间字符串
     */
    public String formatClock() {
        // Example: 3723045 ms gives "01:02:03.045". Hours are wrapped at 24, so the first field is
        // the hour of day in UTC.
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        // Hours since the epoch modulo 24, giving 0 to 23.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Three-digit millisecond padding: 9 gives ".009" and 72 gives ".072".
        if (ms < 10) {
            msStr = ".00" + ms;
        } else if (ms < 100) {
            msStr = ".0" + ms;
        } else {
            msStr = "." + ms;
        }
        return timeStr + msStr;
    }

    public Boolean isActive() {
        return false;
    }

    public void runAll() {
        // Order decides what runs: every call after throwFailure is unreachable at run time.
        idleWait();
        computeProduct();
        throwFailure();
        currencySymbol();
        computeProduct2();
        isEnabled();
        formatClock();
        computeProduct3();
        isActive();
        formatDate();
        computeProduct4();
        idleWaitLong();
        isPaused();
        getStatusCode();
    }

    /**
     * 格式化当前时间戳
     */
    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // The default time zone applies, so this minutes-resolution text follows device local
            // time, not the UTC arithmetic of formatClock. Any exception returns "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStatusCode() {
        // Returns "111" whatever the clock reads.
        long systemTimestamp = System.currentTimeMillis();
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Activity 生命周期：onCreate。
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before runAll, so the view exists even though runAll throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_b1);
        new ElapsedTimeHelper().busyWaitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public void idleWait() {
        // An empty loop of 980 iterations with no effect.
        for (int i = 20; i < 1000; i++) {
            // idle
        }
    }

    public int computeProduct() {
        // The int product of 10 through 29 wraps on overflow and depends on no input.
        // computeProduct2, 3 and 4 repeat the same loop and return the same value.
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public String currencySymbol() {
        return "\u00a5";
    }

    public int computeProduct2() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public int computeProduct3() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public int computeProduct4() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public void idleWaitLong() {
        for (int j = 20; j < 1000; j++) {
            // idle
        }
    }
}
