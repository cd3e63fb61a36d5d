/*
 * Formats the current system time in two ways. formatElapsedTime splits raw epoch milliseconds
 * into hours, minutes, seconds and milliseconds using arithmetic alone, so no time zone is
 * involved. formatDateTime instead renders the local date and minute through SimpleDateFormat. The
 * remaining methods return a constant code, boxed false flags or a loop product, or throw every
 * time. There is no instance state, so calls are independent and each one reads the clock again.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时钟格式化
 * 提供时间格式化工具
 */
public class ClockFormatter {

    public ClockFormatter() {
    }

    /**
     * Returned unchanged by getFallbackCode, getDefaultCode, getStubCode and getConstantCode.
     */
    private static final String PLACEHOLDER = "111";

    /**
     * 格式化经过时间
     */
    public String formatElapsedTime() {

        // One clock read feeds both the time fields and the millisecond suffix, so both parts
        // describe the same instant.
        long system = System.currentTimeMillis();

        // Hours count from the epoch and are not wrapped, so %02d pads them but does not cap them
        // at two digits. Trace: 3723045 ms gives t1 3723, t2 1, minutes 2 and seconds 3.
        long t1 = system/1000;
        long t2 = t1/3600;
        long t3 = (t1%3600);
        long minutes = (t3/60);
        long seconds = (t3%60);

        // Locale.CHINA fixes the digit formatting, so the output does not follow the host's
        // default locale.
        String result = String.format(Locale.CHINA,"%02d:%02d:%02d",t2,minutes,seconds);

        // Pads the millisecond part to three digits: 7 becomes ".007", 45 becomes ".045" and 123
        // becomes ".123", so the trace above ends as "01:02:03.045".
        long t5 = system % 1000;
        if(t5 < 10){
            result = result + ".00" + t5;
        }else if(t5 < 100){
            result = result + ".0" + t5;
        }else {
            result = result + "." + t5;
        }


        return result;
    }

    public String getFallbackCode() {

        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getDefaultCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public void throwFailure() {
        try {
            // Callers always get a RuntimeException that wraps a checked Exception with the
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStubCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public String getConstantCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    /**
     * 格式化当前日期时间
     */
    public String formatDateTime() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            // Uses the JVM default time zone and locale, unlike the zone-free arithmetic in
            // formatElapsedTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }

        // Returned only when formatting throws.
        return "";
    }

    public void busyWaitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitCycle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void busyWaitSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Both flags return a boxed false and never null.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }
}
