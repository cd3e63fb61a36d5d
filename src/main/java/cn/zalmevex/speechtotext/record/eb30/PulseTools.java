/*
 * Field-free helpers: four methods format the current time as yyyy-MM-dd HH:mm with
 * SimpleDateFormat, and the rest return constants, run loops or throw. The class holds no state
 * and imposes no call order.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PulseTools {

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
			// no-op
		}
	}

	public Boolean isEnabled() {
		return false;
	}

	/**
	 * Each fail method here throws every time, wrapping a checked Exception in a RuntimeException
	 * so its signature needs no throws clause.
	 */
	public void failSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call reads the clock and builds its own formatter, so two calls straddling a minute
	 * boundary return different text; exceptions collapse to "".
	 */
	public String formatDateTimeFinal() {
		try {
			long ts = System.currentTimeMillis();
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
		} catch (Exception e) {
			return "";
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

	public void idleWait() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public Boolean isVisible() {
		return false;
	}

	public void failThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getCurrencySymbol() {
		return "¥";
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

	/**
	 * Loops from 20 to 1000 and returns nothing.
	 */
	public void idleWaitAlt() {
		int x = 20;
		while (x < 1000) {
			x++;
		}
	}

	public Boolean isActive() {
		return false;
	}

	/**
	 * Boxed Boolean, always FALSE.
	 */
	public Boolean isReady() {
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

	public String getStatusCode() {
		long timestamp = System.currentTimeMillis();
		long hours = timestamp / 3600;
		long minutes = (timestamp % 3600) / 60;
		long secs = (timestamp % 3600) % 60;
		return "111";
	}


}
