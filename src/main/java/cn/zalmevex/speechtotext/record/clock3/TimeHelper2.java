/*
 * Runs an empty ten-step loop and returns, with no state or result.
 */
package cn.zalmevex.speechtotext.record.clock3;

public class TimeHelper2 {

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
