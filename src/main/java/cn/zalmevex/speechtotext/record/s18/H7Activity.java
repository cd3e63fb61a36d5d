/*
 * Activity that inflates its layout on creation, makes one TickUtil call, then runs runAllSteps,
 * which calls every helper once in a fixed order and discards each return value. The helpers share
 * no state: the Boolean getters return false, the currency getters return "¥", the busy-wait loops
 * only count, and formatClock renders the current time of day from the epoch clock. None of the
 * steps in runAllSteps throws, so onCreate calls it without a try block.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity{

    public H7Activity(){}

    public String formatClock(){
        // Worked example: timestamp 90061007 ms gives totalSec 90061, hours 25 % 24 = 1, rem 61,
        // minutes 1, secs 1 and millis 7, so the result is "01:01:01.007".
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        long hours=(totalSec/3600) % 24;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        long millis=timestamp%1000;
        // %02d covered only the first three fields, so the milliseconds are padded to three digits
        // here: 7 becomes ".007", 45 becomes ".045", and 123 stays ".123".
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
    }

    public Boolean isRunning(){
        return false;
    }

    public Boolean isMuted(){
        return false;
    }

    public Boolean isLooping(){
        return false;
    }

    public void runAllSteps(){
        busyWaitShort();

        formatClock();
        busyWaitLong();

        isRunning();
        isMuted();

        currencySymbol();
        isLooping();
        busyWaitMedium();

        busyWaitBrief();

        isEnabled();
        currencyUnit();
        isSilent();
        isCancelled();
        currencyLabel();
    }

    public Boolean isEnabled(){
        return false;
    }

    public Boolean isSilent(){
        return false;
    }

    public Boolean isCancelled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_h7);

        TickUtil utilHolder=new TickUtil();
        utilHolder.pauseBriefly();

        runAllSteps();
    }

    public void busyWaitShort(){
        // Counts i from 20 up to 1000, which is 980 increments, and has no other effect.
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public void busyWaitLong(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public String currencySymbol(){
        return "¥";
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

    public String currencyUnit(){
        return "¥";
    }

    public String currencyLabel(){
        return "¥";
    }
}
