/*
 * Android activity that sets its layout, calls spinShort on a TimestampHelper2 helper, then runs
 * runAll inside a try. Here runAll completes twelve calls before throwing. The status checks,
 * formatTimeWithMillis, getLabel, formatDateTime, the three int-wrapping products and
 * getCurrencySymbol all run. Only then does throwFailure raise the RuntimeException that onCreate
 * catches. formatDateTimeAlt, listed last, is therefore never reached from runAll. The class holds
 * no fields.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.TimestampHelper2;

class ClockActivityL extends Activity{

	public ClockActivityL()
	{

	}



	public Boolean isReady() {
		return false;
	}

	public Boolean isPaused() {
		return false;
	}

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		long time = System.currentTimeMillis();
		// Hours come from epoch seconds modulo 24, so they give the UTC hour of day. Example:
		// 86399999 ms gives seconds 86399, h 23, m 59, s 59.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Pads milliseconds to three digits. The example above has ms 999, giving 23:59:59.999,
		// while ms 7 would give .007.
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

	/**
	 * Returns "111" whatever the current time.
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
	 * Formats the current minute as "yyyy-MM-dd HH:mm" in the default locale and time zone. An
	 * exception gives an empty string.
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

	public Boolean isActive() {
		return false;
	}

	public Boolean isVisible() {
		return false;
	}

	/**
	 * Wraps a checked Exception with message "Failed" in a RuntimeException that unwinds runAll.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same body as formatDateTime. It sits after throwFailure in runAll, so it does not run from
	 * there.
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

	public void runAll() {
		isReady();
		isPaused();
		formatTimeWithMillis();
		isStopped();
		getLabel();
		formatDateTime();
		productOfRange();
		getCurrencySymbol();
		isActive();
		productOfRangeSecond();
		isVisible();
		productOfRangeThird();
		// All twelve calls above have finished by this point. This one throws, so
		// formatDateTimeAlt below never runs here.
		throwFailure();
		formatDateTimeAlt();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_l11);

		// Runs before the try, so an exception from this helper call is not caught by onCreate.
		TimestampHelper2 task = new TimestampHelper2();
		task.spinShort();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

	public int productOfRange() {
		int result = 1;

		// The product of 10 through 29 overflows int and wraps. productOfRangeSecond and
		// productOfRangeThird compute the same value.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public String getCurrencySymbol() {
		return "¥";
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
}
