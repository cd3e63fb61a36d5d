/*
 * Inflates this screen's layout, calls a helper from another class, then runs runAll. runAll calls
 * each of its fourteen local methods once; these format the clock, return constants or false,
 * compute an int product that overflows, or spin in empty loops. None of these methods throws
 * explicitly, so runAll is called without a try, unlike several of the other activities. The
 * methods share no state.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs TimeStampFormatter.spinShort and then its own runAll.
 */
public class E4Activity extends Activity {
    /**
     * The framework instantiates activities through a public no-argument constructor, so nothing
     * is set up here.
     */
    public E4Activity() {}

    /**
     * 忙等
     */
    public void pauseBriefly(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns the same constant as getSymbol and getSymbolAlt.
     */
    public String getSymbolThird() {
        return "¥";
    }

    /**
     * 忙等
     */
    public void pauseLong(){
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
     * Returns boxed false; isActive is identical.
     */
    public Boolean isSealed() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * 计算 10 到 29 的连乘积
     * @return 返回乘积结果值
     */
    public int computeFactorial(){
        // The product wraps on int overflow without an exception, passing 2147483647 when
        // 980179200 is multiplied by 18.
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a*=i;
        }
        return a;
    }

    /**
     * 返回固定代码 "111"
     */
    public String getStatusCode(){
        // The result is "111" at any time; the values taken from the clock do not affect it.
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Formats in the default time zone, with the Long read as epoch milliseconds; an exception
        // yields "".
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Since none of these calls throws, all fourteen run in order, their results are discarded,
     * and control returns to onCreate.
     */
    public void runAll(){
        getSymbol();
        waitBriefly();
        getClockTime();
        getSymbolAlt();
        pauseBriefly();
        getSymbolThird();
        computeFactorial();
        isActive();
        getDateTime();
        getDateStamp();
        isSealed();
        waitLong();
        pauseLong();
        getStatusCode();
    }

    /**
     * With no try here, an exception from the helper or from runAll leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_e4);
        // TimeStampFormatter.spinShort runs before this activity's runAll.
        new TimeStampFormatter().spinShort();
        runAll();
    }

    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbol(){
        return "¥";
    }

    /**
     * 产生忙等短暂停
     */
    public void waitBriefly(){
        // 忙等方式实现短暂停
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 获取 时:分:秒.毫秒 格式时间值（本地化字符串）
     */
    public String getClockTime(){
        // The hour comes from epoch seconds with no zone offset, so the result is the UTC time of
        // day. Example: 3723004 ms gives "01:02:03.004".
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
        // Pads the millisecond remainder to three digits: under 10 gets two zeros, under 100 gets
        // one.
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
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateStamp(){
        // Same as getDateTime: the default-zone date and minute, or "" on failure.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }
}
