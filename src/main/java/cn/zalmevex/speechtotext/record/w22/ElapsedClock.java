/*
 * Holds one method whose loop makes ten empty passes and keeps no state.
 */
package cn.zalmevex.speechtotext.record.w22;

public class ElapsedClock {

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
