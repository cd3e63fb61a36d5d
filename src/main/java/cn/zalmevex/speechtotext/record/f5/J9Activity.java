/*
 * An Android screen that, in onCreate, loads its layout, runs a ClockTaskJ step and then calls
 * runAll, a fixed sequence of its own helpers, catching the RuntimeException that ends the
 * sequence. The helpers are stateless: constant status strings, methods that always throw, several
 * copies of a UTC HH:mm:ss.SSS clock text, a local date-and-minute formatter, int products and
 * empty loops. Because no state is shared, the visible effect of runAll depends only on which
 * helpers run before the first throw.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Returns "111" on every call; getStatusLabel and getStatusTag return the same text.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * Always throws: a checked Exception is wrapped as the cause of a RuntimeException, which
     * needs no throws clause. throwFailure does the same.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" text from the epoch time. Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Seconds since the epoch; the millisecond part is recovered separately below from the
        // remainder by 1000.
        long totalSeconds = currentTimeMillis / 1000;
        // The hour of day in UTC: 90000 seconds is 25 hours since the epoch, and % 24 gives 1,
        // printed as "01".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        // Pads the milliseconds to three digits: 0 becomes "000", 42 becomes "042", and 999 stays
        // "999".
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gives the same UTC text as getClockText and getClockStamp. Each reads the clock itself, so
     * two calls may return different text.
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    /**
     * getStatusCode and getStatusLabel complete, then raiseError throws, so the RuntimeException
     * leaves runAll after its third call and is caught in onCreate.
     */
    public void runAll() {
        getStatusCode();
        getStatusLabel();
        raiseError();
        computeProduct();
        computeProductTwo();
        getClockText();
        throwFailure();
        getTimeText();
        waitLoop();
        getDateText();
        pauseLoop();
        getStatusTag();
        getClockStamp();
        isSilent();
    }

    /**
     * Formats the current time with yyyy-MM-dd HH:mm in the default zone; any exception during
     * formatting gives "" instead.
     */
    public String getDateText() {
        String str;
        try {
            // 获取当前时间戳（毫秒）
            long unixTimestamp = System.currentTimeMillis();

            // 将时间戳转换为Date对象
            java.util.Date date = new java.util.Date(unixTimestamp);

            // 创建一个SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 使用sdf对象将Date格式化为字符串
            String formattedDate = sdf.format(date);
            str = formattedDate;
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    public String getStatusTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockStamp() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same arithmetic as getClockText: 3725123 ms becomes 3725 seconds, so 1 hour, 2 minutes
        // and 5 seconds, and the remaining 123 ms are appended as "123".
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_j9);

        // Runs outside the try, so an exception from it is not caught below and would leave
        // onCreate.
        ClockTaskJ nClass = new ClockTaskJ();
        nClass.spinTenTimes();

        J9Activity instance = this;
        try {
            instance.runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product exceeds Integer.MAX_VALUE and wraps, so this
     * returns the same truncated value each time, as computeProductTwo does.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs 980 empty iterations (i from 20 to 999); pauseLoop is identical, and neither changes
     * state.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
