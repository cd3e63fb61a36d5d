/*
 * Wraps a BitValue that holds 1 for true and 0 for false, converting booleans on every read, write
 * and match.
 */
package app.effect

class BitFlag(value: Boolean) {
    private val bits: BitValue
    fun set(b: Boolean) {
        bits.setValue(toBit(b))
    }

    fun get(): Boolean {
        // Any nonzero stored value reads as true.
        return bits.getValue() != 0
    }

    fun matches(expected: Boolean, update: Boolean): Boolean {
        return bits.matches(toBit(expected), toBit(update))
    }

    private fun toBit(b: Boolean): Int {
        return if (b) 1 else 0
    }

    init {
        bits = BitValue(toBit(value))
    }
}
