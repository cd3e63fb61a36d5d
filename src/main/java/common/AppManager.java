package common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities (each base screen adds itself on create and leaves on destroy);
 * exitApp finishes them all and ends the process.
 */
public class AppManager {

    /**
     * Static, so it is shared by every instance. Stack extends Vector, so each single add or
     * remove is synchronized.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    private static volatile AppManager instance;

    /**
     * Double-checked locking. volatile keeps another thread from seeing a half-built instance.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void exitApp() {
        // Walks a copy, so removeActivity calls made while finishing can't change the list being
        // walked.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        // Ends the process, so nothing runs after this.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
