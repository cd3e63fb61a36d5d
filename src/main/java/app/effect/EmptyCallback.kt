/*
 * Gives onStart, onProgress and onResult empty bodies, so subclasses override only the callbacks
 * they need.
 */
package app.effect

open class EmptyCallback : Callback{
    override fun onStart() {}

    override fun onProgress(progress: Int, time: Long) {}

    override fun onResult(result: Result) {}
}
