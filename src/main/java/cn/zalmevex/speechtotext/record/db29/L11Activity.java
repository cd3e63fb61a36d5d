/*
 * An Android activity whose onCreate sets its layout, calls warmUp on a new ClockDisplay, and then
 * runs refreshAll. refreshAll invokes the activity's own getters one after another. Those getters
 * read the system clock into time strings, return constant symbols or false flags, or count in a
 * loop. The class declares no fields, so no state passes from one getter to the next.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    public Boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called before anything else, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_l11);

        // The ClockDisplay instance is created only for this warmUp call and is not kept.
        new ClockDisplay().warmUp();
        refreshAll();
    }


    public void waitBriefly(){
        int i = 20;
        while(i < 1000){
            i ++;
        }
    }

    public void refreshAll(){
        // Runs in this fixed order, storing each result in a local. The time getters each sample
        // the clock separately, so their strings can differ by the milliseconds between calls.
        Boolean tempFlag = isActive();
        waitBriefly();
        Boolean checkBoolean = isPaused();
        String unitStringlocal = getCurrencySymbol();
        String timeString  = getElapsedTime();
        String dateStringLocal = getCurrentDate();
        Boolean checkBoolean1 = isRunning();
        String dummyrefresh = getTimeStamp();
        String refresh2 = getDuration();
        Boolean overallStatus = isVisible();
        unitStringlocal = getUnitSymbol();
        pauseBriefly();
        String refresh3 = getDateString();
        Boolean statusTester = isEnabled();
    }


    public Boolean isPaused() {
        return false;
    }
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * Hours are not wrapped, so they count whole hours since the epoch: time = 90,000,000 ms is
     * 90000 s, giving "25:00:00.000". %02d only sets a minimum width, so the hour field can grow
     * past two digits.
     */
    public String getElapsedTime() {
        long time = System.currentTimeMillis();
        long hours = time / 1000L / 3600L;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }
    /**
     * Renders the current time with SimpleDateFormat in the default time zone, returning "" if
     * formatting throws.
     */
    public String getCurrentDate() {
        try {
            long time = System.currentTimeMillis();
            String format = "yyyy-MM-dd HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(time);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isRunning() {
        return false;
    }
    /**
     * Same output as getElapsedTime, read from a separate clock sample, except that hours here are
     * wrapped at 24.
     */
    public String getTimeStamp() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }
    /**
     * Same unwrapped computation as getElapsedTime, from a fresh clock sample.
     */
    public String getDuration() {
        long time = System.currentTimeMillis();
        long hours = time / 1000L / 3600L;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }
    public Boolean isVisible() {
        return false;
    }
    public String getUnitSymbol() {
        return "¥";
    }
    /**
     * 980 increments of a local counter, as in waitBriefly.
     */
    public void pauseBriefly(){
        int i = 20;
        while(i < 1000){
            i ++;
        }
    }
    /**
     * Same as getCurrentDate, with its own clock read.
     */
    public String getDateString() {
        try {
            long time = System.currentTimeMillis();
            String format = "yyyy-MM-dd HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(time);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isEnabled() {
        return false;
    }
}
