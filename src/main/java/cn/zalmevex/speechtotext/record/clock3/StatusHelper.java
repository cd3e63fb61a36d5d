/*
 * Returns constant status flags and labels, plus formatted local times. There are no fields, so no
 * method depends on call order. The Boolean checks all return false, the currency methods return
 * "¥" and the getFixed* methods return "111". getDateTime, getDateLabel and getDateStamp return
 * the local "yyyy-MM-dd HH:mm", or "" on failure.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;

public class StatusHelper {
    /**
     * Returns a boxed Boolean false. Comparing the result with == against Boolean.FALSE works,
     * because the literal autoboxes to that cached instance.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns "111" for any clock value. getFixedLabel and getFixedTag match it.
     */
    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Formats currentTimeMillis() as "yyyy-MM-dd HH:mm" with the default locale and
     * zone. It falls back to "" on any exception.
     */
    public String getDateTime() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getFixedLabel() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Returns the int product of 10 through 29. It wraps past the int range, so the same wrapped
     * value comes back on every call.
     */
    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public String getFixedTag() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public String getDateLabel() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencyTag() {
        return "¥";
    }

    public String getDateStamp() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }
}
