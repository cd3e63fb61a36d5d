/*
 * Runs a task and hands any Exception it throws to onException, then calls onFinish whether the
 * task failed or not.
 */
package app.effect

class TaskWithCallbacks(
    private val task: ITask,
    private val onException: ((error: Exception) -> Unit)
    ,
    private val onFinish: () -> Unit,
)  : Runnable {
    override fun run() {
        try {
            task.run()
        } catch (e: Exception) {
            onException(e)
        }
        onFinish.invoke()
    }
}
