/*
 * Routes tasks through named interceptors and runs any task that none of them claims on an
 * executor. While a task runs, it is tracked by its id so that it can be cancelled. commit offers
 * the task to every interceptor and prepares PriorityTask instances. It then submits a wrapper
 * that registers the task, runs it and unregisters it. callInExecutor skips interceptors and
 * tracking and reports through callbacks instead. destroy shuts down the executor when the builder
 * asked for it and cancels whatever is still registered.
 */
package app.effect

import bytedance.speech.main.DefaultExecutorService
import bytedance.speech.main.PriorityTask

class TaskManager private constructor(private var needShutDown: Boolean, var executor: ExecutorService) {
    private val interceptions: SharedMutableMap<String, BaseInterceptor> = SharedMutableMap()
    /**
     * Holds only tasks currently inside commit's wrapper, so cancelAllTask and cancelTask never
     * reach tasks started by callInExecutor.
     */
    private val executingTask: SharedMutableMap<String, ITask> = SharedMutableMap(true)

    fun cancelAllTask() {
        if (!executingTask.isEmpty()) {
            for ((_, task) in executingTask) {
                task.cancel()
            }
        }
        // Clearing after cancelling means a cancelled task's own later remove finds nothing and
        // does no harm.
        executingTask.clear()
    }

    fun cancelTask(taskId: String) {
        if (executingTask.containsKey(taskId)) {
            executingTask[taskId]?.run {
                this.cancel()
                executingTask.remove(taskId)
            }
        }
    }

    fun addInterception(name: String, interceptor: BaseInterceptor) {
        interceptions[name] = interceptor
    }

    fun enableInterception(name: String, enable: Boolean) {
        interceptions[name]?.run {
            setEnable(enable)
            interceptions[name] = this
        }
    }

    fun commit(task: ITask) {
        // Every interceptor sees the task; if any of them takes it, it is not run here
        var intercepted = false
        for (i in interceptions.values) {
            if (i.intercept(task)) {
                intercepted = true
            }
        }
        // Preparation happens after the interceptors have seen the task, and whether or not any of
        // them took it.
        if (task is PriorityTask) {
            task.prepare()
        }
        if (!intercepted) {
            executor.execute(object : Runnable {
                override fun run() {
                    // Two tasks sharing an id share one entry: the second replaces the first, and
                    // whichever finishes first removes it.
                    executingTask[task.getTaskId()] = task
                    task.run()
                    executingTask.remove(task.getTaskId())
                }
            })
        }
    }

    fun callInExecutor(
        task: ITask,
        onFinish: () -> Unit,
        onException: (Exception) -> Unit,
    ) {
        this.executor.execute(TaskWithCallbacks(task, onException, onFinish))
    }

    fun destroy() {
        if (needShutDown) {
            executor.shutdown()
        }
        // Runs after shutdown, so tasks still registered at that point are cancelled.
        cancelAllTask()
    }

    fun getInterceptions(): Map<String, BaseInterceptor> {
        return interceptions.toMap()
    }

    class Builder {
        var needShutDown = false
        var executor: ExecutorService? = null

        fun withExecutor(executor: ExecutorService): Builder {
            this.executor = executor
            return this
        }

        fun withNeedShutDown(needShutDown: Boolean): Builder {
            this.needShutDown = needShutDown
            return this
        }

        fun build(): TaskManager {
            // Without an executor a DefaultExecutorService is made, which is always shut down
            // on destroy.
            return TaskManager(this.needShutDown || this.executor == null,
                this.executor ?: DefaultExecutorService())
        }
    }

    companion object {
        fun createDefault(): TaskManager {
            return Builder().build()
        }
    }
}
