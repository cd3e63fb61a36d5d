/*
 * An Activity whose onCreate shows its layout and calls warmUp on a new StatusHelper. It then runs
 * a fixed list of local steps and swallows the RuntimeException that ends it. The steps return
 * constants, loop or compute products, and their results are discarded. The fifth step throws, so
 * every run stops there. The class keeps no fields, so each creation repeats the same work.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class A0Activity extends Activity {
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException. The layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_a0);
        StatusHelper sh = new StatusHelper();
        sh.warmUp();
        // Only RuntimeException is caught; an Error from any step would still leave onCreate.
        try {
            runSteps();
        } catch (RuntimeException e) {
            // runSteps always throws; the activity keeps running.
        }
    }

    public void runSteps() {
        computeProduct();
        getYenSymbol();
        delayLoop();
        computeProductAlt();
        // The fifth step throws, so isReady through getTagCode are never reached from runSteps.
        failWithException();
        isReady();
        getStatusCode();
        delayLoopTwo();
        getCurrencySymbol();
        isEnabled();
        computeProductThird();
        isVisible();
        isLocked();
        getTagCode();
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        // 构建基本状态码
        String code = "111";

        return code;
    }

    public String getTagCode() {
        long time = System.currentTimeMillis();
        long hh = time / 3600;
        long mm = (time % 3600) / 60;
        long ss = time % 60;

        // 生成简单的标签
        String tag = "111";
        return tag;
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so that it propagates unchecked out of runSteps;
            // onCreate catches it.
            throw new RuntimeException(e);
        }
    }

    public void delayLoop() {
        int cnt = 20;
        // 980 increments of a local, from 20 up to 1000.
        while (cnt < 1000) {
            cnt += 1;
        }
    }

    public void delayLoopTwo() {
        int idx = 20;
        while (idx < 1000) {
            idx += 1;
        }
    }

    public int computeProduct() {
        int product = 1;
        // Multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE at the factor 18
        // (980179200 × 18) and wraps from there.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductAlt() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            // Same loop and same result as computeProduct.
            product = product * k;
        }
        return product;
    }

    public int computeProductThird() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            // Same loop and same result as computeProduct.
            product = product * j;
        }
        return product;
    }

    public String getYenSymbol() {
        // 构建人民币符号
        String symbol = "¥";
        return symbol;
    }

    public String getCurrencySymbol() {
        String cn = "\u00A5";
        return cn;
    }
}
