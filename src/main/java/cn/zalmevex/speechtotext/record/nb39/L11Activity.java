/*
 * When created, this Android Activity shows its layout, calls spinBriefly on a new
 * ElapsedTimeFormatter, then runs a fixed sequence of helper calls whose results are discarded.
 * That sequence reaches a method that throws partway through, and onCreate catches the
 * RuntimeException so creation still completes. The helpers format the current time, either as a
 * UTC clock string with milliseconds or as a local "yyyy-MM-dd HH:mm" stamp. Other helpers throw
 * wrapped exceptions or return constants.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this constructor is
     * what the framework calls.
     */
    public L11Activity() {
        super();
    }

    /**
     * Formats the current instant in the default zone and locale to minute precision. It uses a
     * new SimpleDateFormat per call and returns "" on any exception.
     */
    public String currentDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns a checked Exception into an unchecked one, so callers such as runAllSteps need no
     * throws clause.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds "H:MM:SS.mmm" from the current time, with hours wrapped at 24 (UTC hour of day).
     */
    public String currentTimeWithMillis() {
        long time = System.currentTimeMillis();
        // With time = 3723045 this gives H = 1, M = 2, S = 3, and the milliseconds branch below
        // yields "01:02:03.045". No zone offset is applied, so the hour is the UTC hour of day.
        long H = (time / 1000 / 3600) % 24;
        long M = time / 1000 % 3600 /60;
        long S = time / 1000 % 3600 % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d", H, M, S);
        // Zero-pads the millisecond remainder to three digits, so 5 becomes ".005" and 45 becomes
        // ".045".
        if (time % 1000 < 10) {
            NowTime += ".00" + time % 1000;
        } else if (time % 1000 < 100) {
            NowTime += ".0" + time % 1000;
        } else {
            NowTime += "." + time % 1000;
        }
        return NowTime;
    }

    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The calls run in the listed order and their return values are dropped. triggerFailure, the
     * fourth call, throws, so only waitLoop, yenSymbol and currentDateTime complete before the
     * exception leaves this method. onCreate relies on catching that exception.
     */
    public void runAllSteps() {
        waitLoop();
        yenSymbol();
        currentDateTime();
        triggerFailure();
        yenLabel();
        productRange();
        triggerError();
        currentTimeWithMillis();
        triggerCrash();
        yenMark();
        getStatusCode();
        currentMinuteStamp();
        currentDateStamp();
        currentDateLabel();
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public String currentMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_l11);
        // This call runs before runAllSteps and outside the try block, so any exception it throws
        // is not caught by the handler below.
        new ElapsedTimeFormatter().spinBriefly();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }

    public String yenSymbol() {
        return "¥";
    }

    public String yenLabel() {
        return "¥";
    }

    /**
     * Multiplies k from 10 up to 29 into an int accumulator, so the method takes no input and
     * returns the same value on every call.
     */
    public int productRange() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public String yenMark() {
        return "¥";
    }
}
