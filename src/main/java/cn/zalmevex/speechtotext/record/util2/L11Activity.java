/*
 * Android activity that inflates its layout in onCreate, creates a ClockTicker and calls its
 * spinTen, and then runs runAll inside a RuntimeException catch. runAll reads isReady, getCode and
 * getLabel, runs one busy loop and then reaches throwFailure. The other methods return "111",
 * false or "¥", format the current time of day, or multiply a fixed range. The class has no
 * fields, so no method depends on another's state.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, so the view exists before any of the helper calls below.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_l11);
        // spinTen runs before runAll, so it still happens even though runAll always ends in an
        // exception.
        ClockTicker clockHelper = new ClockTicker();
        clockHelper.spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll(){
        // These calls and waitBriefly run before the throw. Their results stay in locals and are
        // not used afterwards.
        Boolean ready = isReady();
        String code = getCode();
        String label = getLabel();

        waitBriefly();
        // This call always throws, so getStatus and everything after it are never reached and
        // onCreate catches the exception.
        throwFailure();
        String status = getStatus();
        String version = getVersion();
        String clock = formatClock();
        Boolean active = isRunning();

        int factorial = computeFactorial();
        String currencySymbol = getCurrencySymbol();

        idleLoop();
        int product = computeProduct();
        Boolean pause = isPaused();
    }

    /**
     * Counts from 20 to 1000, which is 980 increments, and returns.
     */
    public void idleLoop(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    /**
     * Runs the same 980-step count as idleLoop.
     */
    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    public String getCurrencySymbol(){
        String currencySymbol = "¥";
        return currencySymbol;
    }

    /**
     * getCode, getLabel, getStatus and getVersion each return "111", whatever the clock reads.
     */
    public String getCode(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public String getLabel(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public String getStatus(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public String getVersion(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    /**
     * Autoboxes false, so callers get Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isRunning(){
        return false;
    }

    public Boolean isPaused(){
        return false;
    }

    /**
     * The output looks like "hours:mm:ss.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock(){
        // Worked example: dateNum 3723456 gives h 1, m 2 and s 3. ms is 456, which takes the last
        // branch with no padding, so the result is "01:02:03.456".
        long dateNum = System.currentTimeMillis();
        long h = (dateNum / 1000 / 3600) % 24;
        long m = dateNum / 1000 % 3600 / 60;
        long s = dateNum / 1000 % 3600 % 60;
        String now = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = dateNum % 1000;
        if (ms < 10) {
            now =now + ".00" + ms;
        } else if (ms < 100) {
            now =now + ".0" + ms;
        } else {
            now =now+"."+ms;
        }
        return now;
    }

    /**
     * Multiplies 10 through 29 as ints. The result is the overflowed, wrapped product, identical
     * on every call.
     */
    public int computeFactorial(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    public int computeProduct(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     * This is what stops runAll.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
