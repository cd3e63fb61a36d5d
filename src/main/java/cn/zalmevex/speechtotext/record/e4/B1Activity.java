/*
 * Builds the B1 screen in onCreate, then on the main thread creates a TimeHelper2, calls its
 * spinShort, and runs runSteps. runSteps reads the system clock through several formatters,
 * returns a fixed symbol, multiplies a range of ints and runs empty counting loops. The helpers
 * share no state, and each reads System.currentTimeMillis on its own, so two calls can see
 * different instants. runSteps is cut short at throwGeneralError, and onCreate catches the
 * resulting RuntimeException so the screen stays up.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a TimeHelper2's spin loop and then its own sequence of clock, date and
 * symbol helpers.
 */
class B1Activity extends Activity {
    public B1Activity() {}

    /** 读取当前系统时间信息，并把时间信息转换为可显示的时钟文本。 */
    public String getUptimeText() {
        long timestamp = System.currentTimeMillis();
        // Hours are counted from the epoch and not wrapped at 24, so the first field can exceed
        // two digits; for example, totalSeconds 360000 gives hours 100 and the text "100:00:00".
        long totalSeconds = timestamp / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad the millisecond part to three digits: 7 becomes ".007", 45
        // becomes ".045" and 123 stays ".123".
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    /** 读取当前系统时间信息，并把时间信息转换为可显示的时钟文本。 */
    public String getClockLabel() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Taking hours modulo 24 gives the UTC time of day, because the epoch count carries no
        // time zone; for example, totalSeconds 90061 gives "01:01:01".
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
    /** 读取当前系统时间信息，并把时间信息转换为可显示的时钟文本。 */
    public String getWallClock() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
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
    public String getCurrencySymbol() {
        String second = "¥";
        return second;
    }

    public int computeProduct() {
        // The loop multiplies 10 through 29 into an int. The true product is far outside the int
        // range, so Java's wrapping multiplication keeps only its low 32 bits.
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
    public void waitMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    /**
     * A checked Exception is wrapped in a RuntimeException so it can leave a method that has no
     * throws clause; every call ends in that throw.
     */
    public void throwGeneralError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void waitBrief() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    /**
     * The millisecond clock becomes a Date; any exception during
     * formatting yields "".
     */
    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    public Boolean isRunning() {
        return false;
    }
    public String getDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // SimpleDateFormat's default constructor uses the device's default time zone and
            // locale, whereas the clock-text methods take their fields straight from the epoch
            // count.
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = totalSeconds / 3600L;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_b1);
        // The helper is created and run before runSteps, so its work finishes before any of this
        // activity's steps begin.
        TimeHelper2 example = new TimeHelper2();
        example.spinShort();
        try {
            runSteps();
        } catch (RuntimeException e) {
            // throwGeneralError always throws; keep the screen open.
        }
    }
    /**
     * Steps run in the listed order on the main thread; an exception from any step propagates
     * to onCreate.
     */
    public void runSteps() {
        waitShort();
        getElapsedTime();
        getCurrencySymbol();
        getWallClock();
        waitLong();
        getUptimeText();
        // This call always throws, so getDateTime and every step after it never run; the exception
        // goes up to onCreate.
        throwGeneralError();
        getDateTime();
        computeProduct();
        waitMedium();
        getDateStamp();
        waitBrief();
        isRunning();
        getClockLabel();
    }
}
