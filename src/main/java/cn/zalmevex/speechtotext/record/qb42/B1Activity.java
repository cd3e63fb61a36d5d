/*
 * Activity that, on creation, sets its layout, calls spin on an ElapsedTimeHelper and then calls
 * runAll inside a try block. runAll calls formatElapsed, then failStart, which always throws, so
 * the remaining twelve calls are skipped and onCreate swallows the exception. formatElapsed and
 * formatClock turn the current epoch milliseconds into "HH:MM:SS.mmm" text by plain arithmetic,
 * with no time zone applied. The class keeps no state.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public String formatElapsed() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = totalSeconds / 3600;
		// Hours are not wrapped, so for 360000 total seconds they are 100, and the text becomes
		// "100:00:00", because %02d only sets a minimum width.
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		// The millisecond part is padded by hand to three digits: 9 gives ".009", 45 gives ".045",
		// and 250 gives ".250".
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    public void failStart() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isEnabled() {
		return false;
	}

    public Boolean isBusy() {
		return false;
	}

    public void failStop() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isVisible() {
		return false;
	}

    /**
     * failStart is the second call and always throws, so every call after it is skipped.
     */
    public void runAll() {
		formatElapsed();
		failStart();
		spinLong();
		productRange();
		isEnabled();
		isBusy();
		failStop();
		isVisible();
		getSymbol();
		formatDate();
		formatClock();
		productSpan();
		productWide();
		isOpen();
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

    public String formatClock() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = (totalSeconds / 3600) % 24;
		// With hours taken modulo 24, 90061 total seconds give 25 % 24 = 1 hour, then 61 seconds
		// left over give 1 minute and 1 second: "01:01:01".
		long remainingSeconds = totalSeconds % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		String str = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
		long millis = now % 1000;
		if (millis< 10){
			return str + ".00" + millis;
        }else if (millis < 100){
			return str + ".0" + millis;
        }else {
			return str + "." + millis;
        }
	}

    public Boolean isOpen() {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_b1);
		ElapsedTimeHelper obj = new ElapsedTimeHelper();
		// spin runs before the try block, so its exceptions are not caught here.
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
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public String getSymbol() {
		return "¥" ;
	}

    public int productSpan() {
		int product = 1;
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public int productWide() {
		int product = 1;
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

}
