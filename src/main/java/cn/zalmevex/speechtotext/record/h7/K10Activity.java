/*
 * Displays its layout and then runs runAll, a fixed sequence of calls whose first entry throws, so
 * the onCreate catch block is entered on every creation. Seven testException methods each wrap a
 * checked Exception in a RuntimeException. Several other methods return fixed values, and
 * getCurrentTimeToShowWithMillis formats the UTC time of day from System.currentTimeMillis. No
 * state is shared between them.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before runAll, which always throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_k10);
        // countToTen is called outside the try block, so an exception from it would not be caught
        // here.
        TimerUtils util = new TimerUtils();
        util.countToTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // testException always throws; keep the screen open.
        }
    }

    /**
     * The checked Exception is created and caught at once, so the method always completes by
     * throwing. The resulting RuntimeException carries it as its cause, with message "Failed".
     */
    public void testException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String getCode(){
        long currentTimeSeconds = System.currentTimeMillis();
        long seconds = currentTimeSeconds / 3600;
        long minutes = (currentTimeSeconds % 3600) / 60;
        long remainingSeconds = currentTimeSeconds % 60;

        return "111";
    }
    public void testException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String getCode2(){
        long currentTimeSeconds = System.currentTimeMillis();
        long seconds = currentTimeSeconds / 3600;
        long minutes = (currentTimeSeconds % 3600) / 60;
        long remainingSeconds = currentTimeSeconds % 60;

        return "111";
    }
    public void testException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testLoop1() {
        for (int i = 20;i<1000;i++){

        }
    }
    public String getCurrencySign(){
        return "¥";
    }

    public Boolean isInit(){
        return  false;
    }
    public String getCurrencySign1(){
        return "¥";
    }
    // Calls every helper method in turn; testException stops the run.
    public void runAll() {
        // Since this first call throws, none of the calls below it execute whenever runAll is
        // entered.
        testException();
        testException2();
        getCode();
        testException3();
        testException4();
        testException5();
        testException6();
        getCode2();
        testException7();
        testLoop1();
        getCurrencySign();
        isInit();
        getCurrencySign1();
        getCurrentTimeToShowWithMillis();
    }

    /**
     * Formats the epoch milliseconds as "HH:MM:SS.mmm" in UTC, with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String getCurrentTimeToShowWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        // Example: 45296789 ms gives 45296 s, hours 12, minutes 34, seconds 56 and remainder 789,
        // formatted as "12:34:56.789".
        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // The remainder is padded to three digits. For example, 8 gives ".008" and 80 gives
        // ".080".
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

}
