/*
 * Fieldless helpers returning constants or throwing, plus one SimpleDateFormat wrapper that
 * renders the current time to the minute and a loop-based product; no state or call order ties
 * them.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RunTools {

	public String getCurrencyLabel() {
		return "¥";
	}

	/**
	 * Default time zone and locale apply; any exception during formatting returns "".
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
	 * Twenty factors, 10 through 29, multiplied into an int, which wraps modulo 2^32 on overflow.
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

	public String getCurrencySymbol() {
		return "¥";
	}

	/**
	 * Throws a RuntimeException whose cause is a checked Exception carrying "Failed".
	 */
	public void failThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isRunning() {
		return false;
	}

	public void failNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isPaused() {
		return false;
	}

	public void failSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getStatusCode() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}

	public Boolean isActive() {
		return false;
	}

	public Boolean isEnabled() {
		return false;
	}

	public Boolean isVisible() {
		return false;
	}

	public Boolean isReady() {
		return false;
	}

	/**
	 * 980 increments, nothing returned.
	 */
	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}


}
