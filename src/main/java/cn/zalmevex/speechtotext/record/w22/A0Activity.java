/*
 * Inflates this screen's layout, calls a helper from another class, then runs a fixed sequence of
 * small local methods inside a try that absorbs the RuntimeException they raise. The local methods
 * read the system clock and format it either as a UTC time of day or as a default-time-zone date,
 * return constant strings or false, or spin in an empty loop. None of them stores state, so call
 * order only decides which calls run before the first throw.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs ClockUtils.idleLoop and then its own runAll.
 */
class A0Activity extends Activity {
    /**
     * The framework creates activities through a public no-argument constructor, so all setup is
     * left to onCreate.
     */
    public A0Activity() {}

    /**
     * 产生下钻式异常，放大堆栈
     */
    public void throwFailure(){
        // A checked Exception is thrown and rethrown wrapped, so callers receive an unchecked
        // RuntimeException whose cause carries the message "Failed" and need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns boxed false with no condition; isEnabled and isActive below behave the same way.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /** 产生忙等短暂停 */
    public void waitBriefly(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /** 获取 时:分:秒.毫秒 格式时间值（本地化字符串） */
    public String getClockTime(){
        // Hour, minute and second come from whole seconds since the epoch with no time zone
        // applied, so the text is the UTC time of day. Example: 1000000123 ms gives 1000000 s,
        // hour 277 % 24 = 13, a remainder of 2800 s, minute 46, second 40 and 123 ms, so
        // "13:46:40.123".
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis/1000;
        // 当前小时
        long hour = (currentTimeSecond/3600) % 24;
        // 当前分钟
        long minute = (currentTimeSecond%3600)/60;
        // 当前秒数
        long second = (currentTimeSecond%3600)%60;

        // A fixed locale keeps the digits and padding independent of the device's default locale.
        String baseString = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millisecond = currentTimeMillis%1000;
        // Milliseconds are padded to three digits by hand: 7 becomes ".007" and 45 becomes ".045",
        // and the three branches cover every remainder from 0 to 999.
        if (millisecond<10){
            baseString = baseString +".00"+millisecond;
        }else if (millisecond<100){
            baseString = baseString +".0"+millisecond;
        }else{
            baseString = baseString +"."+millisecond;
        }
        return baseString;
    }

    /** 返回固定代码 "111" */
    public String getStatusCode(){
        // The result is "111" at any time; the values split from the clock do not enter it.
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }


    /** 执行一些功能 */
    public void runAll(){
        // throwFailure comes first, so it ends runAll at once and none of the calls below it runs;
        // reordering these lines changes which methods execute before the exception.
        throwFailure();
        getStatusCode();
        getClockTime();
        getCurrencySymbol();
        getDateStamp();
        isReady();
        isEnabled();
        isActive();
        waitBriefly();
        getDateTime();
        getClockStamp();
        getCurrencyUnit();
        isLocked();
        isPaused();
    }

    /**
     * 获取 YYYY-MM-DD HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateStamp(){
        try{
            // SimpleDateFormat uses the device's default time zone and locale here, unlike
            // getClockTime, so the two can show different hours. format receives a Long, which
            // DateFormat treats as epoch milliseconds, and any exception yields an empty string.
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取 YYYY-MM-DD HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Same as getDateStamp: the current time as "yyyy-MM-dd HH:mm" in the default time zone,
        // or "" if formatting throws.
        try{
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
        // Same computation as getClockTime: the UTC time of day with the millisecond part padded
        // to three digits.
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
    public String getCurrencySymbol(){
        // A constant string, identical to what getCurrencyUnit returns.
        return "¥";
    }


    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getCurrencyUnit(){
        return "¥";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * super.onCreate runs before anything else, and setContentView inflates the layout before the
     * helper and runAll are called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_a0);
        // ClockUtils.idleLoop runs before this activity's own runAll; an exception from idleLoop
        // propagates out of onCreate, while the one from runAll is caught.
        new ClockUtils().idleLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
