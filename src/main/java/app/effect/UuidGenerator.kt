/*
 * Returns a new random UUID string, in the standard hyphenated form, on each call.
 */
package app.effect

import java.util.UUID

object UuidGenerator {

    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
