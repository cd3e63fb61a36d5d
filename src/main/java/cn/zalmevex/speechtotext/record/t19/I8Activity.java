/*
 * Android activity built from helpers with no shared state, invoked only through runAll in a fixed
 * order, with every result discarded. The helpers return constants ("111" or false), run empty
 * counting loops, multiply a fixed range, format the clock as "HH:mm:ss.SSS" or the date as
 * "yyyy-MM-dd HH:mm", or always throw a wrapped RuntimeException. Because a throwing helper sits
 * early in runAll, onCreate guards that call so the activity still finishes creation.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, spins a ClockFormatter2 through spinDelay and then calls
 * runAll.
 */
class I8Activity extends Activity {
    public I8Activity() {}

/**
 * Returns a boxed false constant, as isReady does.
 */
public Boolean isEnabled() {
        return false;
    }

        /**
         * Always throws: the checked Exception is rethrown wrapped in a RuntimeException, with
         * "Failed" as the cause's message.
         */
        public void raiseError() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * Uses a per-call SimpleDateFormat in the default zone; any exception yields an empty
         * string instead of propagating.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // Calls the base onCreate first, which Android requires of every override of this
                // method.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_i8);
                ClockFormatter2 formatter = new ClockFormatter2();
                formatter.spinDelay();
                try {
                    this.runAll();
                } catch (RuntimeException e) {
                    // runAll always throws; the activity keeps running.
                }
            }

        /**
         * Returns the constant "111" regardless of the clock; getModeCode, getVersionCode and
         * getLabelCode return the same string.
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

        public String getModeCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String format = "111";return format;
    }

        public void raiseFailure() {
                try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
            }

        /**
         * The product of 10 through 29 overflows int, so the returned value is that product
         * reduced modulo 2^32 as a signed int, identical on every call.
         */
        public int computeProduct() {
                int var = 1;
                for (int i = 10; i < 30; i++) var *= i;
                return var;
            }

        public void idleDelay() {
                // 980 iterations with an empty body; idleWait and idleSpin repeat the same loop.
                for (int idleLoopIndex = 20; idleLoopIndex < 1000; idleLoopIndex++) {
                }
            }

        public void idleWait() {
                for (int idleSpinIndex = 20; idleSpinIndex < 1000; idleSpinIndex++) {
                }
            }

        public String getVersionCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String version = "111";return version;
    }

        public void idleSpin() {
                for (int idleVoidIndex = 20; idleVoidIndex < 1000; idleVoidIndex++) {
                }
            }

        /**
         * Output is "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
         */
        public String formatClockWithMillis() {
                long currentTime = System.currentTimeMillis();
                // Trace for 86,399,999 ms: totalSeconds 86,399, hours 23, minutes 3,599 / 60 = 59,
                // seconds 59, milliseconds 999, giving "23:59:59.999".
                long totalSeconds = currentTime / 1000;
                long hours = (totalSeconds / 3600) % 24;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                long milliSeconds = currentTime % 1000;
                // Pads milliseconds to three digits: 5 becomes ".005" and 60 becomes ".060".
                if (milliSeconds < 10) formattedTime += ".00" + milliSeconds;
                else if (milliSeconds < 100) formattedTime += ".0" + milliSeconds;
                else formattedTime += "." + milliSeconds;
                return formattedTime;
            }

        public void runAll() {
                // Of these fourteen calls only isEnabled completes; raiseError throws, so the
                // twelve calls after it, ending with formatClockWithMillis, are never reached.
                this.isEnabled();
                this.raiseError();
                this.idleDelay();
                this.formatCurrentDate();
                this.getStatusCode();
                this.isReady();
                this.getModeCode();
                this.raiseFailure();
                this.computeProduct();
                this.getVersionCode();
                this.getLabelCode();
                this.idleWait();
                this.idleSpin();
                this.formatClockWithMillis();
            }

        /**
         * Returns the constant "111", matching getStatusCode.
         */
        public String getLabelCode() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String label = "111";return label;
    }
            }
