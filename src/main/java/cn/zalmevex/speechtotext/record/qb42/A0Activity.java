/*
 * Activity whose onCreate sets its layout, calls spin on a ClockHelper, then calls runAll, which
 * walks a fixed list of this class's methods. The walk ends at failAttempt, the fifth call, which
 * always throws; onCreate catches that exception, so the calls after it are not reached. Every
 * method here reads only the clock or fixed ranges, and the class has no fields.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {

    public A0Activity() {}

    public String getCode() {
		// Whatever the clock reads, the result is "111"; the values derived below do not enter it.
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public String formatDate() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			// The pattern uses the default locale and time zone, so the text follows device
			// settings; any exception gives the empty string instead.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failAttempt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isLocked() {
		return false;
	}

    public Boolean isSilent() {
		return false;
	}

    public Boolean isSecure() {
		return false;
	}

    public Boolean isMuted() {
		return false;
	}

    /**
     * failAttempt always throws, so isLocked through getBuildCode are skipped whenever runAll
     * runs.
     */
    public void runAll() {
		spinLong();
		getCode();
		formatDate();
		productRange();
		failAttempt();
		isLocked();
		isSilent();
		isSecure();
		isMuted();
		failLoad();
		formatStamp();
		isReady();
		getVersionCode();
		getBuildCode();
	}

    public void failLoad() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public String formatStamp() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public Boolean isReady() {
		return false;
	}

    public String getVersionCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public String getBuildCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_a0);
		ClockHelper obj = new ClockHelper();
		// spin runs outside the try block, so a RuntimeException from it would not be caught here.
		obj.spin();
		try {
			runAll();
		} catch (RuntimeException e) {
			// runAll always throws; the activity keeps running.
		}
	}

    public void spinLong() {
		for (int i = 20; i < 1000; i++) { }
	}

    public int productRange() {
		int product = 1;
		// Multiplies 10 through 29 in int arithmetic, which wraps on overflow; after 10, 11 and 12
		// the product is 1320.
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

}
