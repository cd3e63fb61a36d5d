/*
 * Clock helpers and constant helpers with no fields. One method renders the UTC hour-of-day clock
 * as HH:mm:ss.SSS, two format the current time to the minute through SimpleDateFormat, and five
 * return the fixed string "111"; the rest run loops or throw. Each clock read is separate, so call
 * order and shared state play no part.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SymbolTools {

	public String getStatusCodeD() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	/**
	 * Fresh formatter per call, default time zone; exceptions yield "".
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
	 * Multiplies 10 through 29 into an int from 1; overflow wraps silently under Java int rules.
	 */
	public int productOfRange() {
		int total = 1;
		for (int i = 10; i < 30; i++) {
			total *= i;
		}
		return total;
	}

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public String getStatusCode() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	/**
	 * Wraps a checked "Failed" Exception in a RuntimeException and throws it on every call.
	 */
	public void failThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String formatDateTimeAlt() {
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

	public String getCurrencySymbol() {
		return "¥";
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

		// Locale.CHINA is passed explicitly, so the %02d fields don't follow the device's default
		// locale.
		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
		long ms = timestamp % 1000;
		// Three-digit padding: 4 gives .004, 40 gives .040, 400 stays .400.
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
	 * Counts a local from 20 to 1000 and returns nothing.
	 */
	public void idleWaitAlt() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public String getStatusCodeC() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public void failSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getStatusCodeB() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	/**
	 * Fixed result "111".
	 */
	public String getStatusCodeE() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}


}
