/*
 * Runs an empty ten-step loop and returns, with no state or result.
 */
package cn.zalmevex.speechtotext.record.fb31;

public class TimeHelper {

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
