/*
 * Declares a get method that produces a value of type V.
 */
package app.effect

interface Supplier<V> {
    fun get(): V
}
