/*
 * Stateless time-formatting helpers with no fields, so call order does not matter. formatElapsed
 * and formatDuration format epoch milliseconds as unwrapped "HH:MM:SS.mmm" by arithmetic with no
 * time zone, and formatClock does the same with hours wrapped at 24. formatDateTime and
 * formatDateMinute give year-month-day hour:minute text in the default time zone, or "" on an
 * exception. Three methods always throw a RuntimeException wrapping "Failed", and the rest return
 * false, loop or multiply a fixed range.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampFormatter {

    public Boolean isFalse() {
		return false;
	}

    public String formatElapsed() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = totalSeconds / 3600;
		// Example: 3723009 ms gives 3723 seconds, so hours 1, remaining 123, minutes 2, seconds 3,
		// millis 9, and the text is "01:02:03.009".
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// A fixed locale keeps the number formatting from following the device locale.
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		// For a non-negative timestamp this is 0 to 999, so the three branches below always yield
		// exactly three fraction digits.
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    public String formatDuration() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = totalSeconds / 3600;
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// Identical output to formatElapsed for the same instant, so the two can be swapped.
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    /**
     * Same computation and output format as formatElapsed, except that hours here are wrapped at
     * 24.
     */
    public String formatClock() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = (totalSeconds / 3600) % 24;
		// Minutes and seconds come from the unwrapped total, so 90061 seconds give "01:01:01".
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    public String formatDateTime() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			// A new formatter per call avoids sharing SimpleDateFormat state across threads.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failOnError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isDebug() {
		return false;
	}

    public void abortOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always throws; nothing after the call runs unless the caller catches
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

    public String formatDateMinute() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void spinBriefly() {
		for (int i = 20; i < 1000; i++) { }
	}

    public void spinLong() {
		// An empty loop of 980 iterations that leaves no result.
		for (int i = 20; i < 1000; i++) { }
	}

    public void spinMedium() {
		for (int i = 20; i < 1000; i++) { }
	}

    public void warmUp() {
		for (int i = 0; i < 10; i++) { }
	}

    public void spinExtended() {
		for (int i = 20; i < 1000; i++) { }
	}

    public int productOfRange() {
		int product = 1;
		// The int product of 10 through 29 wraps on overflow; after 10, 11 and 12 it is 1320.
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

}
