/*
 * Inflates this screen's layout, calls a helper from another class, then runs runAll inside a try
 * that absorbs its RuntimeException. The local methods return false, format the clock as UTC time
 * or as a default-time-zone date, spin in empty loops, or throw a wrapped exception. Because
 * throwFailure sits early in runAll, most of the formatting methods are never reached in this
 * order. The methods share no state.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs DateStampProvider.spinShort and then its own runAll.
 */
class G6Activity extends Activity {
    /**
     * The framework instantiates the activity through this public no-argument constructor.
     */
    public G6Activity() {}

    /**
     * 产生忙等短暂停
     */
    public void waitBriefly(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns boxed false unconditionally, as do isOn, isOff, isReady and isStopped.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isOn() {
        return false;
    }

    public Boolean isOff() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void throwFailure() {
        // Wraps a checked Exception so callers receive an unchecked RuntimeException with cause
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * 忙等
     */
    public void pauseBriefly(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 忙等
     */
    public void waitLong(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Formats epoch milliseconds in the device's default zone; an exception yields "".
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * throwFailure is the fifth call, so only isOn, isOff, getDateTime and isEnabled run; isReady
     * and the eight calls after it never execute.
     */
    public void runAll(){
        isOn();
        isOff();
        getDateTime();
        isEnabled();
        throwFailure();
        isReady();
        waitBriefly();
        getClockTime();
        getClockStamp();
        pauseBriefly();
        waitLong();
        isStopped();
        getDateStamp();
        getDateText();
    }

    /**
     * 获取 时:分:秒.毫秒 格式时间值（本地化字符串）
     */
    public String getClockTime(){
        // Derived from epoch seconds without a zone, so it is UTC time of day. Example: 1000000123
        // ms gives 13 h, 46 min, 40 s and 123 ms, so "13:46:40.123".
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
        // The three branches pad the millisecond remainder to exactly three digits, so 5 gives
        // ".005".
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
    public String getClockStamp(){
        // The same computation as getClockTime, giving the UTC time with three-digit milliseconds.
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
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateStamp(){
        // Default-time-zone "yyyy-MM-dd HH:mm", or "" if formatting throws.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串）
     */
    public String getDateText(){
        // Identical to getDateStamp and getDateTime.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * super.onCreate runs first and the layout is set before the helper and runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_g6);
        // DateStampProvider.spinShort runs before this activity's runAll; an exception from it ends
        // onCreate, while the one from runAll is caught.
        new DateStampProvider().spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
