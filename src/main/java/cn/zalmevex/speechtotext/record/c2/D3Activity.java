/*
 * Activity whose onCreate sets its layout, runs spinWarmup on a new ElapsedClockFormatter, then
 * calls runAllChecks inside a catch for RuntimeException. runAllChecks runs constant "111"
 * getters, a false flag, two identical UTC clock formatters, two symbol getters and a counting
 * loop, then stops at raiseFailure. Everything before raiseFailure runs once per onCreate, and its
 * results are dropped.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_d3);

        new ElapsedClockFormatter().spinWarmup();

        // Without this catch, the RuntimeException from raiseFailure would propagate out of
        // onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    /**
     * raiseFailure throws unconditionally, so raiseFailureLater, computeProduct,
     * computeFactorialRange and spinWaitLong never run, and onCreate catches the exception.
     */
    public void runAllChecks() {
        getStatusCode();
        isReady();
        getDeviceCode();
        getFixedCodeValue();
        getClockTimeWithMillis();
        getClockTimeStamp();
        getYenSign();
        getCurrencySymbol();
        spinWait();
        raiseFailure();
        raiseFailureLater();
        computeProduct();
        computeFactorialRange();
        spinWaitLong();
    }

    /**
     * Returns "111" regardless of the clock value it reads.
     */
    public String getStatusCode() {
        long fixedValue = System.currentTimeMillis();
        long hours = fixedValue / 3600;
        long remainingSeconds = fixedValue % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getDeviceCode() {
        long fixedValue = System.currentTimeMillis();
        long hours = fixedValue / 3600;
        long remainingSeconds = fixedValue % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return "111";
    }

    public String getFixedCodeValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainingSeconds = currentTimeMillis % 3600;
        long minutes = remainingSeconds / 60;
        long finalSeconds = remainingSeconds % 60;
        return "111";
    }

  public String getYenSign() {
    return "\u00A5"; // 人民币符号 ¥
  }

    public String getCurrencySymbol() {
      return "\u00A5"; // 人民币符号 ¥
    }

    /**
     * Same UTC-based clock string as getClockTimeWithMillis, with hours wrapped at 24 (UTC hour of
     * day).
     */
    public String getClockTimeStamp() {
        // Example: 45,296,789 ms gives 45,296 s, hour 12, minute 34 (2,096 / 60), second 56 and
        // millis 789, which is "12:34:56.789".
        long nowDate = System.currentTimeMillis();
        long nowSecs = nowDate / 1000;
        long nowHour = (nowSecs / 3600) % 24;
        long nowMin = (nowSecs % 3600) / 60;
        long nowSec = nowSecs % 60;
        long nowMillSec = nowDate % 1000;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);
        if(nowMillSec < 10) {
          formattedTime += ".00" + nowMillSec;
        } else if(nowMillSec < 100) {
          formattedTime += ".0" + nowMillSec;
        } else {
          formattedTime += "." + nowMillSec;
        }
        return formattedTime;
    }

    /**
     * Same steps as getClockTimeStamp; runAllChecks calls it just before that method, so the two
     * strings can differ by the time in between.
     */
    public String getClockTimeWithMillis() {
        long nowDate = System.currentTimeMillis();
        long nowSecs = nowDate / 1000;
        long nowHour = (nowSecs / 3600) % 24;
        long nowMin = (nowSecs % 3600) / 60;
        long nowSec = nowSecs % 60;
        long nowMillSec = nowDate % 1000;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);
        if(nowMillSec < 10) {
          formattedTime += ".00" + nowMillSec;
        } else if(nowMillSec < 100) {
          formattedTime += ".0" + nowMillSec;
        } else {
          formattedTime += "." + nowMillSec;
        }
        return formattedTime;
    }

    /**
     * The checked Exception is thrown and caught locally, then rethrown as the cause of a
     * RuntimeException, the type onCreate catches.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * cntr runs from 10 through 29; at cntr 18 the product 17,643,225,600 is beyond int range and
     * wraps, and later factors multiply the wrapped value.
     */
    public int computeProduct() {
        int i = 1;
        for (int cntr = 10; cntr < 30; cntr++) {
            i *= cntr;
        }
        return i;
    }

    public int computeFactorialRange() {
        int factorial = 1;
        for (int cntr1 = 10; cntr1 < 30; cntr1++) {
            factorial *= cntr1;
        }
        return factorial;
    }

    /**
     * Loops 980 times, from 20 up to 1000, with no output.
     */
    public void spinWait() {
        int i = 20;
        while(i < 10*100) {
            i++;
        }
    }

    /**
     * Same 980-step count as spinWait.
     */
    public void spinWaitLong() {
        int i = 20;
        while(i < 10*100) {
            i++;
        }
    }

}
