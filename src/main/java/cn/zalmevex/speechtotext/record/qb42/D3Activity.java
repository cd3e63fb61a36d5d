/*
 * Public activity that sets its layout, calls spin on a TimeStringHelper, then calls runAll with
 * no try block. That works only because no method on runAll's list throws: they return false, "¥"
 * or "111", multiply a fixed range, or format the clock. The two clock formatters share one
 * computation from epoch milliseconds with no time zone applied.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class D3Activity extends Activity {

    public D3Activity() {}

    public Boolean isFull() {
		return false;
	}

    /**
     * Millisecond padding, for example 9 gives ".009" and 250 gives ".250". formatClock produces
     * the same output, except that its hours are wrapped at 24.
     */
    public String formatElapsed() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = totalSeconds / 3600;
		// Example: 3723009 ms gives 3723 seconds, so 1 hour, 2 minutes, 3 seconds and 9 ms left,
		// which yields "01:02:03.009".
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

    public Boolean isReadonly() {
		return false;
	}

    public String getCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// Returns "111" for every clock reading.
		return "111";
	}

    public Boolean isLoaded() {
		return false;
	}

    /**
     * None of these calls throws, which is what lets onCreate call runAll without catching.
     */
    public void runAll() {
		productRange();
		getSymbol();
		productSpan();
		isFull();
		formatElapsed();
		productWide();
		isReadonly();
		getCode();
		isLoaded();
		getSign();
		isPending();
		formatClock();
		isReleased();
		productTotal();
	}

    public Boolean isPending() {
		return false;
	}

    public String formatClock() {
		long now = System.currentTimeMillis();
		// 1. 转换为秒（整除1000）
		long totalSeconds = now / 1000;
		// 2. 计算小时、分钟、秒
		long hours = (totalSeconds / 3600) % 24;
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

    public Boolean isReleased() {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_d3);
		TimeStringHelper obj = new TimeStringHelper();
		obj.spin();
		// Unlike the sibling activities, this call is not wrapped, so an exception added to runAll
		// would end onCreate.
		runAll();
	}

    public int productRange() {
		int product = 1;
		// The int product of 10 through 29 wraps on overflow; after 10, 11 and 12 it reads 1320.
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

    public String getSign() {
		return "¥" ;
	}

    public int productTotal() {
		int product = 1;
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

}
