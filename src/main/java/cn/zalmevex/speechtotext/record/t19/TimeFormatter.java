/*
 * Standalone helper with no fields whose methods never call one another, so they can be used in
 * any order. The two clock formatters turn epoch milliseconds into "HH:mm:ss.SSS", one wrapping
 * hours at 24 and one keeping total hours since the epoch. The remaining methods return constants
 * ("¥", "111", false), compute a fixed product, run empty loops or always throw a wrapped
 * RuntimeException.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.util.Locale;

public class TimeFormatter {
public void idleDelay() {
                // 980 iterations with an empty body; idleWait repeats it.
                for (int delayIndex = 20; delayIndex < 1000; delayIndex++) {
                }
            }

        /**
         * Returns a boxed false constant, as isActive does.
         */
        public Boolean isEnabled() {
                return false;
            }

        /**
         * Output is "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
         */
        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                // Trace for 3,723,045 ms: totalSeconds 3,723, hours 1, minutes 2, seconds 3,
                // milliseconds 45, giving "01:02:03.045".
                long totalSeconds = currentTime / 1000;
                long hours = (totalSeconds / 3600) % 24;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                // Pads milliseconds to three digits: 9 becomes ".009" and 99 becomes ".099".
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public String formatUptimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                // No modulo 24 here, so 90,000,000 ms gives "25:00:00.000"; %02d sets only a
                // minimum width.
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

        /**
         * Returns "¥"; getCurrencyLabel, getUnitLabel, getCurrencyCode and getCurrencyName return
         * the same constant.
         */
        public String getCurrencySymbol() {
                return "¥";
            }

        public void idleWait() {
                for (int waitIndex = 20; waitIndex < 1000; waitIndex++) {
                }
            }

        public String getCurrencyLabel() {
                return "¥";
            }

        public String getUnitLabel() {
                return "¥";
            }

        public void raiseError() {
                // Always throws a RuntimeException wrapping an Exception with message "Failed";
                // raiseFault does the same.
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        public void spinWait() {
                // Ten empty iterations, changing no state.
                for (int waitLoopIndex = 0; waitLoopIndex < 10; waitLoopIndex++) {
                }
            }

        /**
         * Returns the constant "111" whatever the clock reads.
         */
        public String getStatusCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String status = "111";return status;
    }

        public Boolean isActive() {
                return false;
            }

        public String getCurrencyCode() {
                return "¥";
            }

        public String getCurrencyName() {
                return "¥";
            }

        public int computeProduct() {
                // The product of 10 through 29 exceeds the int range, so the result is that
                // product reduced modulo 2^32 as a signed int, the same on every call.
                int var = 1;
                for (int i = 10; i < 30; i++) var *= i;
                return var;
            }

        public void raiseFault() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

            }
