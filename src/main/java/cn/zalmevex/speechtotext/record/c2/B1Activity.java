package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_b1);

        // The helper is created for this single call and not kept.
        new TimeTextHelper().spinWait();

        runAllChecks();
    }

    /**
     * getClockTimeWithMillis and getClockTimeStamp each read the clock separately, so their
     * strings can differ by the time that passes between the two calls.
     */
    public void runAllChecks() {
        isMuted();
        isConnected();
        isPaused();
        isOnline();
        isLocked();
        getClockTimeWithMillis();
        getYenSign();
        getYuanSign();
        getDollarSign();
        getCurrencySymbol();
        getPriceSymbol();
        computeProduct();
        computeFactorialRange();
        getClockTimeStamp();
    }

    public Boolean isMuted() {
        // 固定返回 false
        return false;
    }

    public Boolean isConnected() {
        // 固定返回 false
        return false;
    }

    public Boolean isPaused() {
        // 固定返回 false
        return false;
    }

    public Boolean isOnline() {
        // 固定返回 false
        return false;
    }

    public Boolean isLocked() {
        // 固定返回 false
        return false;
    }

  public String getYenSign() {
    return "\u00A5"; // 人民币符号 ¥
  }

    public String getYuanSign() {
      return "\u00A5"; // 人民币符号 ¥
    }

    public String getDollarSign() {
      return "\u00A5"; // 人民币符号 ¥
    }

    public String getCurrencySymbol() {
      return "\u00A5"; // 人民币符号 ¥
    }

    public String getPriceSymbol() {
      return "\u00A5"; // 人民币符号 ¥
    }

    /**
     * Product of 10 through 29 in int; it passes int range at cntr 18 and wraps, so the returned
     * value is the wrapped one.
     */
    public int computeProduct() {
        // 计算 10 到 29 的乘积
        int i = 1;
        for (int cntr = 10; cntr < 30; cntr++) {
            i *= cntr;
        }
        return i;
    }

    public int computeFactorialRange() {
        // 计算阶乘范围
        int factorial = 1;
        for (int cntr1 = 10; cntr1 < 30; cntr1++) {
            factorial *= cntr1;
        }
        return factorial;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3,723,045 ms
     * gives "01:02:03.045".
     */
    public String getClockTimeStamp() {
        // 获取时钟时间戳
        long nowDate = System.currentTimeMillis();
        // 将时间戳转换为秒
        long nowSecs = nowDate / 1000;
        // 计算小时、分钟和秒
        long nowHour = (nowSecs / 3600) % 24;
        long nowMin = (nowSecs % 3600) / 60;
        long nowSec = nowSecs % 60;
        // 获取毫秒部分
        long nowMillSec = nowDate % 1000;
        // 格式化为 hh:mm:ss.SSS 格式

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);
        if(nowMillSec < 10) {
          formattedTime += ".00" + nowMillSec;
        } else if(nowMillSec < 100) {
          formattedTime += ".0" + nowMillSec;
        } else {
          formattedTime += "." + nowMillSec;
        }

        return formattedTime;
    }

    /**
     * Same steps as getClockTimeStamp. A read of 45,296,789 ms gives 45,296 s, hour 12, minute 34
     * (2,096 / 60), second 56 and millis 789, which is "12:34:56.789".
     */
    public String getClockTimeWithMillis() {
        // 获取带毫秒的时钟时间
        long nowDate = System.currentTimeMillis();
        // 将时间戳转换为秒
        long nowSecs = nowDate / 1000;
        // 计算小时、分钟和秒
        long nowHour = (nowSecs / 3600) % 24;
        long nowMin = (nowSecs % 3600) / 60;
        long nowSec = nowSecs % 60;
        // 获取毫秒部分
        long nowMillSec = nowDate % 1000;
        // 格式化为 hh:mm:ss.SSS 格式

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);
        // Millis 0 to 9 get two leading zeros and 10 to 99 get one, so the fraction always has
        // three digits.
        if(nowMillSec < 10) {
          formattedTime += ".00" + nowMillSec;
        } else if(nowMillSec < 100) {
          formattedTime += ".0" + nowMillSec;
        } else {
          formattedTime += "." + nowMillSec;
        }

        return formattedTime;
    }
}
