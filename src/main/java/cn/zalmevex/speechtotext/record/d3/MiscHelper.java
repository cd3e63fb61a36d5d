/*
 * Collects stateless helpers: three copies of a formatter that renders the current clock as
 * "yyyy-MM-dd HH:mm", getters that return boxed false, "111" or "¥", empty counting loops, and an
 * int product of 10 through 29. Nothing is stored between calls, so callers may use any method
 * alone and in any order.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;

public class MiscHelper {
    public Boolean isDisabled() {
        final Boolean result;
        // Boxed through Boolean.valueOf, so the returned object is Boolean.FALSE and unboxing it
        // cannot hit a null.
        result = false;
        return result;
    }
    public String formatDateTime() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads. The pattern follows the default time zone and locale, and HH gives 24-hour
        // hours from 00 to 23.
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is
            // boxed and formatted without building a Date.
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            // Any exception during formatting is turned into "", so callers see an empty string
            // instead of an exception.
            return "";
        }

    }

    public int productOfRange() {
        // The product of 10 through 29 wraps once i reaches 18, so the result is the true product
        // modulo 2^32, read as a signed int, and it is the same on every call.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }
    public String formatDateTimeAlt() {

        // Same steps as formatDateTime; each call reads the clock anew, so two calls made a minute
        // apart can return different strings.
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }
    public String formatDateTimeAlt2() {

        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCodeA() {
        // Returns "111" no matter what the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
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

    public String getFixedCodeC() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public void waitLong() {
        // Runs 980 empty passes, i from 20 to 999, and keeps no result.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public void waitLongAlt() {
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitShort() {
        // Runs ten empty passes.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void waitLongAlt2() {
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
    }
}
