/*
 * Builds an activity whose onCreate sets a layout, calls spinWaitBrief on a new
 * ElapsedTimeFormatter, then runs runAll inside a catch for RuntimeException. runAll mixes
 * constant-false checks, clock formatting, empty loops and three methods that always throw a
 * RuntimeException wrapping a checked Exception. failWithError is the third call, so its exception
 * ends runAll there and the catch in onCreate absorbs it. The clock methods give a UTC time of day
 * with milliseconds, computed by epoch arithmetic.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * Returns false on every call; isVisible, isPaused and isEnabled do the same.
     */
    public Boolean isReady () {
        return false ;
    }

    public Boolean isVisible () {
        return false ;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        // Example: nowSecond 7322 gives hour 2, minute 122 / 60 = 2 and second 2, formatted as
        // "02:02:02".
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
     * Repeats formatClockTime's arithmetic and padding on its own clock read.
     */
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
     * Same throw-and-wrap as failWithError.
     */
    public void failWithErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isPaused () {
        return false ;
    }

    public void failWithErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isEnabled () {
        return false ;
    }

    /**
     * Throws a checked Exception and catches it at once, rethrowing it as the cause of a
     * RuntimeException, so callers need no throws clause and the cause carries the message
     * "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String formatTimestamp() {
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

        // Example: a millisecond part of 9 gives ".009", 99 gives ".099" and 100 gives ".100".
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }
    }

    public void runAll() {
        isReady();
        isVisible();
        // This call throws, so the steps listed after it do not run.
        failWithError();
        formatClockTime() ;
        formatClockTimeAlt() ;
        pauseOne();
        currencySymbol();
        pauseTwo();
        formatTimestamp() ;
        failWithErrorAlt();
        isPaused();
        failWithErrorSecond();
        pauseThree();
        isEnabled() ;
    }

    /**
     * An empty loop of 980 iterations; pauseTwo and pauseThree are identical.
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

    /**
     * Fixed yen/yuan sign string.
     */
    public String currencySymbol() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_h7);

        // spinWaitBrief runs outside the try below, so a RuntimeException from it would not be
        // caught here.
        ElapsedTimeFormatter woPauseOne = new ElapsedTimeFormatter() ;
        woPauseOne.spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
