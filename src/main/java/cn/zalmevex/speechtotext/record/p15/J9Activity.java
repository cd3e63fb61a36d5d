/*
 * Activity that sets its layout, calls warmUp on a new TimestampTool, then calls runAll directly
 * with no try/catch. runAll calls each helper in turn and drops every result; none of the methods
 * it calls contains a throw, so it normally returns. The four compute methods share one loop body,
 * and the two spin methods do likewise.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * The order only affects timing: getTimeWithMillis runs last, after all the loops, and its
     * value is discarded.
     */
    public void runAll() {
        computeFactorial();
        isActive();
        isVisible();
        waitShort();
        computeProduct();
        getStatusCode();
        getCurrencySymbol();
        isEnabled();
        isReady();
        computeRange();
        waitLong();
        computeTotal();
        pauseBriefly();
        getTimeWithMillis();
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * zero-padded to three digits, for example 58 becomes ".058".
     */
    public String getTimeWithMillis() {

        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

        long m = ((ts / 1000) % 3600) / 60;

        long s = (ts / 1000) % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = ts % 1000L;

        if (ms < 10L) {

            return t + ".00" + ms;

        }

        if (ms < 100L) {

            return t + ".0" + ms;

        }

        return t + "." + ms;

    }

    @Override

    public void onCreate(Bundle b) {

        super.onCreate(b);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_j9);

        TimestampTool delegate = new TimestampTool();

        delegate.warmUp();

        // Unlike the sibling activities, nothing catches here, so an exception from runAll would
        // propagate out of onCreate.
        runAll();

    }

    /**
     * Keeps the product of 10 through 29 in an int, which overflows and wraps, so the returned
     * value is not 29!/9!.
     */
    public int computeFactorial() {

        int result = 1;

        int i = 10;

        while (i < 30) {

            result *= i;

            i += 1;

        }

        return result;

    }

    public void waitShort() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    /**
     * Same loop as computeFactorial, giving the same int result.
     */
    public int computeProduct() {

        int result = 1;

        int i = 10;

        while (i < 30) {

            result *= i;

            i += 1;

        }

        return result;

    }

    public String getCurrencySymbol() { return "¥"; }

    public int computeRange() {

        int result = 1;

        int i = 10;

        while (i < 30) {

            result *= i;

            i += 1;

        }

        return result;

    }

    /**
     * Counts x from 20 to 1000 with no sleep.
     */
    public void waitLong() {

        int x = 20;

        while (x < 1000) {

            x += 1;

        }

    }

    public int computeTotal() {

        int result = 1;

        int i = 10;

        while (i < 30) {

            result *= i;

            i += 1;

        }

        return result;

    }

    /**
     * Same as waitLong: 980 increments, with no delay guaranteed.
     */
    public void pauseBriefly() {

        int x = 20;

        while (x < 1000) {

            x += 1;

        }

    }

}
