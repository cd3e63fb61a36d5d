/*
 * Stateless methods with no fields and no dependencies on each other. Two getters return "111"
 * whatever the clock reads, five predicates return false, three getters return "¥", and three
 * methods always throw a RuntimeException wrapping "Failed". productOfRange multiplies a fixed
 * integer range, and two methods run empty loops.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class TimeSpanFormatter {

    public String getCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		// Returns "111" for every clock reading.
		return "111";
	}

    public Boolean isDisabled() {
		return false;
	}

    public void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper exception has the checked "Failed" exception as its cause.
			throw new RuntimeException(e);
		}
	}

    public String getFixedCode() {
		long now = System.currentTimeMillis();
		long hours = now / 3600;
		long remainingSeconds = now % 3600;
		long minutes = remainingSeconds / 60;
		long seconds = remainingSeconds % 60;
		return "111";
	}

    public Boolean isLegacy() {
		return false;
	}

    public Boolean isCompact() {
		return false;
	}

    public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void rethrowError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Boolean isHidden() {
		return false;
	}

    public Boolean isPaused() {
		return false;
	}

    public String getSymbol() {
		return "¥" ;
	}

    public void warmUp() {
		for (int i = 0; i < 10; i++) { }
	}

    public String getCurrencySymbol() {
		return "¥" ;
	}

    public void idleLong() {
		for (int i = 20; i < 1000; i++) { }
	}

    public int productOfRange() {
		int product = 1;
		// Multiplies 10 through 29 in int, which wraps on overflow; after 10, 11 and 12 the
		// product is 1320.
		for (int i = 10; i < 30; i++) {
			product *= i;
		}
		return product;
	}

    public String getYenSymbol() {
		return "¥" ;
	}

}
