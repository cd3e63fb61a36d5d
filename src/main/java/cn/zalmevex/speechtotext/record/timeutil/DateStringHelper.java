/*
 * Stateless helpers with no fields, so calls need no order. Four methods format the current time
 * as year-month-day hour:minute text in the default locale and time zone, returning "" on any
 * exception. Four methods always throw a RuntimeException wrapping a checked Exception "Failed".
 * The rest return "111", "¥" or false, multiply a fixed range, or run an empty loop.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateStringHelper {

    public void failStep() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked exception becomes unchecked, so callers need no throws clause but still
			// get the exception unless they catch RuntimeException.
			throw new RuntimeException(e);
		}
	}

    public String formatNow() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			// A new formatter is built per call, so no SimpleDateFormat instance is shared between
			// threads.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failTask() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void failRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public String formatTimestamp() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public String formatStamp() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failAction() {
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
		// Returns "111" whatever the clock reads.
		return "111";
	}

    public String formatMinute() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public Boolean isEnabled() {
		return false;
	}

    public String getSymbol() {
		return "¥" ;
	}

    public int productRange() {
		int product = 1;
		// The int product of 10 through 29 wraps on overflow; after 10, 11 and 12 it is 1320.
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public int productSpan() {
		int product = 1;
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public String getSign() {
		return "¥" ;
	}

    public int productWide() {
		int product = 1;
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public void warmUp() {
		// Ten empty iterations with no result.
		for (int i = 0; i < 10; i++) { }
	}

}
