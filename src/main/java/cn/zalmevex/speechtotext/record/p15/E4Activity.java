/*
 * Builds the screen from its layout, warms up a TimerUtil helper, then runs runAllSteps inside a
 * try block. runAllSteps calls symbol, date, status, clock and flag getters in order and ignores
 * their results until failFirst throws. onCreate catches that RuntimeException and the activity
 * carries on. Clock methods derive UTC hours, minutes, seconds and milliseconds from one epoch
 * reading, while date methods format through SimpleDateFormat with the device time zone.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    public String getSymbol() { return "\u00a5"; }
    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone; an
     * exception yields "".
     */
    public String getDateTime() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }
    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    /**
     * Integer division of the epoch milliseconds gives whole seconds. Hours, minutes and seconds
     * come from those by further division and remainder.
     */
    public String getClockTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits; 7 ms gives ".007".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
    public Boolean isEnabled() { return false; }
    public Boolean isMuted() { return false; }
    public String getSymbolText() { return "\u00a5"; }
    public String getStatusText() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getDateLabel() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }

    /**
     * failFirst is the tenth call. Its RuntimeException ends this method and returns control to
     * onCreate.
     */
    public void runAllSteps() {
            getSymbol();
            getDateTime();
            getStatusCode();
            getClockTime();
            isEnabled();
            isMuted();
            getSymbolText();
            getStatusText();
            getDateLabel();
            failFirst();
            getSymbolLabel();
            getTimeWithMillis();
        idleBriefly();
        computeProduct();
        }

        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    public String getSymbolLabel() { return "\u00a5"; }
    /**
     * Same steps as getClockTime, so two calls in the same millisecond give equal strings.
     */
    public String getTimeWithMillis() {
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_e4);
        // warmUp runs before the try block, so anything it throws is not caught here.
        TimerUtil util = new TimerUtil();
        util.warmUp();
        // onCreate catches the exception thrown by failFirst.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Counts i from 20 to 999 with an empty body; it returns nothing and changes no state.
     */
    public void idleBriefly() { for (int i = 20; i < 1_000; i++) {} }

    /**
     * Multiplies 10 through 29 into an int. The exact product exceeds the int range, so it wraps
     * modulo 2^32 without an exception.
     */
    public int computeProduct() { int result = 1;for (int i = 10;i < 30;i++) { result *= i; }return result; }
}
