package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose runAllChecks stops at throwError.
 */
class F5Activity extends Activity{
    public F5Activity() {}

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
            // For example, 9 ms becomes ".009".
            timeString += ".00" + milliseconds;
        }
        // If milliseconds are less than 100, concatenate with "0". formatClockTime()
        else if (milliseconds < 100) {
            // For example, 64 ms becomes ".064".
            timeString += ".0" + milliseconds;
        }
        // Concatenate the final time string. formatClockTime()
        else {
            timeString += "." + milliseconds;
        }
        // Return the final time string. formatClockTime()
        return timeString;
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
    // Calls each of the other methods of this activity once. (F5)
    public void runAllChecks() {
        formatDateTime();
        computeProduct();
        getStatusCode();
        formatClockTime();
        waitBriefly();
        getCurrencySymbol();
        formatElapsedTime();
        getStatusTag();
        // throwError always throws, so the calls from formatDateMinute through throwFault never
        // run.
        throwError();
        formatDateMinute();
        pauseLoop();
        formatDateLabel();
        isActive();
        throwFault();
    }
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
     * Same body as formatDateTime.
     */
    public String formatDateLabel(){
        try {
            // Get the current system time in milliseconds. formatDateLabel()
            long time = System.currentTimeMillis();
            // Create a SimpleDateFormat object. formatDateLabel()
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Format the milliseconds as a date string. formatDateLabel()
            String date = format.format(time);
            // Return the date string. formatDateLabel()
            return date;
        }
        catch (Exception e){
            // Return an empty string if an exception occurs. formatDateLabel()
            return "";
        }
    }
    public Boolean isActive(){
        // Always false. isActive()
        return false;
    }
    public void throwFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * TimerStatus's warm-up call runs before runAllChecks, so it runs even though runAllChecks
     * throws.
     */
    @Override
    // Initialise the activity when it is first created. onCreate()
    public void onCreate(Bundle savedInstanceState) {
        // Call the parent implementation first. onCreate()
        super.onCreate(savedInstanceState);
        // Apply the layout defined for this activity. onCreate()
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_f5);
        // Create the helper. onCreate()
        TimerStatus timerStatus = new TimerStatus();
        // Run the helper's routine. onCreate()
        timerStatus.warmUpLoopShort();
        // Run every method of this activity once. onCreate()
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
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
     * The loop has an empty body, as does pauseLoop.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public String getCurrencySymbol(){
        return "¥";
    }
    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
