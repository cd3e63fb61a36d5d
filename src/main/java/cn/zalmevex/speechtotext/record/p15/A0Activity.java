/*
 * Sets up an activity screen from its layout, then runs a fixed chain of getters and busy loops
 * whose results are all discarded. onCreate first calls warmUp on a TimeUtils helper and then
 * calls runAllSteps inside a try block. The chain stops at failFirst, which wraps a checked
 * Exception in a RuntimeException. That exception travels back to onCreate and is swallowed there.
 * The clock methods split the current epoch time into hours, minutes, seconds and milliseconds,
 * and the date methods use SimpleDateFormat.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * Returns false on every call; nothing in this class changes it.
     */
    public Boolean isActive() { return false; }
    /**
     * Takes one clock reading, so every field comes from the same instant. Integer division splits
     * the epoch milliseconds into whole seconds and a millisecond remainder.
     */
    public String getTimeWithMillis() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // zero-padded to three digits; for example t = 3723045 gives "01:02:03.045".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
    /**
     * Uses the same arithmetic as getTimeWithMillis, so two calls in the same millisecond return
     * equal strings.
     */
    public String getCurrentClock() {
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
    public Boolean isPaused() { return false; }
    /**
     * Formats with the device's default locale and time zone, unlike the UTC clock methods. Any
     * exception yields an empty string.
     */
    public String getDateTime() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }
    /**
     * Returns the constant "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getDateLabel() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }
    /**
     * Counts i from 20 to 999 with an empty body; it returns nothing and changes no state.
     */
    public void waitBriefly() { for (int i = 20; i < 1_000; i++) {} }
    /**
     * Hours are not wrapped at 24 here, so the first field counts every hour since the epoch and
     * runs past two digits; %02d only sets a minimum width.
     */
    public String getElapsedTime() {
        long t = System.currentTimeMillis();long sec = t / 1000;long h = sec / 3600;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }

    /**
     * Runs the steps in listed order until failFirst throws. Its RuntimeException leaves this
     * method, so control goes straight to onCreate's catch.
     */
    public void runAllSteps() {
            isActive();
            getTimeWithMillis();
            getCurrentClock();
            isPaused();
            getDateTime();
            getStatusCode();
            getDateLabel();
            waitBriefly();
            getElapsedTime();
            failFirst();
            failSecond();
            pauseBriefly();
        idleBriefly();
        getCurrencySymbol();
        }

        /**
         * Wraps a checked Exception in an unchecked RuntimeException, so callers need no throws
         * clause.
         */
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
        public void failSecond() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_a0);
        // The helper is created and warmed up before the try block, so an exception from warmUp is
        // not caught in this method.
        TimeUtils util = new TimeUtils();
        util.warmUp();
        // The RuntimeException from failFirst is caught here.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public void pauseBriefly() { for (int i = 20; i < 1_000; i++) {} }

    public void idleBriefly() { for (int i = 20; i < 1_000; i++) {} }

    /**
     * Returns the one-character string U+00A5.
     */
    public String getCurrencySymbol() { return "\u00a5"; }
}
