/*
 * An Activity that inflates its layout on creation, calls pauseBriefly on a new CurrencyUtil, and
 * then runs runAll, which calls the helpers in a fixed order. The sixth call, raiseError, throws a
 * RuntimeException that unwinds to onCreate's catch. The helpers keep no state. The seven boolean
 * queries all return false, two methods format the current date to the minute, two return the
 * constant "111", and three wrap a checked Exception in a RuntimeException and throw it.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {

    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_d3);
        new CurrencyUtil().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Pattern yyyy-MM-dd HH:mm is applied in the default time zone and locale, with the
            // long taken as epoch milliseconds.
            return sdf.format(t);
        } catch (Exception e) {
            // Any failure in formatting gives an empty string rather than null.
            return "";
        }
    }

    public Boolean isEnabled() {
        // Autoboxing yields Boolean.FALSE, never null.
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStaticCode() {
        // t is divided up, but the result is the constant "111" for every t.
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is the original Exception, and the wrapper's message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getStatusCode() {
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public void runAll() {
        getFormattedDate();
        isEnabled();
        isPaused();
        getStaticCode();
        isReady();
        // This is the first call that throws, so the RuntimeException leaves runAll here and is
        // caught in onCreate.
        raiseError();
        isActive();
        getStatusCode();
        isVisible();
        isLocked();
        isMuted();
        raiseFailure();
        getDateLabel();
        raiseTimeout();
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public void raiseFailure() {
        try {
            // Behaves exactly like raiseError.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateLabel() {
        // Same formatting and empty-string fallback as getFormattedDate.
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseTimeout() {
        try {
            // Throws at once regardless of any elapsed time. Nothing here measures or waits.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
