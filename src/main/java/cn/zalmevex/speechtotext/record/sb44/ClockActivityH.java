/*
 * Android activity that sets its layout in onCreate, calls spinShort on a ClockFormatter helper,
 * then runs runAll inside a try. runAll first builds a UTC clock string with formatClock, computes
 * the int-wrapping product of 10 through 29 and fetches the fixed label. throwFailure then raises
 * a RuntimeException that onCreate catches, so the remaining ten calls, including
 * formatTimeWithMillis and formatDateTime, are not reached from there. formatClock and
 * formatTimeWithMillis compute the same string from separate clock reads, so two calls can differ
 * by the time between them.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.ClockFormatter;

class ClockActivityH extends Activity{

	public ClockActivityH()
	{

	}



	/**
	 * Builds "HH:mm:ss.SSS" from the UTC epoch, with hours wrapped at 24 (UTC hour of day).
	 */
	public String formatClock() {
		long time = System.currentTimeMillis();
		// Epoch seconds: 3661007 ms gives 3661 s, then h = 3661 / 3600 % 24 = 1, m = 61 / 60 = 1
		// and s = 61 % 60 = 1.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Zero-pads milliseconds to three digits, so 7 gives .007 and 42 gives .042. Values of 100
		// or more are appended unchanged.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	/**
	 * Returns "111" no matter what the clock reads.
	 */
	public String getLabel() {
		long time = System.currentTimeMillis();

		long h = time / 3600;
		long m = time % 3600 / 60;
		long s = time % 3600 % 60;
		String t = "111";
		return t;
	}

	/**
	 * Wraps a checked Exception with message "Failed" in a RuntimeException. This is the first
	 * call in runAll that ends the sequence.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isStopped() {
		return false;
	}

	public Boolean isReady() {
		return false;
	}

	public Boolean isVisible() {
		return false;
	}

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		// Same computation as formatClock. Time 86399999 ms gives seconds 86399, h 23, m 59, s 59
		// and ms 999, so the result is 23:59:59.999.
		long time = System.currentTimeMillis();
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Padding keeps the fraction three digits wide: ms 9 becomes .009 and ms 99 becomes .099.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	public void throwFailureSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void runAll() {
		formatClock();
		productOfRange();
		getLabel();
		throwFailure();
		isStopped();
		isReady();
		isVisible();
		formatTimeWithMillis();
		throwFailureSecond();
		getCurrencySymbol();
		spinShort();
		throwFailureThird();
		isCancelled();
		formatDateTime();
	}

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

	public void spinShort() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	public void throwFailureThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isCancelled() {
		return false;
	}

	/**
	 * Formats the current minute as "yyyy-MM-dd HH:mm" in the default locale and time zone. Any
	 * exception returns an empty string.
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
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_h7);

		// This call runs outside the try, so an exception here is not caught by the handler below.
		ClockFormatter task = new ClockFormatter();
		task.spinShort();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}
}
