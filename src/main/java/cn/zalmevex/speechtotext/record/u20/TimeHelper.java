/*
 * Offers one method that runs ten empty loop passes and changes nothing.
 */
package cn.zalmevex.speechtotext.record.u20;

public class TimeHelper {

    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
