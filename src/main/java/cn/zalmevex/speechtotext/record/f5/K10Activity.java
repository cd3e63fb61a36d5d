/*
 * An Android screen that loads its layout in onCreate, calls waitBriefly on a TimeFormatterA, then
 * runs runAll and swallows the RuntimeException that it ends in. runAll walks through the class's
 * own stateless helpers: UTC clock text, false flags, an int product, methods that always throw,
 * fixed "¥" strings and a local date formatter. Only the calls placed before the first throwing
 * helper complete.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * Returns epoch time as "H:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). For example,
     * 3725123 ms gives "01:02:05.123".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        // Hours since the epoch, kept to 0 to 23 by % 24. Each field is then zero-padded to two
        // digits by %02d, so hour 1 prints as "01".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        // Pads the millisecond remainder to three digits, so 8 gives "008" and 80 gives "080".
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Produces the same UTC text as getClockText, reading the clock on its own.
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
     * Always throws a RuntimeException that wraps a checked Exception; throwFailure does the same.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * getClockText, the three flag checks, getTimeText and computeProduct complete; then
     * raiseError throws and the exception goes back to onCreate.
     */
    public void runAll() {
        getClockText();
        isHidden();
        isMuted();
        isLocked();
        getTimeText();
        computeProduct();
        raiseError();
        isSilent();
        getCurrencySymbol();
        getYenSymbol();
        throwFailure();
        computeProductTwo();
        getCurrencyLabel();
        getDateText();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds local yyyy-MM-dd HH:mm text using SimpleDateFormat's default zone and locale, and
     * returns "" if formatting throws.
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
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_k10);

        // Runs before the try, so an exception from waitBriefly is not caught there.
        TimeFormatterA nClass = new TimeFormatterA();
        nClass.waitBriefly();

        K10Activity instance = this;
        try {
            instance.runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * The product of 10 through 29 overflows int and wraps, so this always returns the same
     * truncated number, as computeProductTwo does.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the fixed "¥" string; getYenSymbol and getCurrencyLabel return the same.
     */
    public String getCurrencySymbol() {
        String str = "¥";
        return str;
    }

    public String getYenSymbol() {
        String str = "¥";
        return str;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencyLabel() {
        String str = "¥";
        return str;
    }
}
