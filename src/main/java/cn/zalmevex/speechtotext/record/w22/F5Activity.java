/*
 * Inflates this screen's layout, calls a helper from another class, then runs runAll, which calls
 * each of its fourteen local methods once with no exception handling. The methods return the
 * constant "111", a currency symbol or false, format the current date in the default time zone, or
 * spin in an empty loop. None of them throws explicitly, and none keeps state, so their order does
 * not change any result.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate runs ClockReporter.spinShort and then its own runAll.
 */
class F5Activity extends Activity {
    /**
     * The framework creates the activity through this public no-argument constructor.
     */
    public F5Activity() {}

    /**
     * 返回固定代码 "111"
     */
    public String getStatusCode(){
        // Returns "111" at any time; getTickCode, getPulseCode, getCodeLabel and getTickLabel
        // behave identically.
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
    public String getPulseCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * Returns boxed false with no condition.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Formats the Long as epoch milliseconds in the default zone and locale, returning "" if
        // that throws.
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
        // Identical to getDateTime.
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
        // Identical to getDateTime and getDateStamp.
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 返回固定代码 "111"
     */
    public String getCodeLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * No call depends on another's result and none throws, so every call runs and reordering them
     * changes nothing observable.
     */
    public void runAll(){
        getStatusCode();
        getTickCode();
        getPulseCode();
        isReady();
        getSymbol();
        getDateTime();
        getDateStamp();
        getDateText();
        getCodeLabel();
        waitBriefly();
        getTickLabel();
        isStopped();
        getSymbolAlt();
        isHidden();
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
     * Returns boxed false; isHidden is the same.
     */
    public Boolean isStopped() {
        return false;
    }

    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbol(){
        // A constant string, equal to what getSymbolAlt returns.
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
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbolAlt(){
        return "¥";
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * No try surrounds runAll here, so any exception from it or from the helper leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_f5);
        // ClockReporter.spinShort runs first; an exception there skips this activity's runAll.
        new ClockReporter().spinShort();
        runAll();
    }
}
