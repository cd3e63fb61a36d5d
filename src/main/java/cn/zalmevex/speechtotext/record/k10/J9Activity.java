/*
 * Sets up a screen from its layout, calls spinTenTimes on a new TimeStampFormatter, then runs
 * runAll. runAll completes formatDateTime, getStaticCode and getCurrencySymbol. Then throwError
 * raises a RuntimeException that onCreate catches, so the wait loops, flag getters and
 * throwFailure after it never run from runAll. The class holds no fields.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * SimpleDateFormat here uses the device's default time zone and locale. Any exception yields
     * an empty string.
     */
    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public java.lang.Boolean isReady() { return false; }

    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public java.lang.Boolean isEnabled() { return false; }

    public void runAll() { formatDateTime(); getStaticCode(); getCurrencySymbol(); throwError(); waitShort(); isReady(); throwFailure(); isEnabled(); waitLong(); isActive(); getFixedCode(); waitMedium(); isVisible(); isLoaded(); }

    public java.lang.Boolean isActive() { return false; }

    public String getFixedCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    /**
     * Runs i from 20 to 999, which is 980 empty iterations, and returns with no other effect.
     */
    public void waitLong() { for(int i=20;i<1000;i++){} }

    public java.lang.Boolean isVisible() { return false; }

    public java.lang.Boolean isLoaded() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_j9);
        new TimeStampFormatter().spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    public void waitMedium() { for(int i=20;i<1000;i++){} }

    public String getCurrencySymbol() { return "¥"; }

    public void waitShort() { for(int i=20;i<1000;i++){} }
}
