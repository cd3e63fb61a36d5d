/*
 * Android activity that sets its layout in onCreate, then calls a helper on a new ClockFormatter.
 * It then runs runAll inside a catch for RuntimeException. runAll invokes this class's own helpers
 * in a fixed sequence and drops every return value. The helpers share no fields, so the only
 * effects are the layout and the clock reads.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Always throws an unchecked wrapper around a checked Exception with message "Failed";
     * failWrapped and throwWrapped behave the same way.
     */
    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatNow() {
        try {
            long t = System.currentTimeMillis();
            // SimpleDateFormat applies the default time zone and locale to the epoch milliseconds
            // and yields minute precision with seconds dropped. Any exception turns into an empty
            // string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int, so the product wraps around past Integer.MAX_VALUE and
     * keeps only its low 32 bits. The other three computeProduct methods do the same.
     */
    public int computeProductSecond() {
        int result = 1;
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    /**
     * The order decides what runs. formatNow completes, then throwWrapped throws on the second
     * call, so computeProduct through failRuntime are never reached.
     */
    public void runAll() {
        formatNow();
        throwWrapped();
        computeProduct();
        isReady();
        computeProductSecond();
        isActive();
        getYenSign();
        computeProductThird();
        isEnabled();
        formatCurrentTime();
        pauseBriefly();
        failWrapped();
        computeProductFourth();
        failRuntime();
    }

    public int computeProductFourth() {
        int result = 1;
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    public String formatCurrentTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBriefly() {
        // Spins through 980 empty iterations with no side effect.
        for (int x = 20; x < 1000; x++) ;
    }

    public int computeProduct() {
        int result = 1;
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    public int computeProductThird() {
        int result = 1;
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is in place before runAll starts, so the screen shows even though runAll ends
        // in an exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_a0);

        // A new instance is made on each onCreate and used only for this one call before runAll.
        ClockFormatter f = new ClockFormatter();
        f.idleLoopSmall();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
