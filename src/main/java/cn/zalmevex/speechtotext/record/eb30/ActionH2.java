/*
 * Clock formatters and constant-returning helpers without fields; nothing carries over between
 * calls, and each method that reports the time reads System.currentTimeMillis itself, so separate
 * calls reflect separate instants. Three methods render an HH:mm:ss.SSS clock by hand, one
 * counting total hours since the epoch and two wrapping hours at 24. Three others produce the same
 * minute-precision text through SimpleDateFormat.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActionH2 {

	public String getCurrencyLabel() {
		return "¥";
	}

	/**
	 * Formats the current instant as yyyy-MM-dd HH:mm in the default time zone, with HH running 00
	 * to 23; exceptions are swallowed and reported as "".
	 */
	public String formatDateTimeExtra() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public Boolean isVisible() {
		return false;
	}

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

	public String formatDateTime() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Always returns "111".
	 */
	public String getStatusCode() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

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

	/**
	 * Returns a boxed Boolean that is always FALSE, never null.
	 */
	public Boolean isReady() {
		return false;
	}

	public String formatElapsedClock() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		// Total hours since the epoch, not wrapped, so 90061 seconds gives 25.
		long hours = seconds / 3600;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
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

	/**
	 * Produces HH:mm:ss.SSS with hours wrapped at 24, the same text as formatClockMillis.
	 */
	public String formatClockSeconds() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		long hours = (seconds / 3600) % 24;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
		// Remainder 0 to 999, padded to three digits: 9 gives .009, 99 gives .099, 999 stays .999.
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

	public Boolean isEnabled() {
		return false;
	}

	public String getStatusCodeB() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	/**
	 * Same layout as formatElapsedClock: HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
	 */
	public String formatClockMillis() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		long hours = (seconds / 3600) % 24;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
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


}
