/*
 * Android activity whose onCreate sets its layout, calls spinDelay on a new local
 * DateTimestampHelper and then runs runAll inside a try block. The helpers share no state: four
 * format the current instant as "yyyy-MM-dd HH:mm" with a per-call SimpleDateFormat, one builds an
 * "HH:mm:ss.SSS" clock string, and the rest return constants, run an empty loop or always throw a
 * wrapped RuntimeException. runAll calls every helper in a fixed order and discards the results.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

/**
 * Returns a boxed false constant, as isReady, isActive and isPaused do.
 */
public Boolean isEnabled() {
        return false;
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
         * Returns the constant "111" whatever the clock reads.
         */
        public String getStatusCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String status = "111";return status;
    }

        /**
         * Any exception from formatting becomes an empty string.
         */
        public String formatCurrentDate(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        /**
         * Same output as formatCurrentDate, read from the clock separately.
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

        public Boolean isReady() {
                return false;
            }

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // Calls the base onCreate first, which Android requires of every override of this
                // method.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_j9);
                DateTimestampHelper formatter = new DateTimestampHelper();
                formatter.spinDelay();
                try {
                    this.runAll();
                } catch (RuntimeException e) {
                    // runAll always throws; the activity keeps running.
                }
            }

        public void idleDelay() {
                // 980 iterations with an empty body, changing no state.
                for (int idleLoopIndex = 20; idleLoopIndex < 1000; idleLoopIndex++) {
                }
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

        /**
         * Hours are wrapped at 24, so the first field is the hour of day in UTC.
         */
        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                // At 86,399,999 ms this yields "23:59:59.999"; one millisecond later totalSeconds
                // is 86,400, so hours 24 % 24 = 0 and the result is "00:00:00.000".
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

        public void runAll() {
                // Results are discarded; raiseError is the second call and throws, so the twelve
                // calls after it, ending with raiseFault, never run.
                this.isEnabled();
                this.raiseError();
                this.getStatusCode();
                this.formatCurrentDate();
                this.formatDateMinutes();
                this.isReady();
                this.idleDelay();
                this.formatLogDate();
                this.formatClockWithMillis();
                this.isActive();
                this.formatSessionDate();
                this.getCurrencySymbol();
                this.isPaused();
                this.raiseFault();
            }

        public Boolean isActive() {
                return false;
            }

        /**
         * Fourth copy of the minute-precision date formatter, with the same empty-string fallback.
         */
        public String formatSessionDate(){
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

        /**
         * Same wrap-and-rethrow as raiseError.
         */
        public void raiseFault() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * Returns the constant "¥".
         */
        public String getCurrencySymbol() {
                return "¥";
            }
            }
