/*
 * Turns the current system time into display strings and also provides fixed-value helpers that
 * take no input. The clock formatters split epoch milliseconds with integer arithmetic, so their
 * fields are UTC. The minute stamps go through SimpleDateFormat and so follow the JVM default time
 * zone. The class has no fields, so calls share no state and may come in any order. Each call
 * reads the clock afresh, so two calls in a row can differ.
 */
package cn.zalmevex.speechtotext.record.helper;

public class ClockHelper {
    public String formatClockTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long timeMillis = System.currentTimeMillis();
        // Worked example: 90061005 ms gives 90061 whole seconds and 25 hours, which wraps to 1.
        // The remainder 61 gives minute 1 and second 1, so the result is "01:01:01.005".
        long hour = ((timeMillis / 1000) / 3600) % 24;
        long minute = ((timeMillis / 1000) % 3600) / 60;
        long second = (timeMillis / 1000) % 60;
        String result = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = timeMillis % 1000;
        // These branches left-pad the millisecond part to three digits: 5 becomes ".005", 42
        // becomes ".042", and 123 stays ".123".
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            // DateFormat.format accepts a Number as epoch milliseconds. The pattern has no seconds
            // field, so calls within the same minute return equal strings.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsedClock() {
        long timeMillis = System.currentTimeMillis();
        // Hours are not wrapped here, so the first field counts whole hours since the epoch, and
        // %02d only sets a minimum width. The same 90061005 ms gives "25:01:01.005".
        long hour = (timeMillis / 1000) / 3600;
        long minute = ((timeMillis / 1000) % 3600) / 60;
        long second = (timeMillis / 1000) % 60;
        String result = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = timeMillis % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public void busyWaitRepeat() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public void throwFailure() {
        try {
            // The checked exception is wrapped at once, so callers always receive a
            // RuntimeException whose cause carries the message "Failed". The method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isRecording() {
        // Autoboxing false yields Boolean.FALSE rather than null, so callers can unbox the result
        // without a NullPointerException.
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String currentMinuteStampAlt() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    public String currentDateStamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }
}
