/*
 * Inflates this screen's layout, calls a helper from another class, then runs runAll. runAll calls
 * every local method once and ends with a wrapped exception that the try in onCreate absorbs. The
 * methods format the current date in the default time zone, return constants, false or an int
 * product that overflows, or spin in an empty loop, and they share no state.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate runs TimeLabelProvider.spinShort and then its own runAll.
 */
public class D3Activity extends Activity {
    /**
     * The framework creates the activity through this public no-argument constructor.
     */
    public D3Activity() {}

    /**
     * 返回固定代码 "111"
     */
    public String getStatusCode(){
        // Returns "111" regardless of the clock; getPulseCode is identical.
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    /**
     * Returns boxed false unconditionally, as do isPending, isSealed and isMuted.
     */
    public Boolean isLive() {
        return false;
    }

    /**
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateTime(){
        // Formats epoch milliseconds in the device's default zone; any exception gives "".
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
    public String getPulseCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis/3600;
        long minute = (currentTimeMillis%3600)/60;
        long second = (currentTimeMillis%3600)%60;
        return "111";
    }

    public Boolean isPending() {
        return false;
    }

    /**
     * 计算 10 到 29 的连乘积
     * @return 返回乘积结果值
     */
    public int computeProduct(){
        // The int product wraps once it passes 2147483647, which happens at the factor 18;
        // computeFactorial computes the same value.
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a*=i;
        }
        return a;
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
     * 获取 yyyy-MM-dd HH:mm 格式的时间值（本地化字符串， 模拟）
     */
    public String getDateStamp(){
        try{
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(nowMs);
        }catch (Exception e){
            return "";
        }
    }

    public Boolean isSealed() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFailure is the last call, so the other thirteen methods all run before the exception
     * leaves runAll.
     */
    public void runAll(){
        getSymbol();
        getStatusCode();
        waitBriefly();
        computeProduct();
        isLive();
        getDateTime();
        getSymbolAlt();
        isPending();
        getPulseCode();
        getDateStamp();
        isSealed();
        computeFactorial();
        isMuted();
        throwFailure();
    }

    /**
     * 计算 10 到 29 的连乘积
     * @return 返回乘积结果值
     */
    public int computeFactorial(){
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a*=i;
        }
        return a;
    }

    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbol(){
        return "¥";
    }

    /**
     * 获取 货币符号
     * @return 返回货币符号
     */
    public String getSymbolAlt(){
        return "¥";
    }

    /**
     * super.onCreate comes first and the layout is set before the helper and runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_d3);
        // TimeLabelProvider.spinShort runs first; an exception from it skips this activity's runAll.
        new TimeLabelProvider().spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
