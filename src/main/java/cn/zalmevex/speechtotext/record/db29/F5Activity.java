/*
 * An Android activity whose creation inflates one layout, calls warmUp on a new ClockFormatter and
 * then runs a fixed chain of its own helpers: constant strings, int products, clock-derived text
 * and a date formatter. The class has no fields, so the helpers share no state, and runAllSteps
 * discards every return value. The only observable effects are the layout and any exception.
 * failWithException throws partway through the chain, which is why onCreate catches
 * RuntimeException around runAllSteps and still finishes creation.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Screen that shows its layout, runs ClockFormatter.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Android throws SuperNotCalledException when an activity's onCreate
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_f5);
        // warmUp runs outside the try below, so a RuntimeException from it is not caught and ends
        // onCreate.
        ClockFormatter task = new ClockFormatter();
        task.warmUp();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // failWithException always throws; keep the screen open.
        }
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void throwRuntimeError() {
        try {
            // Wrapping the checked Exception in RuntimeException means no throws clause is needed;
            // callers get an unchecked exception whose cause carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencySign() {
        return "¥";
    }

    public String getDummyText() {
        // The result is the fixed string "111" whatever the clock reads.
        long current=System.currentTimeMillis();
        long hour=current/3600;
        long second=current%3600;
        long minute=second/60;
        second=second%60;
        return "111";
    }

    public String getPlaceholderText() {
        long current=System.currentTimeMillis();
        long hour=current/3600;
        long second=current%3600;
        long minute=second/60;
        second=second%60;
        return "111";
    }

    /**
     * Formats the current millisecond time in the
     * default time zone and locale; any exception yields "".
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A fresh SimpleDateFormat per call keeps the formatter, which is not synchronized,
            // unshared; minute precision means calls within one minute return equal text.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps: the product is 980179200 after 17
     * and passes Integer.MAX_VALUE on the multiply by 18, so the result is the low 32 bits of the
     * true product.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same loop and wrapped result as computeRangeProduct.
     */
    public int computeBlockProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSpanProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeSequenceProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Order matters: failWithException throws, so control leaves here and the steps after it
     * (computeSeriesProduct onward) never run; the exception also propagates to onCreate.
     */
    public void runAllSteps() {
        computeRangeProduct();
        computeBlockProduct();
        getCurrencySymbol();
        getPlaceholderText();
        computeSpanProduct();
        getCurrencyLabel();
        failWithException();
        computeSeriesProduct();
        getDummyText();
        throwRuntimeError();
        spinIdle();
        getCurrencySign();
        computeSequenceProduct();
        getFormattedDate();
    }
}
