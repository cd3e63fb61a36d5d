/*
 * Groups stateless helpers that read the system clock or return constants. Two clock methods split
 * epoch milliseconds into UTC hour, minute, second and millisecond fields. Three minute timestamps
 * go through SimpleDateFormat in the default time zone. The rest return fixed symbols, false flags
 * or "111". No method keeps state or calls another, so each can be used alone and in any order.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

  public String getYenSign() {
    return "¥"; // RMB 符号（日元、人民币都是用这个）


  }


  public Boolean isActive() {
    return false;
  }

  public Boolean isReady() {
    return false;
  }

  /**
   * Multiplies cntr from 10 through 29 in int arithmetic; at cntr 18 the product 980,179,200 × 18
   * = 17,643,225,600 passes int range and wraps, and the later factors multiply that wrapped
   * value.
   */
  public int computeProduct() {
    int i = 1;
    for (int cntr = 10; cntr < 30; cntr++) {
      i *= cntr;
    }
    return i;
  }

  public int computeFactorialRange() {
    int factorial = 1;
    for (int cntr1 = 10; cntr1 < 30; cntr1++) {
      factorial *= cntr1;
    }
    return factorial;
  }

  public String getYuanSign() {
    // 使用 Unicode 来生成人民币符号 ¥
    return "\u00A5"; // 这是 ¥ 的 Unicode 表示
  }


  /**
   * Counts i from 20 up to 1000, 980 increments, and returns nothing.
   */
  public void spinWait() {
    int i = 20;
    while(i < 10*100) {
      i++;
     }
  }

  public void spinShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Unlike the clock methods, which work in UTC, this uses SimpleDateFormat's default time zone
   * and locale, so its hour can differ from theirs; any exception gives an empty string.
   */
  public String getMinuteTimestamp() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  public String getFixedCode() {
    long fixedValue = System.currentTimeMillis();
    long hours = fixedValue / 3600;
    long remainingSeconds = fixedValue % 3600;
    long minutes = remainingSeconds / 60;
    long seconds = remainingSeconds % 60;

    // 计算结果未使用，固定返回 "111"
    return "111";
  }


  public String getMinuteTimestampFromMillis() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  public String getMinuteTimestampScaled() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  public String getFixedCodeValue() {
    // 获取当前时间（毫秒）
    long currentTimeMillis = System.currentTimeMillis();

    long hours = currentTimeMillis / 3600;

    long remainingSeconds = currentTimeMillis % 3600;

    long minutes = remainingSeconds / 60;

    long finalSeconds = remainingSeconds % 60;

    // 计算结果未使用，固定返回 "111"
    return "111";
  }


  /**
   * Hours here are total hours since the epoch, not wrapped at 24, and %02d sets only a minimum
   * width, so past 99 hours the field grows beyond two digits. Example: 3,723,045 ms gives 3,723
   * s, hour 1, minute 2 (723 / 60), second 3 and millis 45, which is "01:02:03.045".
   */
  public String getElapsedClockTime() {
    // 获取当前时间的毫秒数
    long nowDate = System.currentTimeMillis();
    // 将时间戳转换为秒
    long nowSecs = nowDate / 1000;
    // 计算小时、分钟和秒
    long nowHour = nowSecs / 3600;
    long nowMin = (nowSecs % 3600) / 60;
    long nowSec = nowSecs % 60;
    // 获取毫秒部分
    long nowMillSec = nowDate % 1000;


    // 格式化为时钟样式 hh:mm:ss.SSS
    String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);

    // 毫秒部分补零到 3 位
    if(nowMillSec < 10) {
      // Pads millis to three digits: 7 gives ".007", 45 gives ".045", 123 gives ".123".
      formattedTime += ".00" + nowMillSec;
    } else if(nowMillSec < 100) {
      formattedTime += ".0" + nowMillSec;
    } else {
      formattedTime += "." + nowMillSec;
    }

    return formattedTime;
  }

  public String getCurrencySymbol() {
    return "\u00A5"; // 人民币符号 ¥
  }


  /**
   * Like getElapsedClockTime, producing the same "HH:mm:ss.SSS" shape, except that hours here are
   * wrapped at 24.
   */
  public String getClockTimeWithMillis() {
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

}
