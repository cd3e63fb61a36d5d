/*
 * Sets its layout when created, then runs runAll, which calls small methods in a fixed order until
 * raiseError throws. onCreate catches that exception. The methods return boxed false, the ¥ sign,
 * a wrapped int product or a date string, or they spin an empty loop; none of them shares state.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {

    public J9Activity() {}

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 计算 10 到 29 的乘积
    public int computeProductRange() {
        int product = 1;
        // The result is the low 32 bits of 10 × 11 × … × 29, because int multiplication wraps on
        // overflow.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 空循环
    public void delayShort() {
        // The empty body means the loop only counts 980 passes. delayMedium, delayLong and
        // delayExtra run the same loop.
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 空循环
    public void delayMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 始终返回 false
    public Boolean isActive() {
        // The literal false is autoboxed to a Boolean, so callers get a non-null Boolean.FALSE.
        return false;
    }

    // 始终返回 false
    public Boolean isVisible() {
        return false;
    }

    // 始终返回 false
    public Boolean isLocked() {
        return false;
    }

    // 计算 10 到 29 的乘积
    public int computeProductSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 空循环
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 计算 10 到 29 的乘积
    public int computeProductThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 空循环
    public void delayExtra() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 始终返回 false
    public Boolean isPaused() {
        return false;
    }

    // 简单抛出异常
    public void raiseError() {
        try {
            // Wraps the checked Exception in a RuntimeException, so every call throws unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 格式化日期时间，出错时返回空字符串
    public String formatDateTime() {
        try {
            long t = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call with the default locale and time zone.
            // format(Object) accepts the Long as epoch milliseconds. The result is year-month-day
            // followed by the 24-hour hour and minute, with no seconds. Any exception makes the
            // method return "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(t));
        } catch (Exception e) {
            return "";
        }
    }

    // 触发所有函数
    public void runAll() {
        isActive();
        getYenSymbol();
        computeProductRange();
        delayShort();
        delayMedium();
        formatDateTime();
        isVisible();
        // raiseError throws here, so delayLong, isLocked, delayExtra, computeProductSecond,
        // isPaused and computeProductThird are not reached.
        raiseError();
        delayLong();
        isLocked();
        delayExtra();
        computeProductSecond();
        isPaused();
        computeProductThird();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_j9);

        DateHelper dateHelper = new DateHelper();
        dateHelper.waitShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
