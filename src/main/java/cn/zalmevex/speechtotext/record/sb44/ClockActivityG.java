/*
 * Android activity that, on creation, sets its layout, calls countToTen on a timestamp-package
 * helper, then runs runAll inside a try. runAll lists fourteen calls, but throwFailureFirst raises
 * a RuntimeException as the third. Only spinShort and productOfRange complete before control
 * returns to onCreate's catch. throwFailureSecond, throwFailureThird and every later call in the
 * sequence are not reached from onCreate. The class keeps no fields.
 */
package cn.zalmevex.speechtotext.record.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import cn.zalmevex.speechtotext.record.timestamp.TimeReporter;

class ClockActivityG extends Activity{

	public ClockActivityG()
	{

	}



	/**
	 * Wraps a freshly thrown checked Exception in a RuntimeException whose cause carries the
	 * message "Failed". throwFailureSecond and throwFailureThird behave the same way.
	 */
	public void throwFailureFirst() {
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

	public Boolean isStopped() {
		return false;
	}

	/**
	 * Returns "111" whatever the current time is.
	 */
	public String getLabel() {
		long time = System.currentTimeMillis();

		long h = time / 3600;
		long m = time % 3600 / 60;
		long s = time % 3600 % 60;
		String t = "111";
		return t;
	}

	public String getCurrencySymbol() {
		return "¥";
	}



	/**
	 * Formats the current instant as "yyyy-MM-dd HH:mm" using the default locale and time zone.
	 * Any exception turns into an empty string.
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



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_g6);

		// This call is outside the try, so an exception from it propagates out of onCreate.
		TimeReporter task = new TimeReporter();
		task.countToTen();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

	public void runAll() {

		spinShort();
		productOfRange();
		// Execution leaves runAll here, so no call after this line runs.
		throwFailureFirst();
		throwFailureSecond();
		isStopped();
		spinMedium();
		throwFailureThird();
		spinLong();
		formatDateTime();
		productOfRangeSecond();
		getCurrencySymbol();
		productOfRangeThird();
		productOfRangeFourth();
		getLabel();
	}

	public void spinShort() {
		for (int i = 20; i < 1000; i++) {
		}
	}

	/**
	 * The product of 10 through 29 exceeds the int range, so the returned value is the wrapped
	 * 32-bit result. The three other productOfRange methods compute the same number.
	 */
	public int productOfRange() {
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

	public int productOfRangeThird() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public int productOfRangeFourth() {
		int result = 1;

		for (int i = 10; i < 30; i++) {
			result *= i;
		}
		return result;
	}

	public void throwFailureThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
