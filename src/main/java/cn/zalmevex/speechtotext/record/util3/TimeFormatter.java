/*
 * A plain class, not an activity, that bundles the same helper set. It formats the clock through
 * SimpleDateFormat or epoch arithmetic. It also returns constant flags and strings, computes a
 * fixed int product, runs empty loops, and has methods that always throw. It has no fields and no
 * method calls another, so each can be called alone and in any order.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Multiplies 10 through 29 in int, so the result is the product wrapped to 32 bits;
     * computeProduct returns the same value.
     */
    public int computeProductAlt () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed";
     * failWithError and failWithErrorAlt match.
     */
    public void failWithErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns "111" on every call, independent of the clock.
     */
    public String fixedCode() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String currencySymbolAlt() {
        return "¥";
    }

    /**
     * Ten empty iterations; nothing is computed or stored.
     */
    public void spinIdle () {
        for (int i = 0 ; i<10 ; i++) {
        }
    }

    /**
     * Example: 3723004 ms since the epoch gives "01:02:03.004", with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String formatClockTime() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        // Example: nowSecond 3599 gives hour 0, minute 59 and second 59.
        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        // Millisecond padding: 0 becomes ".000" and 12 becomes ".012".
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    public void failWithErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Current time in the default time zone as "yyyy-MM-dd HH:mm", or "" if SimpleDateFormat
     * throws; the Alt and Second versions match.
     */
    public String formatDateTime() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public String formatDateTimeAlt() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public Boolean isReady () {
        return false ;
    }

    public String formatDateTimeSecond() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Empty loop from 20 to 999.
     */
    public void pauseOne () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    /**
     * Constant false, like isReady.
     */
    public Boolean isEnabled () {
        return false ;
    }

}
