/*
 * Fieldless helpers that return constants, run loops that return nothing or throw, plus
 * SimpleDateFormat wrappers that render the current time to the minute; no state links the
 * methods, so they can be called in any order.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActionI2 {

	public void failSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 980 increments of a local counter, 20 up to 1000, then returns.
	 */
	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public String getCurrencyLabel() {
		return "¥";
	}

	/**
	 * New SimpleDateFormat per call with default zone and locale; an exception gives "" rather
	 * than propagating.
	 */
	public String formatDateTimeAlt() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public String getCurrencySymbol() {
		return "¥";
	}

	/**
	 * Throws a RuntimeException wrapping a checked "Failed" Exception.
	 */
	public void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Boolean isVisible() {
		return false;
	}

	public Boolean isReady() {
		return false;
	}

	public String formatDateTime() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public String getStatusCodeB() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public void idleWaitAlt() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public Boolean isActive() {
		return false;
	}

	public void idleWaitAlt2() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	/**
	 * Product of the integers 10 through 29 in int arithmetic, which wraps on overflow rather than
	 * throwing.
	 */
	public int productOfRange() {
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public String getStatusCode() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}


}
