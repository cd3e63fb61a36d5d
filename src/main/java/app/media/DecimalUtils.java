/*
 * Rounds floats and does arithmetic on them through BigDecimal, and parses strings with fixed
 * fallbacks. Methods built on Float.toString work on the float's shortest decimal form. Methods
 * built on new BigDecimal(float) work on its exact binary value. So the two groups can round the
 * same input differently.
 */
package app.media;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * BigDecimal 进行舍入的操作
 */
public class DecimalUtils {

    /** 保留小数点1位，直接舍去 */
    public static float roundToOneDecimal(float value) {
        // The float's shortest decimal form is used, so 0.3f truncates to 0.3 rather than to the
        // slightly lower binary value.
        return new BigDecimal(Float.toString(value)).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /** 保留小数点2位，银行家舍入 */
    public static float roundToTwoDecimals(float value) {
        // Takes the exact binary value, then rounds half-even to two places: 0.125f gives 0.12 and
        // 0.375f gives 0.38.
        BigDecimal b = new BigDecimal(value);
        BigDecimal setScaleValue = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float retValue = setScaleValue.floatValue();
        return retValue;
    }

    /** 保留小数点2位，直接舍去 */
    public static float truncateToTwoDecimals(float value) {
        // Rounds toward zero: 1.239f gives 1.23 and -1.239f gives -1.23.
        BigDecimal b = new BigDecimal(Float.toString(value));
        BigDecimal setScaleValue = b.setScale(2, BigDecimal.ROUND_DOWN);
        float retValue = setScaleValue.floatValue();
        return retValue;
    }

    /** 除法，给定精确到的小数位，银行家舍入 */
    public static float divideWithScale(float d1,float d2,int scale) {
        // A negative scale prints a stack trace and the division then runs with that scale; a zero
        // divisor makes divide throw ArithmeticException.
        if (scale < 0) {
            try {
                throw new IllegalAccessException("精确度不能小于0");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Example: 2f / 3f at scale 2 gives 0.67.
        float value = b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /** 除法，给定精确到的小数位，直接舍去 */
    public static float divideRoundDown(float d1,float d2,int scale) {
        if (scale < 0) {
            try {
                throw new IllegalAccessException("精确度不能小于0");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        BigDecimal b1 = new BigDecimal(Float.toString(d1));
        BigDecimal b2 = new BigDecimal(Float.toString(d2));
        // The operands are decimal strings and the result is rounded toward zero, so 2f / 3f at
        // scale 2 gives 0.66.
        float value = b1.divide(b2, scale, BigDecimal.ROUND_DOWN).floatValue();
        return value;
    }

    /** 减法 */
    public static float subtract2(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The operands keep their exact binary values; only the result is rounded half-even to two
        // places.
        float value = b1.subtract(b2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /** 加法 */
    public static float add2(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        float value = b1.add(b2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /** 乘法，保留小数点2位 */
    public static float multiply2(float value1, Float value2) {
        BigDecimal b1 = new BigDecimal(value1);
        // A null value2 throws NullPointerException on unboxing.
        BigDecimal b2 = new BigDecimal(value2);
        float value = b1.multiply(b2)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    /** 解析出浮点数，为空时为0 */
    public static float parseFloatOrZero(String num) {
        if (num != null && !num.equals("")) {
            // Only null and "" map to 0; other unparsable text, such as " " or "abc", throws
            // NumberFormatException.
            return Float.parseFloat(num);
        } else {
            return 0;
        }
    }

    /** 解析出浮点数，为空或解析失败为1 */
    public static float parseFloatOrOne(String num) {
        float ret = 1;
        try {
            if (num != null && !num.equals("")) {
                // Any parse failure leaves the default of 1.
                ret = Float.parseFloat(num);
            }
        } catch (Exception e) {}
        return ret;
    }

    /** 解析int，为空时返回0 */
    public static int parseIntOrZero(String num) {
        if (num != null && !num.equals("")) {
            // "1.5" or a value outside int range throws NumberFormatException.
            return Integer.parseInt(num);
        } else {
            return 0;
        }
    }

    /** 解析Long，为空时返回0 */
    public static long parseLongOrZero(String num) {
        if (num != null && !num.equals("")) {
            return Long.parseLong(num);
        } else {
            return 0;
        }
    }

    /** 格式化数量，以万、亿为单位 */
    public static String formatCount(int num) {
        String value = "";
        DecimalFormat df = new DecimalFormat("###.0");
        // 12345 gives "1.2万" and 100000000 gives "10000.0万" because the bound is inclusive;
        // 150000000 gives "1.5亿".
        if (num<10000) {
            value = ""+num;
        } else if (num<=100000000) {
            value = df.format(num/10000F) + "万";
        } else {
            value = df.format((num/10000F)/10000F) + "亿";
        }
        return value;
    }

    /** 生成随机数 */
    public static int randomInt() {
        int max = 100000;
        // Math.random() lies in [0, 1), so the result runs from 1 to 100000 inclusive.
        return (int)(Math.random() * max + 1);
    }
}
