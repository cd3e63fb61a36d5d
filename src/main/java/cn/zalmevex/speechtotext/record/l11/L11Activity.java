/*
 * Defines the screen's Activity. onCreate sets the layout, runs a TimeLogger's idleLoop, then
 * calls runSteps inside a catch for RuntimeException. runSteps invokes the activity's own helpers
 * in a fixed order. Its third call, throwFailure, throws, so the exception reaches onCreate's
 * catch before the later calls run. The helpers match those in the sibling classes: clock
 * formatters, false-valued flags, empty loops and methods that always throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class L11Activity extends Activity {

    /**
     * Android needs a public no-argument constructor to instantiate an Activity, so this one must
     * stay.
     */
    public L11Activity() {
    }

    /**
     * Returns the int product of 10 through 29, with wrapping on overflow.
     */
    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public String getSymbol() {
        return "¥";
    }

    public Boolean isRecording() {
        return false;
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Hours are not reduced modulo 24, so the first field counts every hour since the epoch;
        // formatClock and formatTime reduce it.
        long hours = elapsed / 3600;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        // Zero-pads the milliseconds to three digits: 9 becomes ".009", 99 becomes ".099" and 999
        // stays ".999".
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Reduced modulo 24, which gives the UTC hour of day.
        long hours = (elapsed / 3600) % 24;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public String formatTime() {
        // Computes the same output as formatClock through identical steps.
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        long hours = (elapsed / 3600) % 24;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public void throwFailure() {
        // The RuntimeException thrown here is what onCreate's catch receives when runSteps runs.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runSteps() {
        // getSymbol and isRecording return constants. throwFailure then throws, so formatElapsed
        // and every call after it in this method is not reached.
        getSymbol();
        isRecording();
        throwFailure();
        formatElapsed();
        raiseError();
        waitBriefly();
        formatClock();
        spinBriefly();
        productRange();
        reportFailure();
        formatTime();
        isPaused();
        isActive();
        pauseBriefly();
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinBriefly() {
        // spinBriefly, waitBriefly and pauseBriefly each run 980 empty iterations.
        for (int x = 20; x < 1000; x++) {
        }

    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public void pauseBriefly() {
        for (int z = 20; z < 1000; z++) {
        }

    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Layout must be set before the later steps. Because runSteps always throws, onCreate
     * catches the exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first, because Android throws SuperNotCalledException when an
        // Activity's onCreate does not call super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_l11);

        TimeLogger timeLogger = new TimeLogger();
        // Runs synchronously on the UI thread inside onCreate, so any time it takes delays the
        // first frame.
        timeLogger.idleLoop();
        try {
            // Only RuntimeException is caught: runSteps declares no checked exceptions, and an
            // Error would still propagate.
            runSteps();
        } catch (RuntimeException e) {
            // runSteps always throws; the activity keeps running.
        }
    }

}
