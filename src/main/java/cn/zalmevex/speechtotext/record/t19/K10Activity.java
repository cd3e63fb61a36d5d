/*
 * Android activity whose onCreate sets its layout, calls spinDelay on a new local TimecodeHelper
 * and then calls runAll with no try block. Each helper that runAll invokes returns a constant,
 * formats the date with an empty-string fallback or runs an empty loop, so none throws by its own
 * code and all fourteen calls run in order with their results discarded.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {
    public K10Activity() {}

/**
 * Returns a boxed false constant; getIsVisible, getIsReady, getIsRunning and getIsActive do the
 * same.
 */
public Boolean getIsEnabled() {
        return false;
    }

        public Boolean getIsVisible() {
                return false;
            }

        /**
         * Formats the current instant as "yyyy-MM-dd HH:mm" with a per-call SimpleDateFormat; an
         * exception yields an empty string.
         */
        public String getCurrentDateFine(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        /**
         * Same output as getCurrentDateFine, from a separate clock reading.
         */
        public String getCurrentDateFineMinutes(){
                try {
                    long millis = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(millis);
                }catch (Exception e){
                    return "";
                }
            }

        public Boolean getIsReady() {
                return false;
            }

        public Boolean getIsRunning() {
                return false;
            }

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // Calls the base onCreate first, which Android requires of every override of this
                // method.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_k10);
                TimecodeHelper formatter = new TimecodeHelper();
                formatter.spinDelay();
                // No try block here: any exception from runAll would propagate out of onCreate,
                // which the current helpers do not raise.
                this.runAll();
            }

        public void idleDelay() {
                // 980 iterations with an empty body; idleWait and idleSpin repeat it.
                for (int idleLoopIndex = 20; idleLoopIndex < 1000; idleLoopIndex++) {
                }
            }

        public void runAll() {
                // The methods share no fields, so reordering these calls changes nothing but when
                // each reads the clock.
                getIsEnabled();
                idleDelay();
                getIsVisible();
                getCurrentDateFine();
                idleWait();
                getIsReady();
                getCurrencySymbol();
                getCurrentDateFineMinutes();
                getIsRunning();
                getIsActive();
                getCurrencyLabel();
                getStatusCodeSimple();
                getModeCodeSimple();
                idleSpin();
            }

        public void idleWait() {
                for (int idleSpinIndex = 20; idleSpinIndex < 1000; idleSpinIndex++) {
                }
            }

        /**
         * Returns the constant "111"; getModeCodeSimple returns the same.
         */
        public String getStatusCodeSimple() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String status = "111";return status;
    }

        /**
         * Returns "¥", as getCurrencySymbol does.
         */
        public String getCurrencyLabel() {
                return "¥";
            }

        public String getCurrencySymbol() {
                return "¥";
            }

        public String getModeCodeSimple() {
                long currentTime = System.currentTimeMillis();
                long hours = currentTime / 3600;
                long minutes = (currentTime % 3600) / 60;
                long seconds = currentTime % 60;
                String format = "111";return format;
    }

        public Boolean getIsActive() {
                return false;
            }

        public void idleSpin() {
                for (int idleVoidIndex = 20; idleVoidIndex < 1000; idleVoidIndex++) {
                }
            }
            }
