/*
 * Groups stateless helpers that read the system clock, return constants, run empty loops or throw,
 * with no fields and no required call order. The date methods build a fresh SimpleDateFormat on
 * each call and render the current instant as "yyyy-MM-dd HH:mm" in the default time zone, giving
 * an empty string on any exception. The clock methods derive "HH:mm:ss.SSS" from epoch
 * milliseconds by integer division and remainder.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
/**
 * The formatter is created per call, so no SimpleDateFormat instance is shared between calls or
 * threads; format receives the boxed long, which DateFormat treats as epoch milliseconds.
 */
public String formatCurrentDate(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    // Any formatting exception becomes an empty string, so "" is the only failure
                    // signal a caller sees.
                    return "";
                }
            }

        /**
         * Always throws: the checked Exception is caught at once and rethrown inside a
         * RuntimeException, so no throws clause is needed and the cause carries the message
         * "Failed".
         */
        public void raiseError() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * Produces the same string as formatCurrentDate, but reads the clock separately, so two
         * calls that straddle a minute boundary return different minutes.
         */
        public String formatDateMinutes(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        /**
         * Hours are wrapped at 24, so the first field is the hour of day in UTC.
         */
        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                // Trace for currentTime 45,296,007: totalSeconds is 45,296, hours 12, minutes
                // 2,096 / 60 = 34, seconds 56 and milliseconds 7, giving "12:34:56.007".
                long totalSeconds = currentTime / 1000;
                long hours = (totalSeconds / 3600) % 24;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                // Pads milliseconds to three digits by hand: 7 becomes ".007", 45 becomes ".045"
                // and 123 becomes ".123".
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public String formatUptimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                // Hours are not reduced modulo 24, so this field counts all hours since the epoch;
                // %02d only sets a minimum width, so 90,000,000 ms gives "25:00:00.000" and larger
                // counts print in full.
                long hours = totalSeconds / 3600;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public String getCurrencySymbol() {
                return "¥";
            }

        public String getCurrencyLabel() {
                return "¥";
            }

        public String getCurrencyCode() {
                return "¥";
            }

        /**
         * Returns a boxed false constant, as isActive, isVisible, isPaused and isRunning also do.
         */
        public Boolean isReady() {
                return false;
            }

        /**
         * Ten iterations with an empty body; no state changes.
         */
        public void spinWait() {
                for (int waitLoopIndex = 0; waitLoopIndex < 10; waitLoopIndex++) {
                }
            }

        public void raiseFailure() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        public Boolean isActive() {
                return false;
            }

        public Boolean isVisible() {
                return false;
            }

        public String formatLogDate(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        public Boolean isPaused() {
                return false;
            }

        public Boolean isRunning() {
                return false;
            }

            }
