/*
 * Sets its layout, calls busyWait on a new TimeUtils, then runs runAll, a fixed list of calls in
 * which the sixth, testException8, throws and ends the list. The catch in onCreate absorbs that
 * RuntimeException so the activity is not torn down. Two methods format the UTC time of day from
 * System.currentTimeMillis as "HH:MM:SS.mmm" with identical steps. Most of the rest return fixed
 * values or throw, and no state is shared.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied before runAll, which always throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_l11);
        // busyWait runs outside the try block, so anything it throws is not caught by this
        // onCreate.
        TimeUtils timeUtils = new TimeUtils();
        timeUtils.busyWait();
        try {
            runAll();
        } catch (RuntimeException e) {
            // testException8 always throws; keep the screen open.
        }
    }

    public Boolean isInit2(){
        return  false;
    }
    public Boolean isInit3(){
        return  false;
    }
    public String getCurrencySign2(){
        return "¥";
    }
    /**
     * The checked Exception is rethrown inside a RuntimeException, which is the type onCreate
     * catches.
     */
    public void testException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isInit5(){
        return  false;
    }
    public String getCurrencySign5(){
        return "¥";
    }
    public void testLoop9() {
        for (int i = 20;i<1000;i++){

        }
    }
    /**
     * Produces "HH:MM:SS.mmm" from the epoch milliseconds in UTC, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String getCurrentTimeToShowWithMillis11() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // Seconds is truncated from milliseconds first and then split. For example, 82800000 ms
        // gives "23:00:00.000", and one hour later the hour rolls over to "00:00:00.000".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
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
    public void testException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop multiplies 10, 11, ... 29 into result, starting from 1. The answer depends on no
     * state and is the same on every call.
     */
    public int testMultiply12() {
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    // Calls every helper method in turn; testException8 stops the run.
    public void runAll() {
        // These five calls return constants whose values are dropped before testException8 ends
        // the run.
        isInit2();
        isInit3();
        getCurrencySign2();
        isInit5();
        getCurrencySign5();
        testException8();
        testLoop9();
        getCurrentTimeToShowWithMillis11();
        testMultiply12();
        getCurrentTimeToShowWithMillis();
        isInit();
        isInit11();
        isInit12();
        testException11();
    }

    /**
     * Uses the same steps as getCurrentTimeToShowWithMillis11. For 3661001 ms it returns
     * "01:01:01.001", with the remainder 1 taking the two-zero branch.
     */
    public String getCurrentTimeToShowWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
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
    public Boolean isInit(){
        return  false;
    }
    public Boolean isInit11(){
        return false;
    }
    public Boolean isInit12(){
        return false;
    }

}
