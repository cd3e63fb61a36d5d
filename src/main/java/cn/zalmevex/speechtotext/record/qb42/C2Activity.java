/*
 * Activity that sets its layout, calls spin on a DateStampHelper, then calls runAll inside a try
 * block. runAll calls formatStamp and then failRestore, which always throws, so the other twelve
 * listed calls are skipped and onCreate swallows the exception. The methods keep no state: they
 * format the clock, return "111", "¥" or false, or multiply a fixed range.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {}

    public String formatStamp() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			// Output has a four-digit year, month, day, 24-hour hour and minute in the default
			// time zone; an exception gives "".
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void failRestore() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public String getCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// Returns "111" whatever the clock reads.
		return "111";
	}

    public Boolean isIdle() {
		return false;
	}

    public String formatDate() {
		try {
			long timestamp = System.currentTimeMillis();
			Date date = new Date(timestamp);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return format.format(date);
		}catch (Exception e){
			return "";
		}
	}

    public void runAll() {
		formatStamp();
		// This call always throws, so the calls after it never run from here.
		failRestore();
		spinLong();
		getMark();
		getCode();
		isIdle();
		getSign();
		formatDate();
		productRange();
		getTag();
		getUnit();
		getLabel();
		isClosed();
		isOnline();
	}

    public String getTag() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public String getLabel() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public Boolean isClosed() {
		return false;
	}

    public Boolean isOnline() {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_c2);
		DateStampHelper obj = new DateStampHelper();
		// spin is outside the try block, so an exception from it would leave onCreate.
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

    public String getMark() {
		return "¥" ;
	}

    public String getSign() {
		return "¥" ;
	}

    public int productRange() {
		int product = 1;
		// The int product of 10 through 29 wraps on overflow; after 10, 11 and 12 it is 1320.
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public String getUnit() {
		return "¥" ;
	}

}
