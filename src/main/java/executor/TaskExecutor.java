/*
 * Provides one shared thread pool for plain runnables and AsyncTasks. The core size equals the CPU
 * count and the maximum is twice that plus one, so 4 CPUs give 4 and 9. Extra threads end after 20
 * idle seconds. A SynchronousQueue stores no tasks, so a submission while all maximum threads are
 * busy is rejected. execute catches and prints that rejection, while executeAsyncTask lets it
 * reach the caller.
 */
package executor;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static ExecutorService executor;


    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(
            cpuCount,
            cpuCount * 2 + 1,
            20,
            TimeUnit.SECONDS,
            new SynchronousQueue<>()
        );
    }

    public static void execute(Runnable runnable) {

        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static <Params, Progress, Result> void executeAsyncTask(AsyncTask<Params, Progress, Result> asyncTask, Params... params)  {
        // From API level 11 the task runs on the shared pool; older releases fall back to
        // AsyncTask's own execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(executor, params);
        } else {
            asyncTask.execute(params);
        }
    }
}
