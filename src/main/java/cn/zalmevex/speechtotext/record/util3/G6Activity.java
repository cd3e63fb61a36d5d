/*
 * Builds an Android activity whose onCreate sets a layout, calls spinWaitBrief on a new
 * ProductLoopCalculator, then runs runAll, which calls each helper once in a fixed order and
 * discards the results. The helpers turn the current clock into text in two ways. One uses
 * SimpleDateFormat, to the minute, in the default time zone. The other uses plain arithmetic on
 * epoch milliseconds, giving a UTC time of day with milliseconds. Other helpers return constants,
 * multiply a fixed int range or count through empty loops, and no fields are kept between calls.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * None of the called helpers contains a throw, so the whole sequence runs to the end and
     * onCreate has no catch around it.
     */
    public void runAll() {

        currencySymbol();
        pauseOne();
        pauseTwo();
        fixedCode();
        formatDateTime();
        formatClockTime();
        isEnabled() ;
        formatClockTimeAlt() ;

        pauseThree();
        formatTimestamp() ;
        formatTimestampAlt() ;
        formatDateTimeAlt() ;

        computeProduct() ;

        pauseFour();
    }

    /**
     * Always returns "111"; the clock reading does not change the result.
     */
    public String fixedCode () {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the device's default time zone and locale,
     * to the minute; an exception while building or applying the pattern becomes an empty string.
     */
    public String formatDateTime() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format receives a long, which DateFormat accepts as a Number of milliseconds since
            // the epoch.
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Same output as formatDateTime, from its own clock read.
     */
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimestamp() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        // Example: nowSecond 90061 gives hour 25 % 24 = 1, minute 61 / 60 = 1 and second 1, so
        // "01:01:01".
        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        // Fixing Locale.CHINA keeps the zero-padded fields in ASCII digits whatever the device
        // locale is.
        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        // Pads the millisecond part to three digits by hand: 7 becomes ".007", 45 becomes ".045",
        // and 123 stays ".123".
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    /**
     * Same arithmetic and padding as formatTimestamp, on a separate clock read.
     */
    public String formatTimestampAlt() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    public String formatClockTime() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    public String formatClockTimeAlt() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is beyond the int range, so the
     * returned value is that product wrapped modulo 2^32.
     */
    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isEnabled() {
        return false ;
    }

    /**
     * Counts i from 20 to 999 with an empty body, so it spends iterations and changes no state;
     * pauseTwo to pauseFour are the same.
     */
    public void pauseOne () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseTwo () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseThree () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseFour () {
        for (int i = 20 ; i<1000 ; i++) {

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

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_g6);

        // spinWaitBrief runs before runAll, so an exception from it would end onCreate before
        // runAll starts.
        ProductLoopCalculator woPauseOne = new ProductLoopCalculator();
        woPauseOne.spinWaitBrief();
        runAll();
    }
}
