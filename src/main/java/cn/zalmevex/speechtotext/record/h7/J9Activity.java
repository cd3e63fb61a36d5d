/*
 * Shows a screen and then drives a chain of helper calls through runAll, which always stops at
 * testException. The activity keeps no fields, so its methods share nothing but the system clock.
 * The date methods read the clock through SimpleDateFormat in the default time zone, while
 * getCurrentTimeToShowWithMillis computes UTC fields by hand. Because onCreate catches the
 * RuntimeException from runAll, the activity stays open after the chain breaks.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before runAll, so it is already in place when runAll throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_j9);
        // countToTen runs before the try block, so anything it throws is not caught by this
        // onCreate.
        ClockUtils util = new ClockUtils();
        util.countToTen();
        // runAll always ends in a RuntimeException, which is caught here.
        try {
            runAll();
        } catch (RuntimeException e) {
            // testException always throws; keep the screen open.
        }
    }

    /**
     * Dividing by 1000L and multiplying back drops the sub-second part, so 61999 ms becomes 61000
     * before formatting. SimpleDateFormat built from a pattern alone uses the default locale and
     * time zone, so the text is local time, and any exception yields the empty string.
     */
    public String getCurrentTime(){
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }
    public String getCurrentTimeToShowWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        // This must come from the full milliseconds value, because seconds has already lost it.
        // For a non-negative clock it is always 0 to 999.
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // The three branches pad the remainder to three digits. For example, 3 gives ".003", 42
        // gives ".042" and 420 gives ".420".
        if (remainingMilliseconds <10){
            for_show= formattedTime + ".00" + remainingMilliseconds;
        }
        else if(remainingMilliseconds <100){
            for_show= formattedTime + ".0" + remainingMilliseconds;
        }
        else {
            for_show= formattedTime + "." + remainingMilliseconds;
        }
        return for_show;
    }
    /**
     * Wraps a checked Exception in a RuntimeException so it can escape without a throws clause.
     * This is the exception that onCreate catches when it is reached through runAll.
     */
    public void testException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testLoop2() {
        for (int i = 20;i<1000;i++){

        }
    }
    /**
     * Identical to getCurrentTime. Each numbered variant builds its own formatter and returns ""
     * on any exception.
     */
    public String getCurrentTime1(){
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }
    public String getCurrentTime2(){
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }
    public String getCurrentTime3(){
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }
    public String getCurrentTime4(){
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }
    public void testLoop3() {
        for (int i = 20;i<1000;i++){

        }
    }
    /**
     * Multiplies 10 through 29 into an int, twenty factors in all. testMultiply2 runs the same
     * loop and returns the same value.
     */
    public int testMultiply() {
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    public void testLoop4() {
        for (int i = 20;i<1000;i++){

        }
    }
    public int testMultiply2() {
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    public String getCode2(){
        long currentTimeSeconds = System.currentTimeMillis();
        long seconds = currentTimeSeconds / 3600;
        long minutes = (currentTimeSeconds % 3600) / 60;
        long remainingSeconds = currentTimeSeconds % 60;

        return "111";
    }


    public String getCurrencySign(){
        return "¥";
    }

    // Calls every helper method in turn; testException stops the run.
    public void runAll() {
        // The results of these three calls are discarded. They are the only calls in the chain
        // that finish, since they run before testException.
        getCurrentTime();
        getCurrentTimeToShowWithMillis();
        getCurrencySign();
        testException();
        testLoop2();
        getCurrentTime1();
        getCurrentTime2();
        testLoop3();
        getCurrentTime3();
        testMultiply();
        testLoop4();
        testMultiply2();
        getCode2();
        getCurrentTime4();
    }



}
