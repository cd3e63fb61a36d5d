/*
 * A Hasher that ignores all input: update always returns 0, reset does nothing, and isFinished
 * stays false.
 */
package app.effect

class NullHasher : Hasher {
    override fun update(b: ByteArray, offset: Int, length: Int): Int {
        return 0
    }

    override fun reset() {
    }

    override fun isFinished(): Boolean {
        return false
    }


}
