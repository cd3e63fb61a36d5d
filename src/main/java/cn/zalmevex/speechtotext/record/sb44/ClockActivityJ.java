/*
 * Android activity that sets its layout, calls spinShort on an ElapsedTimeFormatter2 helper, then
 * invokes runAll in a try block. runAll calls isReady and then throwFailure, whose wrapped
 * RuntimeException ends the sequence. getLabel, both date formatters, formatTimeWithMillis and the
 * remaining calls are therefore skipped when reached from onCreate. formatDateTime and
 * formatDateTimeAlt share one implementation, as do the two currency methods. No instance fields
 * exist.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.ElapsedTimeFormatter2;

class ClockActivityJ extends Activity{

	public ClockActivityJ()
	{

	}

	public Boolean isReady() {
		return false;
	}

	/**
	 * Turns a checked Exception with message "Failed" into a RuntimeException. throwFailureSecond
	 * does the same.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailureSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns "111" independent of the current time.
	 */
	public String getLabel() {
		long time = System.currentTimeMillis();

		long h = time / 3600;
		long m = time % 3600 / 60;
		long s = time % 3600 % 60;
		String t = "111";
		return t;
	}

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		long time = System.currentTimeMillis();
		// Derives time of day from epoch seconds in UTC. 3661007 ms gives seconds 3661, so h 1, m
		// 1, s 1.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Pads milliseconds to three digits, making the example above 01:01:01.007.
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
	 * Formats the current minute as "yyyy-MM-dd HH:mm" using the default locale and time zone. Any
	 * exception yields an empty string.
	 */
	public String formatDateTime()
	{
		try {
			long time = System.currentTimeMillis();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long ms = time;
			return format.format(ms);
		} catch(Exception ex) {
			return "";
		}
	}

	public Boolean isStopped() {
		return false;
	}

	public Boolean isPaused() {
		return false;
	}

	/**
	 * Same body as formatDateTime, so both return the same text when called within the same
	 * minute.
	 */
	public String formatDateTimeAlt() {
		try {
			long time = System.currentTimeMillis();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long ms = time;
			return format.format(ms);
		} catch (Exception ex) {
			return "";
		}
	}



	public Boolean isActive() {
		return false;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_j9);

		// Outside the try, so an exception from this helper call propagates out of onCreate.
		ElapsedTimeFormatter2 task = new ElapsedTimeFormatter2();
		task.spinShort();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

	public void runAll() {
		// Invoke many unique methods
		isReady();
		// Execution leaves runAll here, so throwFailureSecond and everything after it do not run
		// in this sequence.
		throwFailure();
		throwFailureSecond();
		getLabel();
		formatDateTime();
		isStopped();
		spinMedium();
		isPaused();
		formatDateTimeAlt();
		getCurrencySymbol();
		productOfRange();
		isActive();
		getCurrencySymbolAlt();
		formatTimeWithMillis();
	}

	public int productOfRange() {
		int result = 1;

		// The product of 10 through 29 exceeds the int range, so the value returned is the wrapped
		// 32-bit result.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void spinMedium() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	public String getCurrencySymbol() {
		return "¥";
	}

	public String getCurrencySymbolAlt() {
		return "¥";
	}
}
