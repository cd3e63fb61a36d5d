/*
 * Contract for reporting a named event with an integer code and a parameter map.
 */
package app.effect

interface EventReporter {
    fun report(eventName: String, code: Int, params: Map<String, Any>)
}
