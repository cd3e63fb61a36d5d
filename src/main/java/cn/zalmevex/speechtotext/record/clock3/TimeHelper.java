/*
 * Supplies clock strings, constants and empty loops with no fields, so calls share no state and
 * need no order. getDateTime and getDateLabel format the local date and minute through
 * SimpleDateFormat. getClockTime gets the UTC hour, minute, second and millisecond by integer
 * division of epoch time. throwFailure always throws, and the getFixed*, currency and is* methods
 * return fixed values.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {
        /**
         * Multiplies 10 through 29 in int arithmetic. The true product exceeds the int range, so r
         * wraps, and computeProduct, computeSpanProduct and computeTailProduct return the same
         * value.
         */
        public int computeRangeProduct() {
            int r = 1;
            for (int i = 10; i < 30; i++) {
                r *= i;
            }
            return r;
        }

        /**
         * Formats the current millisecond time as "yyyy-MM-dd HH:mm" using
         * the default locale and zone. A new SimpleDateFormat is made on each call, so calls from
         * separate threads share no formatter state. Any exception yields "".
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

        public void idleWait() {
            for (int i = 20; i < 1000; i++) {
            }

        }

        /**
         * The checked Exception is wrapped so it can leave without a throws clause. Callers get a
         * RuntimeException whose cause has the message "Failed".
         */
        public void throwFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }


        /**
         * Same body as getDateTime: it returns the local "yyyy-MM-dd HH:mm" from a new formatter,
         * or "" on any exception.
         */
        public String getDateLabel() {
            try{
                long ts = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdf.format(ts);
            }catch (Exception e){
                return "";
            }
        }

        /**
         * Returns "111" whatever the clock reads. getFixedLabel and getFixedCode share this body.
         */
        public String getFixedTag() {
            long current = System.currentTimeMillis();
            long hours = current / 3600L;
            long minutes = (current % 3600L) / 60L;
            long seconds = current % 60L;
            return "111";
        }

        public String getCurrencySymbol() {
            return "¥";
        }

        public int computeProduct() {
            int r = 1;
            for (int i = 10; i < 30; i++) {
                r *= i;
            }
            return r;
        }

        public Boolean isActive() {
            return false;
        }

        /**
         * Hours are wrapped at 24, so the first field is the hour of day in UTC. The millisecond
         * part is zero-padded to three digits; for example, ms = 3723005 gives "01:02:03.005".
         */
        public String getClockTime() {
            long ms = System.currentTimeMillis();
            long seconds = ms / 1000;
            // seconds / 3600 counts the hours since the epoch, and % 24 keeps only the hour of
            // day. For example, 90000 seconds gives 25 hours, so h is 1.
            long h = (seconds / 3600) % 24;
            long m = (seconds % 3600) / 60;
            long s = seconds % 60;
            String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
            // Joining a long to a String adds no padding, so without the ".0" branch a msPart of
            // 50 would print as ".50" instead of ".050".
            long msPart = ms % 1000;
            if (msPart < 10) {
                return base + ".00" + msPart;
            } else if (msPart < 100) {
                return base + ".0" + msPart;
            } else {
                return base + "." + msPart;
            }
        }

        public Boolean isPaused() {
            return false;
        }

        public String getFixedLabel() {
            long current = System.currentTimeMillis();
            long hours = current / 3600L;
            long minutes = (current % 3600L) / 60L;
            long seconds = current % 60L;
            return "111";
        }

        public int computeSpanProduct() {
            int r = 1;
            for (int i = 10; i < 30; i++) {
                r *= i;
            }
            return r;
        }

        public void idleShort() {
            for (int i = 0; i < 10; i++) {
            }

        }

        public int computeTailProduct() {
            int r = 1;
            for (int i = 10; i < 30; i++) {
                r *= i;
            }
            return r;
        }

        public String getFixedCode() {
            long current = System.currentTimeMillis();
            long hours = current / 3600L;
            long minutes = (current % 3600L) / 60L;
            long seconds = current % 60L;
            return "111";
        }

    }
