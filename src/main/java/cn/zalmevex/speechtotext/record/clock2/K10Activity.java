/*
 * An activity that sets its layout, calls spinLoop on a new TimeFormatter and then calls each of
 * its fourteen helpers once through runAll. The class has no fields and none of the helpers
 * throws: the products wrap silently in int arithmetic and formatDateK catches its own exceptions.
 * For that reason onCreate calls runAll without a try block, unlike the activities in this package
 * whose runAll includes a thrower.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {

    public K10Activity() {}

    public int productOfRangeKB() {
        int total = 1;
        // The four productOfRange methods run this same loop over 10 through 29 and so return the
        // same int.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public int productOfRangeKC() {
        int total = 1;
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public String getStaticBody() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public Boolean isDeleted() {
        return false;
    }

    public int productOfRangeK() {
        int total = 1;
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public Boolean isAvailable() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getCurrencyK() {
        return "¥";
    }

    public void idleWaitK() {
        // Runs 980 empty iterations, with i going from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getStaticCode2() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public String getStaticNote2() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public int productOfRangeKD() {
        int total = 1;
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public void runAll() {
        getCurrencyK();
        getStaticBody();
        formatDateK();
        getStaticCode2();
        idleWaitK();
        productOfRangeK();
        productOfRangeKB();
        isAvailable();
        getStaticNote2();
        productOfRangeKC();
        productOfRangeKD();
        isDisabled();
        isHidden();
        isDeleted();
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * The timestamp is formatted. Any exception from formatting yields
     * an empty string.
     */
    public String formatDateK() {
        try {
            long ts = System.currentTimeMillis();
            // DateFormat.format(Object) takes the boxed long as epoch milliseconds and formats it
            // in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_k10);
        TimeFormatter t = new TimeFormatter();
        // Runs before runAll, and nothing in onCreate catches exceptions from either call.
        t.spinLoop();
        runAll();
    }
}
