/*
 * Android activity whose onCreate sets a layout, runs one call on a helper from the timestamp
 * package, then calls runAll inside a try. runAll lists the class's status, formatting and loop
 * methods in a fixed order. fail() wraps a checked exception in a RuntimeException, so only
 * isReady, spinShort and isPaused finish, and the rest of the sequence is skipped. The class holds
 * no fields; each method reads only the clock or its own locals.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import cn.zalmevex.speechtotext.record.timestamp.TimeFormatHelper;

class ClockActivityF extends Activity{

	public ClockActivityF()
	{

	}



	public Boolean isReady() {
		return false;
	}

	public Boolean isPaused() {
		return false;
	}

	/**
	 * Throws a checked Exception and at once rethrows it wrapped in a RuntimeException, so callers
	 * need no throws clause. The cause keeps the message "Failed".
	 */
	public void fail() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Boolean isStopped() {
		return false;
	}

	/**
	 * Formats the current instant as "yyyy-MM-dd HH:mm" in the default locale and time zone that
	 * SimpleDateFormat picks up. The Long passed to format is read as epoch milliseconds. Any
	 * exception yields an empty string instead of propagating.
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

	/** 获取当前时间字符串（HH:mm:ss.SSS） */
	public String formatTimeWithMillis() {
		long time = System.currentTimeMillis();
		// Works from epoch seconds, so h is the UTC hour of day, not local time. Example: time
		// 3661007 gives seconds 3661, h 1, m 1, s 1.
		long seconds = time / 1000;

		long h = (seconds / 3600) % 24;
		long m = seconds % 3600 / 60;
		long s = seconds % 3600 % 60;
		String t = String.format(Locale.CHINA,
				"%02d:%02d:%02d", h, m, s);
		long ms = time % 1000;

		// Pads the millisecond part to three digits: 7 becomes .007, 42 becomes .042 and 500 stays
		// .500. The example above ends as 01:01:01.007.
		if (ms < 10) {
			t += ".00" + ms;
		} else if (ms < 100) {
			t += ".0" + ms;
		} else {
			t += "." + ms;
		}
		return t;
	}

	public String getCurrencySymbol() {
		return "¥";
	}

	public Boolean isEnabled() {
		return false;
	}



	public Boolean isVisible() {
		return false;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_f5);

		// The helper call sits outside the try, so an exception from it is not caught here and
		// propagates out of onCreate.
		TimeFormatHelper task = new TimeFormatHelper();
		task.countToTen();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}


	/**
	 * The order matters: fail() throws, so only isReady and spinShort run before the exception
	 * is caught in onCreate.
	 */
	public void runAll()
	{
		isReady();
		spinShort();
		isPaused();
		fail();
		isStopped();
		formatDateTime();
		getCurrencySymbol();
		formatTimeWithMillis();
		spinMedium();
		isEnabled();
		productOfRange();
		isVisible();
		spinLong();
		productOfRangeSecond();
	}


	public void spinShort()
	{
		// Empty loop of 980 iterations (20 to 999) that returns nothing and changes no state.
		for(int i = 20; i < 1000; i++);
	}

	public void spinMedium() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	public int productOfRange() {
		int result = 1;

		// Multiplies 10 through 29. The true product is far beyond the int range, so Java int
		// arithmetic wraps and the result is that product reduced modulo 2^32 as a signed int.
		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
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
}
