/*
 * Stateless helpers that render the system clock as text, either as a minute-precision date-time
 * via SimpleDateFormat or as an HH:mm:ss.SSS clock built by hand, beside methods that return fixed
 * values, run empty loops or throw. With no fields, calls share no state and need no order, and
 * each one reads the clock afresh.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActionF2 {

	/**
	 * Runs ten empty iterations and returns nothing.
	 */
	public void spinTen() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public void idleWaitHigh() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public String getCurrencySymbol() {
		return "¥";
	}

	/**
	 * Builds a new SimpleDateFormat on each call, using the default time zone and locale; any
	 * exception yields an empty string instead of propagating.
	 */
	public String formatDateTimeAlt() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public String formatElapsedClock() {
		long timestamp = System.currentTimeMillis();
		// Hours are not wrapped at 24, so 90061005 ms gives 25:01:01.005; %02d sets only a minimum
		// width, so bigger hour counts print in full.
		long seconds = timestamp / 1000;
		long hours = seconds / 3600;
		long minutes = (seconds % 3600) / 60;
		long secs = (seconds % 3600) % 60;

		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
		long ms = timestamp % 1000;
		// Pads the millisecond remainder (0 to 999) to three digits: 7 gives .007, 45 gives .045,
		// 123 stays .123.
		if (ms < 10) {
			timeStr += ".00" + ms;
		} else if (ms < 100) {
			timeStr += ".0" + ms;
		} else {
			timeStr += "." + ms;
		}

		return timeStr;
	}

	public Boolean isRunning() {
		return false;
	}

	/**
	 * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
	 */
	public void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String formatDateTime() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
		}
	}

	public String getStatusCodeA() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public String formatClockMillis() {
		long timestamp = System.currentTimeMillis();
		long seconds = timestamp / 1000;
		// Wrapping at 24 makes this the UTC hour of day, unlike formatElapsedClock.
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

	public String getStatusCodeB() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public String getStatusCodeC() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public Boolean isVisible() {
		return false;
	}

	public Boolean isReady() {
		return false;
	}

	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public Boolean isEnabled() {
		return false;
	}


}
