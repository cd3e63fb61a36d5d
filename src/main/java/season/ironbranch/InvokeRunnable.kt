package season.ironbranch

/**
 * Adapts a function to Runnable; any value returned is discarded.
 */
class InvokeRunnable(private val function: () -> Any?) : Runnable {
    override fun run() {
        function()
    }
}
