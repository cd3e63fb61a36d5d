/*
 * Defines a screen whose onCreate sets its layout, calls countShort on a new StampHelper, and then
 * runs runAllSteps, a sequence of fourteen of the class's own helpers. None of those helpers
 * throws on purpose, so onCreate calls the sequence without a try block and all fourteen run. The
 * helpers return fixed values, format the current time, count in empty loops or multiply 10
 * through 29, and no fields are kept.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class B1Activity extends Activity {
    public B1Activity() {}

    public String getFixedCodeA() {
        // Returns "111" whatever the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public String formatDateTime() {
        try {
            long currentTime=System.currentTimeMillis();
            // A new SimpleDateFormat in the default zone and locale formats the boxed millisecond
            // count; any exception gives "".
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        // Autoboxed to Boolean.FALSE, so unboxing the result never meets null.
        return result;
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }

    public String formatDateTimeAlt() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCodeC() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }
    /**
     * Calls the helpers in order on the calling thread and ignores their results. Since none of
     * them throws on purpose, the order only affects which clock reading each formatter and
     * fixed-code getter sees.
     */
    public void runAllSteps() {
        productOfRange();
        getFixedCodeA();
        formatDateTime();
        waitLong();
        isDisabled();
        isDisabledAlt();
        getCurrencySymbol();
        formatDateTimeAlt();
        getFixedCodeC();
        waitLongAlt();
        isDisabledAlt2();
        isDisabledAlt3();
        getFixedCodeB();
        isDisabledAlt4();
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
    }

    public String getFixedCodeB() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public Boolean isDisabledAlt4() {
        final Boolean result;
        result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_b1);
        // countShort runs before the steps. Any exception from it or from runAllSteps propagates
        // out of onCreate, because no handler is present here.
        new StampHelper().countShort();
        runAllSteps();
    }

    public int productOfRange() {
        // The running int product passes Integer.MAX_VALUE at i = 18 and wraps, so the result is
        // the low 32 bits of the product of 10 through 29.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLong() {
        // Counts i from 20 to 999, 980 empty passes.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitLongAlt() {
        for (int i = 20; i < 1000; i++) {
            
        }
    }
}
