package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose runAllChecks stops at throwError.
 */
class D3Activity extends Activity{
    public D3Activity() {}

    /**
     * The return value is always "111". getStatusTag and getStatusName below do the same.
     */
    public String getStatusCode(){
        // Get the current system time in milliseconds. getStatusCode()
        long time = System.currentTimeMillis();
        // Split the raw time into parts; the results are not used. getStatusCode()
        long hours = time / 3600;
        long remainingSeconds = time % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Use a fixed code. getStatusCode()
        String timeString = "111";
        // Return the fixed code. getStatusCode()
        return timeString;
    }
    public String getStatusTag(){
        // Get the current system time in milliseconds. getStatusTag()
        long time = System.currentTimeMillis();
        // Split the raw time into parts; the results are not used. getStatusTag()
        long hours = time / 3600;
        long remainingSeconds = time % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Use a fixed code. getStatusTag()
        String timeString = "111";
        // Return the fixed code. getStatusTag()
        return timeString;
    }
    public String getStatusName(){
        // Get the current system time in milliseconds. getStatusName()
        long time = System.currentTimeMillis();
        // Split the raw time into parts; the results are not used. getStatusName()
        long hours = time / 3600;
        long remainingSeconds = time % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Use a fixed code. getStatusName()
        String timeString = "111";
        // Return the fixed code. getStatusName()
        return timeString;
    }
    /**
     * Uses the pattern "yyyy-MM-dd HH:mm". Any exception gives an empty string.
     */
    public String formatDateTime(){
        try {
            // Get the current system time in milliseconds. formatDateTime()
            long time = System.currentTimeMillis();
            // Create a SimpleDateFormat object. formatDateTime()
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Format the milliseconds as a date string. formatDateTime()
            String date = format.format(time);
            // Return the date string. formatDateTime()
            return date;
        }
        catch (Exception e){
            // Return an empty string if an exception occurs. formatDateTime()
            return "";
        }
    }
    /**
     * Always throws a RuntimeException that wraps an Exception with the message "Failed".
     */
    public void throwError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // Calls each of the other methods of this activity once. (D3)
    public void runAllChecks() {
        getStatusCode();
        getStatusTag();
        getCurrencySymbol();
        computeProduct();
        getStatusName();
        getCurrencyLabel();
        formatDateTime();
        // throwError always throws, so waitBriefly and everything after it are never reached.
        throwError();
        waitBriefly();
        throwFault();
        computeFactorial();
        isActive();
        formatDateMinute();
        getStatusNameUnused();
    }
    public void throwFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isActive(){
        // Always false. isActive()
        return false;
    }
    /**
     * Same body as formatDateTime.
     */
    public String formatDateMinute(){
        try {
            // Get the current system time in milliseconds. formatDateMinute()
            long time = System.currentTimeMillis();
            // Create a SimpleDateFormat object. formatDateMinute()
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Format the milliseconds as a date string. formatDateMinute()
            String date = format.format(time);
            // Return the date string. formatDateMinute()
            return date;
        }
        catch (Exception e){
            // Return an empty string if an exception occurs. formatDateMinute()
            return "";
        }
    }
    /**
     * The return value is always "111".
     */
    public String getStatusNameUnused(){
        // Get the current system time in milliseconds. getStatusNameUnused()
        long time = System.currentTimeMillis();
        // Split the raw time into parts; the results are not used. getStatusNameUnused()
        long hours = time / 3600;
        long remainingSeconds = time % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Use a fixed code. getStatusNameUnused()
        String timeString = "111";
        // Return the fixed code. getStatusNameUnused()
        return timeString;
    }
    /**
     * ClockTimer's warm-up call runs before runAllChecks, so it runs even though runAllChecks
     * throws.
     */
    @Override
    // Initialise the activity when it is first created. onCreate()
    public void onCreate(Bundle savedInstanceState) {
        // Call the parent implementation first. onCreate()
        super.onCreate(savedInstanceState);
        // Apply the layout defined for this activity. onCreate()
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_d3);
        // Create the helper. onCreate()
        ClockTimer clockTimer = new ClockTimer();
        // Run the helper's routine. onCreate()
        clockTimer.warmUpLoopShort();
        // Run every method of this activity once. onCreate()
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
    public String getCurrencySymbol(){
        return "¥";
    }
    /**
     * Multiplies the int values 10 through 29, starting from 1. computeFactorial has the same
     * body.
     */
    public int computeProduct(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
    public String getCurrencyLabel(){
        return "¥";
    }
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public int computeFactorial(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
}
