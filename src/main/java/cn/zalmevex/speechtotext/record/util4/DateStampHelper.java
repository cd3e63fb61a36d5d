/*
 * Offers date text and fixed values with no fields and no shared state. The date methods
 * getDateTime, getCurrentDateTime, getDateTimeOrEmpty and getTimestampText each build their own
 * SimpleDateFormat with pattern yyyy-MM-dd HH:mm in the default time zone, and return an empty
 * string if formatting throws. The code methods return a fixed string. The other members return
 * constants, loop or throw.
 */
package cn.zalmevex.speechtotext.record.util4;

public class DateStampHelper {
    /**
     * Returns boxed false on every call.
     */
    public Boolean isDisabled() {
        return false;
    }


    /**
     * Formats the current millis as a Number through SimpleDateFormat.format. A new formatter per
     * call avoids sharing one between threads, and any exception gives an empty string.
     */
    public String getDateTime() {
        try {
            // 获取当前系统时间戳，单位：毫秒
            long timestamp = System.currentTimeMillis();

            // 转换时间戳为日期
            java.text.SimpleDateFormat dateFormat =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Returns the fixed string 111 whatever the clock value.
     */
    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }


    /**
     * Identical to getDateTime: same pattern, default zone, and empty-string fallback.
     */
    public String getCurrentDateTime() {
        try {
            // 获取当前系统时间戳，单位：毫秒
            long timestamp = System.currentTimeMillis();

            // 转换时间戳为日期
            java.text.SimpleDateFormat dateFormat =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Returns the same fixed string as getStatusCode.
     */
    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }


    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Boolean isHidden() {
        return false;
    }

    /**
     * Same as throwFailure: it always throws unchecked.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same formatting and empty-string fallback as getDateTime.
     */
    public String getDateTimeOrEmpty() {
        try {
            // 获取当前系统时间戳，单位：毫秒
            long timestamp = System.currentTimeMillis();

            // 转换时间戳为日期
            java.text.SimpleDateFormat dateFormat =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same formatting as getDateTime; the result has minute precision with no seconds.
     */
    public String getTimestampText() {
        try {
            // 获取当前系统时间戳，单位：毫秒
            long timestamp = System.currentTimeMillis();

            // 转换时间戳为日期
            java.text.SimpleDateFormat dateFormat =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the fixed string 111, like getStatusCode.
     */
    public String getFallbackCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }

    /**
     * Multiplies 10 through 29 as int. The product passes the int range by the factor 18, and Java
     * wraps the overflow, so the 32-bit remainder is returned.
     */
    public int computeProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the yen sign string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns the same yen sign as getYenSign.
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeRangeProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;

    }
}
