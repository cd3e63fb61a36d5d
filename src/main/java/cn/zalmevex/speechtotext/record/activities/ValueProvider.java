/*
 * Supplies fixed values and one local minute stamp. Three getters return "111", three return the
 * yen sign, and formatMinuteStamp renders the current local time as yyyy-MM-dd HH:mm. The rest
 * return false, multiply the fixed factors 10 through 29, or count in empty loops. The class has
 * no fields, so nothing links one call to another.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;

public class ValueProvider {
    /**
     * Returns the one-character string U+00A5, the yen sign. getCurrencySymbol and getYenSign
     * return the same.
     */
    public String getYenSymbol() {
        return "\u00A5";
    }

    /**
     * Counts from 20 to 1000 and returns. pauseLong has the same body.
     */
    public void pauseMedium() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    /**
     * Autoboxes false, so callers get Boolean.FALSE and never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public void pauseLong() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Offsets 0 to 19 multiply in the factors 10 through 29 as int. Every call returns the same
     * value, as do the other three product methods.
     */
    public int computeSequenceProduct() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    /**
     * Returns "111" on every call, as getStaticCode and getFixedCode do.
     */
    public String getStaticId() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public int computeProductRange() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // A pattern-only SimpleDateFormat formats in the default zone and locale. The Long is
            // read as epoch milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // Any formatting exception gives an empty string.
            return "";
        }
    }

    public String getYenSign() {
        return "\u00A5";
    }

    public int computeFactorial() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    public String getStaticCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Counts from 0 to 10 and returns, changing nothing.
     */
    public void spinShort() {
        int i = 0;
        while(true) {
            if(i >= 10) {
                return;
            }

            i = i + 1;
        }
    }

    /**
     * Returns "111" on every call.
     */
    public String getFixedCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
}
