/*
 * Formats the current system time and offers constant helpers. formatDateTime renders a
 * minute-precision date-time in the default time zone. formatElapsed renders the hours since the
 * epoch, minutes, seconds and three-digit milliseconds. The rest are getters that answer false,
 * currency getters returning one constant, int product loops and empty-bodied loops. No fields are
 * declared, so calls share no state.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeCodec {
    public TimeCodec() {}

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Builds its SimpleDateFormat per call, so none is shared. The pattern drops seconds, and any
     * exception during formatting gives "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The millisecond count is converted to a Date as is.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady(){
        return false;
    }

    /**
     * productRange, productRangeAlt and productRangeWide all multiply 10 through 29 into an int.
     * They take no input, so each returns the same value on every call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencyAlt() {
        return "¥";
    }

    public String currencyLabel() {
        return "¥";
    }

    public String tickCode() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    public int productRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isBusy(){
        return false;
    }
    /**
     * Hours are not wrapped at 24. 3723004 ms gives s=3723, hh=1, mm=2, ss=3 and millis=4, so the
     * result is "01:02:03.004".
     */
    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            // The branches pad to three digits: 7 gives ".007", 45 gives ".045", 123 gives ".123".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    public String currencyTag() {
        return "¥";
    }

    public int productRangeWide() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isStopped(){
        return false;
    }

}
