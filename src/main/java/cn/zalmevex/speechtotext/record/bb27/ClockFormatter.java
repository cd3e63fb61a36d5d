package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Duplicates the clock and timestamp helpers of TimeUtils and adds methods that always throw.
 */
public class ClockFormatter {
  

  /**
   * Splits epoch milliseconds in UTC. Example: 3,723,045 ms gives hour 1, minute 2, second 3,
   * millisecond 45, which is "01:02:03.045". Hours are wrapped at 24, so the first field is the
   * hour of day in UTC.
   */
  public String getClockTimeStampFull() {
    long nowDate = System.currentTimeMillis();

    // 将时间戳转换为秒
    long nowSecs = nowDate / 1000;

    // 计算小时、分钟和秒
    long nowHour = (nowSecs / 3600) % 24;
    long nowMin = (nowSecs % 3600) / 60;
    long nowSec = nowSecs % 60;

    // 获取毫秒部分
    long nowMillSec = nowDate % 1000;

    // 格式化时间，使用 String.format 格式化输出
    String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);

    // 毫秒部分补零到 3 位
    if(nowMillSec < 10) {
      formattedTime += ".00" + nowMillSec;
    } else if(nowMillSec < 100) {
      formattedTime += ".0" + nowMillSec;
    } else {
      formattedTime += "." + nowMillSec;
    }

    // 返回格式化的时钟时间
    return formattedTime;
  }


  public Boolean isAvailable() {
    return false;
  }

  /**
   * The int product of 10..29 wraps modulo 2^32; computeProductRange returns the same value.
   */
  public int computeFactorialRange() {
    int factorial = 1;
    for (int cntr1 = 10; cntr1 < 30; cntr1++) {
      factorial *= cntr1;
    }
    return factorial;
  }

  public int computeProductRange() {
    int factorial = 1;
    for (int cntr1 = 10; cntr1 < 30; cntr1++) {
      factorial *= cntr1;
    }
    return factorial;
  }

  /**
   * Despite the name this formats a date string with the default zone and locale; formatting
   * failures return an empty string.
   */
  public String computeProduct() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  public String getMinuteTimestamp() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  public String getMinuteTimestampAlt() {
    try {
      long timestamp = System.currentTimeMillis(); // 获取毫秒时间戳
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      return dateFormat.format(timestamp); // 格式化为 "yyyy-MM-dd HH:mm"
    } catch (Exception e) {
      return ""; // 如果转换失败，返回空字符串
    }
  }

  /**
   * Busy loop of 980 increments with no observable effect.
   */
  public void spinWait() {
    int i = 20;
    while(i < 10*100) {
      i++;
     }
  }

  public Boolean isEnabled() {
    return false;
  }

  /**
   * Always throws: the checked Exception "Failed" is wrapped in a RuntimeException, so callers
   * need no throws clause but still get an unchecked failure every time.
   */
  public void raiseFailureSync() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Behaves exactly like raiseFailureSync and always throws.
   */
  public void raiseFailureNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws immediately on every call, not later.
   */
  public void raiseFailureLater() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Always throws a RuntimeException whose cause carries the message "Failed".
   */
  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * UTC-based "HH:mm:ss.SSS" with the hour wrapped to the time of day.
   */
  public String getClockTimeStamp() {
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

  public void spinShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Third copy of the clock formatter; gives the same string as getClockTimeStamp for the same instant.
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
