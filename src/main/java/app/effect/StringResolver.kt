/*
 * Contract for resolving a key, which may be null, to a string that may also be null.
 */
package app.effect

interface StringResolver {
    fun resolve(key: String?): String?
}
