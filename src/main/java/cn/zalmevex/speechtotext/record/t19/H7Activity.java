/*
 * Android activity whose onCreate sets its layout, calls spinWaitBrief on a new local
 * ClockFormatter and then runs runAll, which calls each of the class's other helper methods once
 * and discards every result. The helpers keep no fields: the formatters read the system clock on
 * each call, the status and currency methods return constants, computeProduct multiplies a fixed
 * range, and the three raise methods always throw. Because runAll meets raiseError partway
 * through, the calls scheduled after it never execute.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    /**
     * Public no-argument constructor, which Android uses to instantiate activities; all setup is
     * left to onCreate.
     */
    public H7Activity() {}

/**
 * Returns the constant "111" whatever the clock reads.
 */
public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String status = "111";
                return status;
    }

        /**
         * Formats the current instant as "yyyy-MM-dd HH:mm" in the default zone with a per-call
         * SimpleDateFormat; any exception yields an empty string.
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

        public void idleDelay() {
                // Counts from 20 to 999, 980 iterations with an empty body, touching no state.
                for (int idleLoopIndex = 20; idleLoopIndex < 1000; idleLoopIndex++) {
                }
            }

        /**
         * Builds "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first
         * field is the hour of day in UTC.
         */
        public String formatTimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                // Trace for 3,723,045 ms: totalSeconds 3,723, hours 1, minutes 123 / 60 = 2,
                // seconds 3, milliseconds 45, so the result is "01:02:03.045".
                long hours = (totalSeconds / 3600) % 24;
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
         * Always throws a RuntimeException whose cause is an Exception with message "Failed".
         */
        public void raiseError() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * Same arithmetic as formatTimeWithMillis; each call reads the clock on its own, so the
         * two can differ by the milliseconds that pass between them.
         */
        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                long hours = (totalSeconds / 3600) % 24;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public Boolean isReady() {
                return false;
            }

        /**
         * Same wrap-and-rethrow as raiseError.
         */
        public void raiseFailure() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        public String formatCurrentDate(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        public int computeProduct() {
                int var = 1;
                // The true product of 10 through 29 is far outside the int range, so Java int
                // arithmetic returns it reduced modulo 2^32 as a signed value; the result is the
                // same on every call.
                for (int i = 10; i < 30; i++) var *= i;
                return var;
            }

        public void runAll() {
                // Every return value is discarded; raiseError, the eighth call, throws, so
                // raiseFailure and the five calls after it are never reached.
                this.formatTimeWithMillis();
                this.formatClockWithMillis();
                this.computeProduct();
                this.formatUptimeWithMillis();
                this.getStatusCode();
                this.formatDateMinutes();
                this.isReady();
                this.raiseError();
                this.raiseFailure();
                this.idleDelay();
                this.raiseFault();
                this.formatCurrentDate();
                this.getCurrencySymbol();
                this.getCurrencyLabel();
            }

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // Calls the base onCreate first, which Android requires of every Activity override
                // of this method.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_h7);
                // The formatter is a local and is not stored on the activity.
                ClockFormatter formatter = new ClockFormatter();
                formatter.spinWaitBrief();
                // Runs last, so an exception from runAll is caught after the layout has already
                // been set.
                try {
                    this.runAll();
                } catch (RuntimeException e) {
                    // runAll always throws; the activity keeps running.
                }
            }

        /**
         * Same wrap-and-rethrow as raiseError and raiseFailure.
         */
        public void raiseFault() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * Returns "¥", the same constant as getCurrencyLabel.
         */
        public String getCurrencySymbol() {
                return "¥";
            }

        public String getCurrencyLabel() {
                return "¥";
            }

        /**
         * Unlike formatTimeWithMillis, hours are not wrapped, so 90,000,000 ms gives
         * "25:00:00.000" and current times print all hours since the epoch.
         */
        public String formatUptimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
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
            }
