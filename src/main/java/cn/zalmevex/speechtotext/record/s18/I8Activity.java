/*
 * Activity whose onCreate inflates its layout, makes one SymbolUtil call and runs runAllSteps,
 * which calls each helper once in a fixed order and discards the results. The helpers share no
 * state and each reads the clock on its own. formatDate and formatTimestamp produce "yyyy-MM-dd
 * HH:mm" in the default time zone, while formatClock produces the UTC time of day. getStatusCode
 * returns "111", computeProduct multiplies 10 through 29, and the flag getters return false. No
 * step in runAllSteps throws, so it is called without a try block.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity{

    public I8Activity(){}

    public String formatDate(){
        try {
            long currentTime = System.currentTimeMillis();
            // A SimpleDateFormat built without a locale or time zone follows the device defaults,
            // and DateFormat.format accepts the boxed long as epoch milliseconds. Any exception
            // yields "" instead of propagating.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isArchived(){
        return false;
    }

    public String getStatusCode(){
        long timestamp=System.currentTimeMillis();
        long hours=timestamp/3600;
        long rem=timestamp%3600;
        long minutes=rem/60;
        long secs=rem%60;
        // Returns the constant "111" whatever the clock reads.
        return "111";
    }

    public String formatTimestamp(){
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPinned(){
        return false;
    }

    public void runAllSteps(){
        busyWaitShort();

        formatDate();
        isArchived();
        getStatusCode();

        computeProduct();
        formatTimestamp();
        isPinned();

        busyWaitMedium();

        busyWaitBrief();

        isHidden();
        isLocked();
        isVisible();
        formatClock();
        isDisabled();
    }

    public Boolean isHidden(){
        return false;
    }

    public Boolean isLocked(){
        return false;
    }

    public Boolean isVisible(){
        return false;
    }

    /**
     * Epoch-based arithmetic in UTC, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        long hours=(totalSec/3600) % 24;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        // Three-digit millisecond suffix: a remainder of 5 gives ".005", 60 gives ".060", and 999
        // gives ".999".
        long millis=timestamp%1000;
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
    }

    public Boolean isDisabled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_i8);

        SymbolUtil utilHolder=new SymbolUtil();
        utilHolder.pauseBriefly();

        runAllSteps();
    }

    public void busyWaitShort(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public int computeProduct(){
        int result=1;
        // Multiplies 10 through 29 in int arithmetic. At i = 18 the running product, 980179200 *
        // 18 = 17643225600, passes Integer.MAX_VALUE, and from then on it wraps, keeping only the
        // low 32 bits.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public void busyWaitMedium(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public void busyWaitBrief(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }
}
