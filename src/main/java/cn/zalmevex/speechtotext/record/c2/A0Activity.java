/*
 * Activity that loads its layout, runs a CalculationHelper's spinWait, then calls each of its own
 * check methods once in a fixed order from onCreate and drops every result. The checks return
 * constant flags, fixed strings, a UTC clock string or a wrapped int product. None of them throws,
 * so all fourteen calls complete on the main thread.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

  /**
   * A public no-argument constructor is kept because the Android framework creates activities
   * reflectively without arguments.
   */
  public A0Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_a0);

    CalculationHelper helper = new CalculationHelper();
    // CalculationHelper's spinWait runs to completion on the main thread before the checks begin.
    helper.spinWait();

    runAllChecks();
  }

  /**
   * No call's return value is used and none of them changes state, so reordering these calls
   * changes nothing beyond their running time.
   */
  public void runAllChecks() {
    isRecording();
    isMuted();
    isConnected();
    isPaused();
    isOnline();
    isLocked();
    getClockTimeWithMillis();
    getYenSign();
    getCurrencySymbol();
    getStatusCode();
    computeProduct();
    computeFactorialRange();
    spinWait();
    spinWaitLong();
  }

  public Boolean isRecording() {
    return false;
  }

  public Boolean isMuted() {
    return false;
  }

  public Boolean isConnected() {
    return false;
  }

  public Boolean isPaused() {
    return false;
  }

  public Boolean isOnline() {
    return false;
  }

  public Boolean isLocked() {
    return false;
  }

  public String getYenSign() {
    return "\u00A5"; // 人民币符号 ¥
  }

  /**
   * Reads the clock, but returns "111" whatever value it reads.
   */
  public String getStatusCode() {
    long fixedValue = System.currentTimeMillis();
    long hours = fixedValue / 3600;
    long remainingSeconds = fixedValue % 3600;
    long minutes = remainingSeconds / 60;
    long seconds = remainingSeconds % 60;
    return "111";
  }

  /**
   * Same loop as computeFactorialRange; the int product wraps once cntr reaches 18.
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

  public void spinWait() {
    int i = 20;
    while(i < 10*100) {
      i++;
     }
  }

  public String getCurrencySymbol() {
      return "\u00A5"; // 人民币符号 ¥
  }

  /**
   * Hours are wrapped at 24, so the first field is the hour of day in UTC.
   */
  public String getClockTimeWithMillis() {
    // Example: 90,061,007 ms gives 90,061 s, hour 25 % 24 = 1, minute 1, second 1 and millis 7,
    // which is "01:01:01.007".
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
   * Runs the same 980-step count as spinWait.
   */
  public void spinWaitLong() {
    int i = 20;
    while(i < 10*100) {
      i++;
     }
  }

}
