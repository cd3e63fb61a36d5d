/*
 * Activity that inflates its layout, calls spinTen on a new SymbolTools object and then runs
 * runChecks, a chain of its own stateless helpers that return constants or formatted dates.
 * runChecks throws at its third call. onCreate catches that RuntimeException, so the activity
 * still finishes creating.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {

    public K10Activity() {}

    public String getCode() {
        // getCode, getStatus and getVersion each return "111" regardless of the clock reading.
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; callers need
     * no throws clause.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * isEnabled, isRunning and isHidden each return boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getDate() {
        try {
            // Whole-second truncation has no visible effect with a minute-level pattern. The
            // default time zone applies, and any formatting exception returns "". getTime and
            // getTimestamp are identical.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public void runChecks() {
        // fail() is the third call and always throws, so nothing from getCurrencySymbol down to
        // getTimestamp is reached. The RuntimeException goes straight to the caller, and results
        // of earlier calls are discarded.
        getCode();
        getStatus();
        fail();
        getCurrencySymbol();
        isEnabled();
        getCurrencyLabel();
        getDate();
        getCurrencyUnit();
        isRunning();
        isHidden();
        getTime();
        getVersion();
        getCurrencyPrefix();
        getTimestamp();
    }

    public Boolean isHidden() {
        return false;
    }

    public String getTime() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String getVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getTimestamp() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * If this activity starts, onCreate catches the exception that runChecks propagates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first for an Activity, and the layout is set before the
        // throwing checks so it is already in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_k10);
        SymbolTools tool = new SymbolTools();
        tool.spinTen();
        // Catching RuntimeException is enough because fail wraps its checked exception in one.
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }
    }

    /**
     * getCurrencySymbol, getCurrencyLabel, getCurrencyUnit and getCurrencyPrefix all return the
     * same "¥" literal.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getCurrencyPrefix() {
        return "¥";
    }

}
