/*
 * On creation the activity sets its layout, runs spinTenTimes on a new TimeStampProvider, then
 * calls runAll under a catch for RuntimeException. runAll calls isReady and then failWithError,
 * which always throws, so none of the later helpers run during onCreate. Each helper is stateless,
 * returning either a constant or a value built from the current clock, so the order in runAll only
 * decides where the throw cuts the sequence.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/*
 * 占位页面，仅依次调用若干无实际作用的方法
 */
class E4Activity extends Activity {

    public E4Activity() {
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so the
            // method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // The result is always the fixed string "111" whatever the clock reads.
        return "111";
    }

    public void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateString() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void runAll() {
        isReady();
        // Everything below this call is skipped, including failWithErrorAgain, because this call
        // throws first.
        failWithError();
        getStatusCode();
        idleLoopA();
        failWithErrorAgain();
        idleLoopB();
        getDateString();
        isActive();
        isVisible();
        getDateTimeString();
        getStatusLabel();
        idleLoopC();
        isConnected();
        isLoaded();
    }

    public String getDateTimeString() {
        try {
            long currentTime = System.currentTimeMillis();
            // Formatting uses the device's default time zone and locale; the pattern gives minutes
            // but no seconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            // Any exception from formatting yields an empty string instead of propagating.
            return "";
        }
    }

    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // Like getStatusCode, this returns "111" regardless of the time read above.
        return "111";
    }

    public Boolean isConnected() {
        return false;
    }

    public Boolean isLoaded() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_e4);

        TimeStampProvider provider = new TimeStampProvider();
        // Runs before the try, so an exception here would escape onCreate rather than be absorbed.
        provider.spinTenTimes();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * 空闲循环 A
     */
    public void idleLoopA() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 空闲循环 B
     */
    public void idleLoopB() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 空闲循环 C
     */
    public void idleLoopC() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }
}
