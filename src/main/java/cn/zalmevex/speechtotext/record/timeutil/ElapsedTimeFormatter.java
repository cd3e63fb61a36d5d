/*
 * Stateless methods with no fields. formatTimer gives the current epoch time as unwrapped
 * "HH:MM:SS.mmm", and formatDateLine gives year-month-day hour:minute text, or "" on an exception.
 * Three methods always throw a RuntimeException wrapping "Failed". Four getters return "111"
 * regardless of the clock, and the rest return false or "¥" or run empty loops.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ElapsedTimeFormatter {

    public void failBoot() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public String getCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// The result is "111" for every clock reading.
		return "111";
	}

    public String getStatus() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public void failWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isOff() {
		return false;
	}

    public String getLabel() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public Boolean isOn() {
		return false;
	}

    public String formatTimer() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = totalSeconds / 3600;
		// Hours are not wrapped at 24, so 360000 total seconds give "100:00:00"; %02d pads to two
		// digits but never truncates.
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		// Milliseconds are left-padded to three digits: 7 gives ".007", 42 gives ".042", and 999
		// gives ".999".
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    public String getTag() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public String formatDateLine() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			// The default time zone and locale apply, so the same instant can print differently
			// across devices.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failHard() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always throws, so the caller must catch RuntimeException to continue.
			throw new RuntimeException(e);
		}
	}

    public String getMark() {
		return "¥" ;
	}

    public void warmUp() {
		for (int i = 0; i < 10; i++) { }
	}

    public void spinMid() {
		// An empty loop of 980 iterations with no result.
		for (int i = 20; i < 1000; i++) { }
	}

    public void spinOne() {
		for (int i = 20; i < 1000; i++) { }
	}

    public void spinTwo() {
		for (int i = 20; i < 1000; i++) { }
	}

}
