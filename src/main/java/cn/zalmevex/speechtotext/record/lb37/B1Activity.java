package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity whose runAllChecks reaches a method that always throws; onCreate catches the
 * exception.
 */
class B1Activity extends Activity{
    public B1Activity() {}

    /**
     * The return value is always "111".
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
    public Boolean isEnabled(){
        // Always false. isEnabled()
        return false;
    }
    /**
     * The return value is always "111", the same as getStatusCode.
     */
    public String getStatusLabel(){
        // Get the current system time in milliseconds. getStatusLabel()
        long time = System.currentTimeMillis();
        // Split the raw time into parts; the results are not used. getStatusLabel()
        long hours = time / 3600;
        long remainingSeconds = time % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Use a fixed code. getStatusLabel()
        String timeString = "111";
        // Return the fixed code. getStatusLabel()
        return timeString;
    }
    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void throwError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns "hh:mm:ss.mmm" of the current epoch time. Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatClockTime(){
        // Get the current system time in milliseconds. formatClockTime()
        long time = System.currentTimeMillis();
        // Convert milliseconds to seconds. formatClockTime()
        long totalSeconds = time / 1000;
        // Calculate the number of hours. formatClockTime()
        long hours = (totalSeconds / 3600) % 24;
        // Calculate the remaining seconds after deducting the hours. formatClockTime()
        long remainingSeconds = totalSeconds % 3600;
        // Calculate the number of minutes. formatClockTime()
        long minutes = remainingSeconds / 60;
        // Calculate the final seconds. formatClockTime()
        long seconds = remainingSeconds % 60;
        // Concatenate to get the time string in the format hh:mm:ss. formatClockTime()
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Get the milliseconds. formatClockTime()
        long milliseconds = time % 1000;
        // If milliseconds are less than 10, concatenate with "00". formatClockTime()
        if (milliseconds < 10) {
            // For example, 5 ms becomes ".005".
            timeString += ".00" + milliseconds;
        }
        // If milliseconds are less than 100, concatenate with "0". formatClockTime()
        else if (milliseconds < 100) {
            // For example, 58 ms becomes ".058".
            timeString += ".0" + milliseconds;
        }
        // Concatenate the final time string. formatClockTime()
        else {
            timeString += "." + milliseconds;
        }
        // Return the final time string. formatClockTime()
        return timeString;
    }
    // Calls each of the other methods of this activity once. (B1)
    public void runAllChecks() {
        getStatusCode();
        waitIdle();
        isEnabled();
        getStatusLabel();
        // throwError always throws, so every call below this one is never reached and
        // onCreate catches the exception.
        throwError();
        computeProduct();
        throwFailure();
        formatClockTime();
        waitBriefly();
        throwFault();
        pauseLoop();
        formatElapsedTime();
        getCurrencySymbol();
        isActive();
    }
    public void throwFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same computation as formatClockTime, except that hours here are not wrapped at 24.
     */
    public String formatElapsedTime(){
        // Get the current system time in milliseconds. formatElapsedTime()
        long time = System.currentTimeMillis();
        // Convert milliseconds to seconds. formatElapsedTime()
        long totalSeconds = time / 1000;
        // Calculate the number of hours. formatElapsedTime()
        long hours = totalSeconds / 3600;
        // Calculate the remaining seconds after deducting the hours. formatElapsedTime()
        long remainingSeconds = totalSeconds % 3600;
        // Calculate the number of minutes. formatElapsedTime()
        long minutes = remainingSeconds / 60;
        // Calculate the final seconds. formatElapsedTime()
        long seconds = remainingSeconds % 60;
        // Concatenate to get the time string in the format hh:mm:ss. formatElapsedTime()
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Get the milliseconds. formatElapsedTime()
        long milliseconds = time % 1000;
        // If milliseconds are less than 10, concatenate with "00". formatElapsedTime()
        if (milliseconds < 10) {
            timeString += ".00" + milliseconds;
        }
        // If milliseconds are less than 100, concatenate with "0". formatElapsedTime()
        else if (milliseconds < 100) {
            timeString += ".0" + milliseconds;
        }
        // Concatenate the final time string. formatElapsedTime()
        else {
            timeString += "." + milliseconds;
        }
        // Return the final time string. formatElapsedTime()
        return timeString;
    }
    public Boolean isActive(){
        // Always false. isActive()
        return false;
    }
    /**
     * The layout and the helper call run before runAllChecks, so they happen before the exception
     * is thrown.
     */
    @Override
    // Initialise the activity when it is first created. onCreate()
    public void onCreate(Bundle savedInstanceState) {
        // Call the parent implementation first. onCreate()
        super.onCreate(savedInstanceState);
        // Apply the layout defined for this activity. onCreate()
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_b1);
        // Create the helper. onCreate()
        DateHelper dateHelper = new DateHelper();
        // Run the helper's routine. onCreate()
        dateHelper.idleCount();
        // Run every method of this activity once. onCreate()
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    /**
     * Multiplies the int values 10 through 29, starting from 1.
     */
    public int computeProduct(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
    /**
     * The loop has an empty body, as do waitIdle and pauseLoop.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public String getCurrencySymbol(){
        return "¥";
    }
}
