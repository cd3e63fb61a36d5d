/*
 * Stateless helpers with no fields. Three methods format the current instant as yyyy-MM-dd HH:mm,
 * each with its own SimpleDateFormat in the JVM default time zone. getVersion, getLabel and
 * getCode read the clock but return a constant string. The remaining methods return fixed symbols
 * or false, multiply a fixed range, run an empty loop or throw. Nothing is kept between calls, so
 * call order doesn't matter.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;

public class DateStamper {

    public String getVersion(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;

        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }

    /**
     * getSymbol, getCurrencyUnit and getCurrencySymbol all return the same ¥ literal.
     */
    public String getSymbol() {
        return "¥";
    }

    /**
     * Multiplies the integers 10 through 29, 20 factors, into an int that starts at 1, so every
     * call gives the same value.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns Boolean.FALSE on every call, never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Ten passes with an empty body; nothing changes.
     */
    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    /**
     * Same fixed loop as productFrom10To29.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getLabel(){

        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;

        // Constant "111", as in getVersion.
        return "111";
    }

    /**
     * Every call throws: the checked Exception("Failed") is wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Constant "111" on every call.
        return "111";
    }
    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatMinuteStamp() {
        // Builds a fresh SimpleDateFormat per call in the default zone and locale. The boxed Long
        // is read as epoch milliseconds, and any exception gives "" instead.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Boolean.FALSE on every call.
     */
    public Boolean isEnabled(){
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }


    /**
     * Same as failFast: always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // Same pattern, default zone and "" fallback as formatMinuteStamp.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatClockTime() {
        // Same as formatMinuteStamp.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            return "";
        }
    }
}
