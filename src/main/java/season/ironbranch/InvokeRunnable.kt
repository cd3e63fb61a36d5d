package season.ironbranch

import vo.ValueProvider

/**
 * Adapts a ValueProvider to Runnable; any value returned is discarded.
 */
class InvokeRunnable(private val function: ValueProvider) : Runnable {
    override fun run() {
        function()
    }
}
