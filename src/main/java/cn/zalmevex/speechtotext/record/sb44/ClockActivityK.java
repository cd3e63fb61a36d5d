/*
 * Android activity that sets its layout in onCreate, calls spinShort on a TimeStringProvider
 * helper, then runs runAll inside a try. runAll formats the local date and minute, then computes
 * the int-wrapping product of 10 through 29. throwFailure then raises a RuntimeException, so the
 * three clock formatters (formatTimeWithMillis, formatTimeOfDay and formatCurrentTime) and
 * everything after are skipped on that path. Those three methods share one body: each reads the
 * clock once and builds an HH:mm:ss.SSS string for the UTC hour of day. Separate calls may
 * therefore differ by the milliseconds between them. No fields are kept between calls.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.TimeStringProvider;

class ClockActivityK extends Activity{

	public ClockActivityK()
	{

	}



	/**
	 * Uses SimpleDateFormat's default locale and time zone. The Long argument is read as epoch
	 * milliseconds, and any exception makes the result an empty string.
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

	/**
	 * Wraps a checked Exception with message "Failed" in a RuntimeException. As the third call in
	 * runAll, it ends the sequence.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		long time = System.currentTimeMillis();
		// Epoch seconds give the UTC hour: 3661007 ms yields seconds 3661, h 1, m 1, s 1.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Pads milliseconds to three digits, so the example above becomes 01:01:01.007.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	public Boolean isStopped() {
		return false;
	}

	public Boolean isPaused() {
		return false;
	}

	/**
	 * Produces the same "HH:mm:ss.SSS" string as formatTimeWithMillis, with hours wrapped at 24 (UTC
	 * hour of day).
	 */
	public String formatTimeOfDay() {
		long time = System.currentTimeMillis();
		// Example with time 45296789 ms: seconds 45296, h 12, m 34, s 56 and ms 789, giving
		// 12:34:56.789.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// A three-digit ms such as 789 is appended unchanged. Smaller values get one or two
		// leading zeros.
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

	/**
	 * Identical to formatTimeWithMillis and formatTimeOfDay. A change to the output format must be
	 * made in all three to keep their strings alike.
	 */
	public String formatCurrentTime() {
		long time = System.currentTimeMillis();
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// For ms 5 the suffix is .005; for ms 50 it is .050.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	public Boolean isCancelled() {
		return false;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_k10);

		// This call is outside the try, so an exception from the helper propagates out of
		// onCreate.
		TimeStringProvider task = new TimeStringProvider();
		task.spinShort();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

	public void runAll() {
		formatDateTime();
		productOfRange();
		// Execution leaves runAll here, so no later call in the list runs.
		throwFailure();
		formatTimeWithMillis();
		productOfRangeSecond();
		isStopped();
		productOfRangeThird();
		isPaused();
		spinShort();
		formatTimeOfDay();
		throwFailureSecond();
		spinLong();
		formatCurrentTime();
		isCancelled();
	}

	public int productOfRange() {
		int result = 1;

		// Multiplies 10 through 29. The int product wraps past 2^31 - 1, and productOfRangeSecond
		// and productOfRangeThird return the same value.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeSecond() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeThird() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void spinShort() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	public void spinLong() {
		for (int i = 20; i < 1000; i++) {
		}
	}
}
