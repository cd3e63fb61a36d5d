/*
 * Android activity whose onCreate sets its layout, runs spinShort on a DateTimeHelper, then calls
 * runAll inside a try. Of runAll's fourteen calls, only spinShort and productOfRange finish.
 * throwFailure, third in line, raises a RuntimeException that onCreate catches, so formatting
 * methods such as formatTimeWithMillis and formatDateTime are not reached from there. The class
 * holds no state: its status methods return false, and both currency methods return the same
 * symbol.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.DateTimeHelper;

class ClockActivityI extends Activity{

	public ClockActivityI()
	{

	}



	/**
	 * Rethrows a checked Exception with message "Failed" as a RuntimeException, which ends runAll
	 * at its third call.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isEnabled() {
		return false;
	}

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		long time = System.currentTimeMillis();
		// Hours come from epoch seconds modulo 24, giving the UTC hour of day. For time 3661007:
		// seconds 3661, h 1, m 1, s 1.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Pads milliseconds to three digits. The example above gives ms 7, so the result is
		// 01:01:01.007.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	public void runAll() {
		spinShort();
		productOfRange();
		throwFailure();
		isEnabled();
		getCurrencySymbol();
		getCurrencySymbolAlt();
		spinLong();
		productOfRangeSecond();
		formatTimeWithMillis();
		isActive();
		isVisible();
		isCancelled();
		formatDateTime();
		spinMedium();
	}

	public Boolean isActive() {
		return false;
	}

	public Boolean isVisible() {
		return false;
	}

	public Boolean isCancelled() {
		return false;
	}

	/**
	 * Formats the current instant as "yyyy-MM-dd HH:mm" in the default locale and time zone. An
	 * exception yields an empty string.
	 */
	public String formatDateTime() {
		try {
			long time = System.currentTimeMillis();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long ms = time;
			return format.format(ms);
		} catch (Exception ex) {
			return "";
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_i8);

		// Runs before the try, so an exception from this helper call is not caught by onCreate.
		DateTimeHelper task = new DateTimeHelper();
		task.spinShort();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

	public void spinShort() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	/**
	 * Multiplies 10 through 29 in int arithmetic. The product overflows and wraps, and
	 * productOfRangeSecond returns the same value.
	 */
	public int productOfRange() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public String getCurrencySymbol() {
		return "¥";
	}

	/**
	 * Returns the same symbol as getCurrencySymbol.
	 */
	public String getCurrencySymbolAlt() {
		return "¥";
	}

	public void spinLong() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	public int productOfRangeSecond() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void spinMedium() {
		for (int i = 20; i < 1000; i++) {
		}
	}
}
