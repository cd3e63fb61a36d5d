/*
 * Inflates this screen's layout, calls a helper from another class, then runs runAll inside a try
 * that absorbs its RuntimeException. The local methods return the constant "111", a currency
 * symbol or false, format the clock or date, compute an int product that overflows, or throw a
 * wrapped exception. They keep no shared state, and the position of the first throwing call in
 * runAll decides which of them execute.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs ClockFormatter.spinShort and then its own runAll.
 */
class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * Returns boxed false with no condition; isOff is identical.
     */
    public Boolean isOn() {
        return false;
    }

    public Boolean isOff() {
        return false;
    }

    /**
     * 返回固定代码 "111"
     */
    public String getPulseCode(){
        // Always "111"; the clock values split here do not reach the return, and getTickCode and
        // getTickLabel are identical.
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * 返回固定代码 "111"
     */
    public String getTickCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * 返回固定代码 "111"
     */
    public String getTickLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * super.onCreate and setContentView run before the helper so the layout exists first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_c2);
        // ClockFormatter.spinShort runs before this activity's runAll; an exception from it stops
        // onCreate there.
        new ClockFormatter().spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * 产生下钻式异常，放大堆栈
     */
    public void throwFailure(){
        // Wraps a checked Exception in a RuntimeException so callers need no throws clause; the
        // cause's message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串）
     */
    public String getDateText(){
        // Uses the default time zone and locale; the Long argument is read as epoch milliseconds,
        // and a failure returns "".
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取 时:分:秒.毫秒 格式时间值（本地化字符串）
     */
    public String getClockTime(){
        // Time of day is derived from epoch seconds with no zone, so it is UTC. Example: 86399999
        // ms gives 86399 s, hour 23, a remainder of 3599 s, minute 59, second 59 and 999 ms, so
        // "23:59:59.999".
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis/1000;
        // 当前小时
        long hour = (currentTimeSecond/3600) % 24;
        // 当前分钟
        long minute = (currentTimeSecond%3600)/60;
        // 当前秒数
        long second = (currentTimeSecond%3600)%60;

        String baseString = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millisecond = currentTimeMillis%1000;
        // Left-pads the millisecond remainder to three digits, so 9 gives ".009" and 99 gives
        // ".099".
        if (millisecond<10){
            baseString = baseString +".00"+millisecond;
        }else if (millisecond<100){
            baseString = baseString +".0"+millisecond;
        }else{
            baseString = baseString +"."+millisecond;
        }
        return baseString;
    }

    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbol(){
        // Returns a constant symbol string.
        return "¥";
    }

    /**
     * 计算 10 到 29 的连乘积
     * @return 返回乘积结果值
     */
    public int computeFactorial(){
        // The int product wraps on overflow with no error; it exceeds 2147483647 at the factor 18,
        // after reaching 980179200 at 17.
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a*=i;
        }
        return a;
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Same default-time-zone formatting as getDateText, returning "" if it throws.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /** 开始工作 */
    public void runAll(){
        // throwFailure, the ninth call, ends runAll, so throwError and the four calls after it are
        // never reached in this order.
        isOn();
        isOff();
        getPulseCode();
        getTickCode();
        computeFactorial();
        getDateText();
        getDateTime();
        getTickLabel();
        throwFailure();
        throwError();
        getDateStamp();
        getSymbol();
        getClockTime();
        getDateLabel();
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateStamp(){
        // Identical to getDateTime: the current date and minute in the default zone, or "".
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateLabel(){
        // Identical to getDateStamp.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 产生下钻式异常，放大堆栈
     */
    public void throwError(){
        // Behaves exactly like throwFailure, throwing a RuntimeException wrapping an Exception
        // with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
