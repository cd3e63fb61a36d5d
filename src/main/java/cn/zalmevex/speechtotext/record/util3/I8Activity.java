/*
 * Builds an activity whose onCreate sets a layout, calls spinIdle on a new TimeStampFormatter,
 * then runs runAll inside a catch for RuntimeException. runAll reads the clock several times. It
 * formats the clock with SimpleDateFormat to the minute in the default time zone, and once as a
 * UTC time of day with milliseconds. It also evaluates constant flags and a fixed int product, and
 * finishes with a method that throws. The class keeps no fields, and runAll drops every result.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Constant false; isVisible, isPaused and isEnabled return the same.
     */
    public Boolean isReady () {
        return false ;
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm" text in the default time zone, or "" if
     * SimpleDateFormat throws; formatDateTimeAlt and formatDateTimeSecond do the same.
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

    public Boolean isVisible () {
        return false ;
    }

    public Boolean isPaused () {
        return false ;
    }

    /**
     * Always returns "111"; fixedCodeAlt and fixedCodeSecond behave identically.
     */
    public String fixedCode() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public String fixedCodeAlt() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public Boolean isEnabled () {
        return false ;
    }

    /**
     * Example: 3723004 ms since the epoch formats as "01:02:03.004", with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String formatClockTime() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        // Example: nowSecond 86399 gives hour 23, minute 59 and second 59; one second later the
        // hour wraps from 24 to 0.
        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        // Three-digit millisecond padding: 50 becomes ".050" and 5 becomes ".005".
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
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

    /**
     * failWithError is last, so all other steps run before it throws; onCreate catches it.
     */
    public void runAll() {
        isReady();
        formatDateTime();
        isVisible();
        isPaused();
        fixedCode();
        fixedCodeAlt() ;
        isEnabled() ;
        formatClockTime() ;
        formatDateTimeAlt() ;
        computeProduct();
        fixedCodeSecond();
        currencySymbol();
        formatDateTimeSecond();
        failWithError();
    }

    /**
     * Multiplies 10 through 29 in int, which wraps past the int range, so the result is the low 32
     * bits of the product read as a signed int.
     */
    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String fixedCodeSecond() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    /**
     * Fixed yen/yuan sign string.
     */
    public String currencySymbol() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_i8);

        // spinIdle is called outside the try, so only exceptions from runAll are absorbed below.
        TimeStampFormatter woSpinIdle = new TimeStampFormatter();
        woSpinIdle.spinIdle();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
