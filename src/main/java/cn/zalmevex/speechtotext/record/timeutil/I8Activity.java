/*
 * Runs as an activity that loads its layout, warms up a DateStringHelper, and then steps through
 * runAll, a fixed chain of clock-formatting, constant and busy-loop helpers with no shared state.
 * runAll ends at throwError, whose RuntimeException onCreate catches so the activity still starts.
 * Two clock formats appear here. getTimestamp and the getTimeLabel methods compute a UTC hour of
 * day from the epoch. getDateTime formats in the device's default time zone.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC
     * hour of day). For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimestamp() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        // %02d pads each field to two digits under a fixed Locale.CHINA, so 5 minutes becomes
        // "05".
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        // Zero-pads milliseconds to three places: 9 gives ".009" and 80 gives ".080".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_i8);
        
        DateStringHelper clockTask = new DateStringHelper();
        clockTask.warmUp();
        
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Only the nine calls before throwError complete. throwError always throws, so getDateTime,
     * getYenSymbol2, idleWait3 and getTimeLabel2 are never run from here.
     */
    public void runAll() {
        getTimestamp();
        getTimeLabel();
        isEnabled();
        getStatusCode();
        isEnabled2();
        idleWait();
        getYenSymbol();
        isReady();
        idleWait2();
        throwError();
        getDateTime();
        getYenSymbol2();
        idleWait3();
        getTimeLabel2();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * SimpleDateFormat uses the default locale and time zone, so the hour here is local wall-clock
     * time, unlike getTimeLabel. DateFormat.format accepts a Number as epoch milliseconds, which
     * is why the raw long can be passed. Any exception yields an empty string instead.
     */
    public String getDateTime() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public String getTimeLabel2() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getTimeLabel() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public String getStatusCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }
    /**
     * Counts i from 20 to 1000 (980 increments) with no result, the same as idleWait and
     * idleWait2.
     */
    public void idleWait3() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }
    public String getYenSymbol() {
        return "¥";
    }

    public String getYenSymbol2() {
        return "¥";
    }

    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public void idleWait2() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public Boolean isEnabled2() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }
}
