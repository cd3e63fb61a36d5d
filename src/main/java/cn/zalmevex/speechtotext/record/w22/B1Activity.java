/*
 * Inflates this screen's layout, calls a helper from another class, then runs a chain of local
 * methods. These methods compute an int product that overflows, format the clock, return constants
 * or false, and throw a wrapped exception partway through. The try around runAll in onCreate
 * absorbs that exception. The methods share no fields, so order only decides which of them run
 * before the throw.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs TimeUtils.warmUp and then its own runAll.
 */
class B1Activity extends Activity {
    /**
     * The framework instantiates the activity through this public no-argument constructor; setup
     * happens in onCreate.
     */
    public B1Activity() {}

    /**
     * Returns boxed false unconditionally; isOpen, isDone, isStopped and isHidden do the same.
     */
    public Boolean isBusy() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    /**
     * 计算 10 到 29 的连乘积
     * @return 返回乘积结果值
     */
    public int computeFactorial(){
        // int multiplication wraps silently: 10 through 17 give 980179200, and multiplying by 18
        // passes 2147483647, so from there on the value holds only the low 32 bits of the true
        // product.
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a*=i;
        }
        return a;
    }

    public Boolean isDone() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /** 依次调用各方法 */
    public void runAll(){
        // throwFailure is the eleventh call, so isStopped, getDateStamp and isHidden after it
        // never run; every call before it runs and its result is discarded.
        computeFactorial();
        isBusy();
        getSymbol();
        isOpen();
        getClockStamp();
        getDateTime();
        isDone();
        getSymbolAlt();
        getClockTime();
        getDateText();
        throwFailure();
        isStopped();
        getDateStamp();
        isHidden();
    }
    /**
     * 产生下钻式异常，放大堆栈
     */
    public void throwFailure(){
        // The checked Exception is wrapped so callers get a RuntimeException with cause message
        // "Failed" and no throws clause is required.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbol(){
        // A constant string, identical to what getSymbolAlt returns.
        return "¥";
    }
    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        try{
            // Formats in the device's default time zone; the Long is read as epoch milliseconds,
            // and any exception turns into an empty string.
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取 时:分:秒.毫秒 格式的时间值（本地化字符串， 模拟）
     */
    public String getClockStamp(){
        // The time of day is taken straight from epoch seconds, so it is UTC. Example: 3723004 ms
        // gives 3723 s, hour 1, a remainder of 123 s, minute 2, second 3 and 4 ms, so
        // "01:02:03.004".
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
        // Pads milliseconds to three digits: 4 gets ".00", two-digit values get ".0", and 100 to
        // 999 are appended as they are.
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
     * 获取 时:分:秒.毫秒 格式的时间值（本地化字符串， 模拟）
     */
    public String getClockTime(){
        // Identical to getClockStamp: the UTC time of day with three-digit milliseconds.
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
    public String getSymbolAlt(){
        return "¥";
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串）
     */
    public String getDateText(){
        // Same default-time-zone "yyyy-MM-dd HH:mm" text as getDateTime, or "" on any exception.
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
    public String getDateStamp(){
        // Same result as getDateTime and getDateText.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * super.onCreate comes first and the layout is set before the helper and runAll execute.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_b1);
        // TimeUtils.warmUp runs first; if it throws, this activity's runAll does not run.
        new TimeUtils().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
