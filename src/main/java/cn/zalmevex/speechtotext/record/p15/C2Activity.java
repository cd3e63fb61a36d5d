/*
 * Builds the screen from its layout, warms up a TimeFormatUtil helper and then calls runAllSteps
 * inside a try block. runAllSteps runs busy loops and status, date and clock getters in order,
 * discarding their results, and reaches failFirst as its second-to-last call. The RuntimeException
 * from failFirst returns to onCreate, which swallows it. The status getters all return "111", and
 * the date getters share one SimpleDateFormat pattern.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and time zone; any
     * exception gives "".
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
     * Steps run in listed order. The RuntimeException from failFirst ends the method and goes to
     * onCreate.
     */
    public void runAllSteps() {
            waitBriefly();
            pauseBriefly();
            getDateTime();
            getStatusCode();
            getClockTime();
            getDateLabel();
            getStatusLabel();
            getCurrencySymbol();
            idleBriefly();
            getDateText();
            getStatusText();
            isReady();
            failFirst();
            getDateString();
        }

        /**
         * Wraps a checked Exception in a RuntimeException, which onCreate's catch clause matches.
         */
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    public Boolean isReady() { return false; }
    /**
     * Returns the same constant "111" as getStatusCode, independent of the clock.
     */
    public String getStatusText() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getDateText() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }
    public String getStatusLabel() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getDateLabel() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }

    /**
     * Gives minute precision, with HH putting the hour in 24-hour form in the device time zone.
     */
    public String getDateString() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_c2);
        // warmUp runs outside the try block, so an exception it throws is not caught here.
        TimeFormatUtil util = new TimeFormatUtil();
        util.warmUp();
        // runAllSteps ends by throwing; onCreate catches the exception.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Counts i from 20 to 999 with an empty body; nothing is returned or changed.
     */
    public void waitBriefly() { for (int i = 20; i < 1_000; i++) {} }

    /**
     * The fixed locale keeps number formatting independent of the device locale.
     */
    public String getClockTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // zero-padded to three digits, for example 45 becomes ".045".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }

    public void pauseBriefly() { for (int i = 20; i < 1_000; i++) {} }

    public String getCurrencySymbol() { return "\u00a5"; }

    public void idleBriefly() { for (int i = 20; i < 1_000; i++) {} }
}
