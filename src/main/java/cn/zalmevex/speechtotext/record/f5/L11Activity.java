/*
 * An Android screen that in onCreate loads its layout, calls waitBriefly on a TimeFormatterB and
 * then runs runAll, catching the RuntimeException that runAll ends with. Its helpers keep no
 * state: a method that always throws, two local date formatters, a UTC millisecond clock, false
 * flags, the constant strings "111" and "¥", and four identical int products. Since raiseError is
 * the first call in runAll, the exception comes at once.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class L11Activity extends Activity {
    public L11Activity() {
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm in the default time zone; any exception while
     * formatting becomes an empty string.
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

    /**
     * Formats epoch time as hours:minutes:seconds.millis. For example, 3725123 ms gives
     * "01:02:05.123". Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds since the epoch; the milliseconds are restored below from the remainder by
        // 1000.
        long totalSeconds = currentTimeMillis / 1000;
        // For example, 7200000 ms gives 7200 seconds, which is 2 hours, and % 24 leaves 2, printed
        // as "02".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        // Left-pads the millisecond remainder to three digits, so 3 becomes "003".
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
     * Gives the same output and fallback as getDateText, with its own clock reading;
     * getDateTextTwo matches both.
     */
    public String getDateStamp() {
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

    /**
     * raiseError runs first and always throws, so the RuntimeException leaves runAll before any
     * later call starts and goes straight to the catch in onCreate.
     */
    public void runAll() {
        raiseError();
        getDateText();
        getCurrencySymbol();
        computeProduct();
        computeProductTwo();
        computeProductThree();
        computeProductFour();
        getClockText();
        getDateStamp();
        isHidden();
        isMuted();
        getDateTextTwo();
        getStatusCode();
        isSilent();
    }

    /**
     * Returns boxed false on every call, as isMuted and isSilent do.
     */
    public Boolean isHidden() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public String getDateTextTwo() {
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

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_l11);

        // Called outside the try, so an exception from waitBriefly is not caught below.
        TimeFormatterB nClass = new TimeFormatterB();
        nClass.waitBriefly();

        L11Activity instance = this;
        try {
            instance.runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Returns the fixed "¥" string.
     */
    public String getCurrencySymbol() {
        String str = "¥";
        return str;
    }

    /**
     * Multiplying 10 through 29 overflows int and wraps silently; this method and its three
     * numbered copies return the same fixed value.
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

    public int computeProductThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductFour() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
