/*
 * Returns fixed values and runs loops that leave no result. The currency methods all return "¥",
 * getCode, getLabel and getStatus return "111", and the is* methods return false. raiseFailure and
 * throwFailure always throw. There are no fields, so every call is independent of the others.
 */
package cn.zalmevex.speechtotext.record.util2;

public class FillerHelper {

    /**
     * getCurrencyLabel, getCurrencyText, getCurrencyName, getCurrencySymbol and getCurrencyCode
     * all return the same "¥" string.
     */
    public String getCurrencyLabel(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
    /**
     * Autoboxes false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isPaused(){
        return false;
    }
    public String getCurrencyText(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
    public String getCurrencyName(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
    public Boolean isReady(){
        return false;
    }

    /**
     * Counts from 0 up to 10 and returns.
     */
    public void pauseBriefly(){
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    public Boolean isEnabled(){
        return false;
    }
    /**
     * Reads the clock but returns "111" regardless.
     */
    public String getCode(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    /**
     * Makes 980 increments, from 20 to 1000, and returns.
     */
    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }
    public String getLabel(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public String getCurrencySymbol(){
        String curencySymbol = "¥";
        return curencySymbol;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed". The
     * wrapper needs no throws clause.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public String getCurrencyCode(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
    public Boolean isActive(){
        return false;
    }
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public String getStatus(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }
}
