/*
 * An activity that shows its layout, calls pause on a DateFormatHelper, and then runs runAllSteps
 * inside a catch for RuntimeException. Its step methods return fixed strings or Boolean.FALSE,
 * compute the same int product, format the current time, or throw. Because runFailing is the first
 * step, runAllSteps ends at once with an exception and no other step runs on that path.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Reads the clock and derives three values from it, but always returns the fixed string "111".
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and the steps, because Activity requires
        // the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_c2);
        DateFormatHelper furtherFormatter=new DateFormatHelper();
        furtherFormatter.pause();
        try {
            this.runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in an int; the real product is far beyond Integer.MAX_VALUE, so the
     * result is the wrapped value and no exception occurs.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Same computation as productOfRange, and productOfSequence and productOfTens repeat it too,
     * so all four return the same int.
     */
    public int productOfTotal() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception "Failed"; as the first call
     * in runAllSteps, it is the exception that onCreate catches.
     */
    public void runFailing() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    /**
     * Uses the default time zone and locale; any exception inside the try is swallowed, and the
     * empty string is returned instead.
     */
    public String getDateTimeText() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public int productOfSequence() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns the same one-character string as getCurrencySymbol.
     */
    public String getYenSign() {
        return "¥";
    }

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public int productOfTens() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Like getDefaultCode and getPlaceholderCode, it returns "111" whatever the clock reads.
     */
    public String getFallbackCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    /**
     * The first step, runFailing, always throws, so none of the later calls run and onCreate
     * catches the exception.
     */
    public void runAllSteps() {
        this.runFailing();
        this.productOfTens();
        this.productOfRange();
        this.isReady();
        this.getCurrencySymbol();
        this.pauseLoop();
        this.getYenSign();
        this.getDateTimeText();
        this.getPlaceholderCode();
        this.isVisible();
        this.productOfSequence();
        this.productOfTotal();
        this.getDefaultCode();
        this.getFallbackCode();
    }
}
