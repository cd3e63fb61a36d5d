/*
 * Android activity that inflates its layout in onCreate, creates an ElapsedTimer and calls its
 * spinTen, and then runs runAll inside a RuntimeException catch. runAll reads a flag and formats
 * the current time twice, once as hours since the epoch and once as time of day, before
 * throwFailure stops it. The other methods format System.currentTimeMillis, return constants, or
 * multiply a fixed range. The activity has no fields, so each method works only from the clock and
 * its literals.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Package-private, so only code in this package can name the class directly.
 */
class K10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_k10);
        // spinTen runs before runAll, so anything it does happens even though runAll fails.
        ElapsedTimer clockHelper = new ElapsedTimer();
        clockHelper.spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll(){
        // These three calls run before the throw. Their results stay in locals and are not used
        // further.
        Boolean ready = isReady();
        String elapsed = formatElapsed();
        String clock = formatClock();

        // throwFailure always throws, so runAll ends here and the calls below it never run;
        // onCreate catches this RuntimeException.
        throwFailure();
        String now = formatTime();
        String currencySymbol = getCurrencySymbol();
        String code = getCode();
        String dateText = getDateText();
        int factorial = computeFactorial();

        Boolean active = isActive();
        String stamp = formatNow();
        int product = computeProduct();
        String currenStamp = formatStamp();
        Boolean pause = isPaused();
    }

    public String getCurrencySymbol(){
        String currencySymbol = "¥";
        return currencySymbol;
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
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

    /**
     * The millisecond time is formatted as is, so the date shown is now. The pattern uses the default locale and time zone.
     */
    public String getDateText(){
        try {
            long dateNum = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Autoboxes false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isActive(){
        return false;
    }

    public Boolean isPaused(){
        return false;
    }

    /**
     * Unlike formatClock, hours are not wrapped at 24, so h counts whole hours since the epoch and
     * can have many digits. %02d sets only a minimum width. Example: dateNum 90061005 is 90061
     * seconds, which gives h 25, m 1, s 1 and ms 5, so the result is "25:01:01.005".
     */
    public String formatElapsed(){
        long dateNum = System.currentTimeMillis();
        long h = dateNum / 1000 / 3600;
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
     * Wraps hours at 24, so 90061005 ms gives "01:01:01.005" here, where formatElapsed gives
     * "25:01:01.005".
     */
    public String formatClock(){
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
     * Builds the same time-of-day string as formatClock, from its own clock reading.
     */
    public String formatTime(){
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
     * Same computation as formatClock and formatTime.
     */
    public String formatStamp(){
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
     * Same computation as formatClock; the result is returned unchanged.
     */
    public String formatNow(){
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
     * Multiplies 10 through 29 as ints. The product overflows int, so the wrapped value is
     * returned, the same on every call.
     */
    public int computeFactorial(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    /**
     * Runs the same loop as computeFactorial and gives the same value.
     */
    public int computeProduct(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". This
     * is the exception that onCreate catches.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
