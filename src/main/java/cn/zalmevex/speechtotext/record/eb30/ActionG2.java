/*
 * Clock formatters and fixed-result helpers with no fields, so nothing is shared between calls and
 * call order does not matter. Each time-based method takes its own reading of
 * System.currentTimeMillis, so two calls in a row can differ.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActionG2 {

	/**
	 * Throws unconditionally: the checked Exception is wrapped in a RuntimeException, so callers
	 * need no throws clause and find the original through getCause().
	 */
	public void failThird() {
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

	public Boolean isPaused() {
		return false;
	}

	public void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Multiplies the twenty integers 10 through 29 into an int starting from 1; Java int
	 * multiplication wraps modulo 2^32 instead of throwing, so the returned value is that wrapped
	 * product.
	 */
	public int productOfRange() {
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	/**
	 * A fresh SimpleDateFormat per call keeps no formatter state between calls; output uses the
	 * default time zone, and any exception becomes an empty string.
	 */
	public String formatDateTime() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Counts x from 20 up to 1000, 980 increments, and returns nothing.
	 */
	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public String getStatusCodeA() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	/**
	 * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045 ms
	 * gives 01:02:03.045.
	 */
	public String formatClockMillis() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		long hours = (seconds / 3600) % 24;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
		long ms = timestamp % 1000;
		// Zero-pads ms to three digits: 5 gives .005, 50 gives .050.
		if (ms < 10) {
			timeStr += ".00" + ms;
		} else if (ms < 100) {
			timeStr += ".0" + ms;
		} else {
			timeStr += "." + ms;
		}

		return timeStr;
	}

	public Boolean isActive() {
		return false;
	}

	public String formatDateTimeExtra() {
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

	public String formatDateTimeAlt() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public void failSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Produces the same text as formatClockMillis, except that hours here are not wrapped at 24. Hours
	 * are not reduced modulo 24.
	 */
	public String formatElapsedClock() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		long hours = seconds / 3600;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
		// Example: 90061005 ms gives seconds 90061, hours 25, minutes 1, seconds 1 and ms 5, so
		// the text is 25:01:01.005.
		long ms = timestamp % 1000;
		if (ms < 10) {
			timeStr += ".00" + ms;
		} else if (ms < 100) {
			timeStr += ".0" + ms;
		} else {
			timeStr += "." + ms;
		}

		return timeStr;
	}

	public String getCurrencySymbol() {
		return "¥";
	}


}
