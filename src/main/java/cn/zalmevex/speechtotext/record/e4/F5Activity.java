/*
 * Sets up the F5 screen, then in onCreate on the main thread creates a FlagHelper, calls its
 * spinShort, and runs runSteps. Most helpers here come in identical copies: five methods multiply
 * the same int range and two return the same "¥" literal. runSteps throws at throwError, which
 * ends the sequence early. onCreate catches that RuntimeException, so the activity finishes
 * creating.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a FlagHelper's spin loop and then its own sequence of helpers.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    /** 将当前毫秒时间按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串。 */
    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    public int computeProduct() {
        // computeProduct, computeTotal, computeSum, computeScore and computeCount all run this
        // loop. The exact product of 10 through 29 overflows int, so each returns the same wrapped
        // low 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours since the epoch are not wrapped at 24; for example, totalSeconds 360000 gives
        // "100:00:00", while getClockText would give "04:00:00".
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are padded to three digits by the branches below: 3 becomes ".003" and 30
        // becomes ".030".
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    public String getCurrencySymbol() {
        String second = "¥";
        return second;
    }
    public int computeTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public void throwError() {
        // This always throws a RuntimeException wrapping a checked Exception with message
        // "Failed", and so does throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isBusy() {
        return false;
    }
    public String getUnitSymbol() {
        String second = "¥";
        return second;
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int computeSum() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public void waitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours modulo 24 give the UTC hour of day; for example, totalSeconds 90061 gives
        // "01:01:01".
        long hours = (totalSeconds / 3600L) % 24;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    public int computeScore() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public int computeCount() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_f5);
        // FlagHelper's spinShort finishes before runSteps starts, on the main thread.
        FlagHelper example = new FlagHelper();
        example.spinShort();
        try {
            runSteps();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
    /**
     * Steps run in order; an exception from throwError propagates to onCreate.
     */
    public void runSteps() {
        computeProduct();
        getElapsedTime();
        getCurrencySymbol();
        computeTotal();
        // This always throws, so getDateText through getClockText below never run, and the
        // RuntimeException reaches onCreate's catch.
        throwError();
        getDateText();
        getUnitSymbol();
        throwFailure();
        computeSum();
        waitShort();
        computeScore();
        isBusy();
        computeCount();
        getClockText();
    }
}
