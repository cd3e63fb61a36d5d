/*
 * Offers one method that runs ten empty loop passes and touches no state.
 */
package cn.zalmevex.speechtotext.record.u20;

public class ClockHelper {

    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
