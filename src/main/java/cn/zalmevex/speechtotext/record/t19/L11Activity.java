/*
 * Android activity whose helper methods keep no fields and are invoked in this class only through
 * runAll. Three formatters turn epoch milliseconds into "HH:mm:ss.SSS" by integer division, two
 * wrapping hours at 24 and one not; the other helpers return constants ("111", "¥", false), run
 * empty loops or always throw. runAll calls fourteen of them in a fixed order and discards every
 * result.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity that sets its layout, calls spinDelay on a TimestampFormatterA and then calls
 * runAll.
 */
class L11Activity extends Activity {
    public L11Activity() {}

/**
 * Always throws: the checked Exception is caught and rethrown wrapped in a RuntimeException with
 * "Failed" as the cause's message.
 */
public void raiseError() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        public void runAll() {
                // Only isEnabled, formatClockWithMillis and idleDelay complete; raiseError, the
                // fourth call, throws, so the remaining ten calls are never reached.
                this.isEnabled();
                this.formatClockWithMillis();
                this.idleDelay();
                this.raiseError();
                this.formatTimeWithMillis();
                this.getCurrencySymbol();
                this.isReady();
                this.isVisible();
                this.formatUptimeWithMillis();
                this.idleWait();
                this.getStatusCode();
                this.getCurrencyLabel();
                this.getModeCode();
                this.isPaused();
            }

        /**
         * Builds "HH:mm:ss.SSS" from epoch milliseconds with hours not wrapped at 24;
         * formatClockWithMillis and formatTimeWithMillis compute the same string, except that their
         * hours are wrapped at 24.
         */
        public String formatUptimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                // Trace for 90,061,001 ms: totalSeconds 90,061, hours 25, minutes 61 / 60 = 1,
                // seconds 1, milliseconds 1, giving "25:01:01.001".
                long totalSeconds = currentTime / 1000;
                long hours = totalSeconds / 3600;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                // Pads milliseconds to three digits: 1 becomes ".001" and 45 becomes ".045".
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                // For the same 90,061,001 ms, 25 % 24 leaves hour 1, so the result is
                // "01:01:01.001".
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
         * Returns a boxed false constant, as isEnabled, isReady and isPaused do.
         */
        public Boolean isVisible() {
                return false;
            }

        public Boolean isEnabled() {
                return false;
            }

        /**
         * Returns the constant "111" whatever the clock reads; getModeCode returns the same.
         */
        public String getStatusCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String status = "111";return status;
    }

        public Boolean isReady() {
                return false;
            }

        /**
         * Returns "¥", as getCurrencyLabel does.
         */
        public String getCurrencySymbol() {
                return "¥";
            }

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // Calls the base onCreate first, which Android requires of every override of this
                // method.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_l11);
                TimestampFormatterA formatter = new TimestampFormatterA();
                formatter.spinDelay();
                // runAll throws through raiseError, so onCreate catches that exception after the
                // layout is set.
                try {
                    this.runAll();
                } catch (RuntimeException e) {
                    // runAll always throws; the activity keeps running.
                }
            }

        public String formatTimeWithMillis() {
                long currentTime = System.currentTimeMillis();
                long totalSeconds = currentTime / 1000;
                // Same arithmetic as formatClockWithMillis; each call reads the clock on its own,
                // so results can differ by the elapsed milliseconds.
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

        public void idleDelay() {
                // 980 iterations with an empty body; idleWait repeats the same loop.
                for (int idleLoopIndex = 20; idleLoopIndex < 1000; idleLoopIndex++) {
                }
            }

        public Boolean isPaused() {
                return false;
            }

        public String getCurrencyLabel() {
                return "¥";
            }

        public String getModeCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String format = "111";return format;
    }

        public void idleWait() {
                for (int idleSpinIndex = 20; idleSpinIndex < 1000; idleSpinIndex++) {
                }
            }
            }
