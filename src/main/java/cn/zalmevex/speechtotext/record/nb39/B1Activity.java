/*
 * Sets up an activity screen. On creation it shows its layout, calls pauseLoop on a new
 * ClockUtils, then runs runAllChecks, which calls the other helpers once each and ignores the
 * results. The helpers return false, "111" or a yen sign, format the current time, multiply a
 * fixed range, or run empty loops. No helper throws, so every call runs.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public String yenSymbolB() {
        return "¥";
    }

    public String getFormattedDateTime() {
        Date dateObj;
        try {
            long timestamp = System.currentTimeMillis();
            dateObj = new Date(timestamp);
            // Builds a new formatter for each call with the default time zone and locale; "" is
            // returned if formatting throws.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(dateObj);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // Returns "111"; getStatusText and getStatusLabel return the same constant.
        return "111";
    }

    public String getStatusText() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isReady() {
        return Boolean.valueOf(false);
    }

    public String getFormattedTimestamp() {
        try {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        int product = 1;
        // The factor is 10 + counter for counter 0 to 19, which covers the same values 10 to 29 as
        // the other classes. The int product overflows and wraps modulo 2^32.
        for (int counter = 0; counter < 20; counter++) {
            product *= 10 + counter;
        }
        return product;
    }

    public Boolean isPending() {
        return Boolean.valueOf(false);
    }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        // Hours count from the epoch without wrapping: 3,723,045 ms gives 1, 2 and 3 as the
        // fields, and the text "01:02:03.045".
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String basicTimeFormat = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = now % 1000;
        String outputTime;
        // Pads the milliseconds to three digits: 7 becomes ".007", 45 becomes ".045" and 123 stays
        // ".123".
        if (milliseconds < 10) {
            outputTime = basicTimeFormat + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            outputTime = basicTimeFormat + ".0" + milliseconds;
        } else {
            outputTime = basicTimeFormat + "." + milliseconds;
        }
        return outputTime;
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void spinShort() {
        // Runs 980 empty iterations; idleHoldB and spinLong use the same bounds.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleHoldB() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public Boolean isActive() {
        return Boolean.valueOf(false);
    }

    // Calls each of the other methods once
    public void runAllChecks() {
        getStatusCode();
        isReady();
        getStatusLabel();
        computeProduct();
        // Java permits this call to spinLong even though spinLong is declared later in the class.
        spinLong();
        getElapsedTimeText();
        spinShort();
        idleHoldB();
        yenSymbolB();
        getStatusText();

        isActive();
        getFormattedDateTime();
        getFormattedTimestamp();
        isPending();
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the call to super.onCreate; it comes before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_b1);
        // Runs before runAllChecks, on the thread that delivers onCreate.
        new ClockUtils().pauseLoop();
        runAllChecks();

    }

}
