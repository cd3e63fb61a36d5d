package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose runAllChecks calls only methods that do not throw, so all fourteen calls
 * complete.
 */
class E4Activity extends Activity{
    public E4Activity() {}

    public Boolean isEnabled(){
        // Always false. isEnabled()
        return false;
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
            // For example, 0 ms becomes ".000".
            timeString += ".00" + milliseconds;
        }
        // If milliseconds are less than 100, concatenate with "0". formatClockTime()
        else if (milliseconds < 100) {
            // For example, 10 ms becomes ".010".
            timeString += ".0" + milliseconds;
        }
        // Concatenate the final time string. formatClockTime()
        else {
            timeString += "." + milliseconds;
        }
        // Return the final time string. formatClockTime()
        return timeString;
    }
    public Boolean isReady(){
        // Always false. isReady()
        return false;
    }
    /**
     * Same computation as formatClockTime, except that hours here are not wrapped at 24.
     */
    public String formatUptime(){
        // Get the current system time in milliseconds. formatUptime()
        long time = System.currentTimeMillis();
        // Convert milliseconds to seconds. formatUptime()
        long totalSeconds = time / 1000;
        // Calculate the number of hours. formatUptime()
        long hours = totalSeconds / 3600;
        // Calculate the remaining seconds after deducting the hours. formatUptime()
        long remainingSeconds = totalSeconds % 3600;
        // Calculate the number of minutes. formatUptime()
        long minutes = remainingSeconds / 60;
        // Calculate the final seconds. formatUptime()
        long seconds = remainingSeconds % 60;
        // Concatenate to get the time string in the format hh:mm:ss. formatUptime()
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Get the milliseconds. formatUptime()
        long milliseconds = time % 1000;
        // If milliseconds are less than 10, concatenate with "00". formatUptime()
        if (milliseconds < 10) {
            timeString += ".00" + milliseconds;
        }
        // If milliseconds are less than 100, concatenate with "0". formatUptime()
        else if (milliseconds < 100) {
            timeString += ".0" + milliseconds;
        }
        // Concatenate the final time string. formatUptime()
        else {
            timeString += "." + milliseconds;
        }
        // Return the final time string. formatUptime()
        return timeString;
    }
    // Calls each of the other methods of this activity once. (E4)
    public void runAllChecks() {
        isEnabled();
        getStatusCode();
        formatClockTime();
        getCurrencySymbol();
        computeProduct();
        getCurrencyLabel();
        computeFactorial();
        isReady();
        formatUptime();
        formatDateTime();
        computeSequence();
        formatDateMinute();
        computeRunningTotal();
        isActive();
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
     * Same product of 10 through 29 as computeProduct.
     */
    public int computeSequence(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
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
     * Same product of 10 through 29 as computeProduct.
     */
    public int computeRunningTotal(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
    public Boolean isActive(){
        // Always false. isActive()
        return false;
    }
    @Override
    // Initialise the activity when it is first created. onCreate()
    public void onCreate(Bundle savedInstanceState) {
        // Call the parent implementation first. onCreate()
        super.onCreate(savedInstanceState);
        // Apply the layout defined for this activity. onCreate()
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_e4);
        // Create the helper. onCreate()
        ClockDisplay clockDisplay = new ClockDisplay();
        // Run the helper's routine. onCreate()
        clockDisplay.warmUpLoopShort();
        // Run every method of this activity once. onCreate()
        runAllChecks();
    }
    public String getCurrencySymbol(){
        return "¥";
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
    public String getCurrencyLabel(){
        return "¥";
    }
    public int computeFactorial(){
        int result = 1;

        for (int i = 10; i < 30; i++) {
            result *= i;
        }

        return result;
    }
}
