/*
 * Queries the package manager and the activity manager about installed apps and this app's
 * foreground state, and can bring the real-time recognition screen forward. setTopApp relies on
 * isRunningForeground and acts only when no process of this app has importance 100. It then looks
 * for one of this app's tasks before starting RealTimeAsrActivity.
 */
package cn.misatix.imagetotext.module_real_time_asr.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrActivity;

import java.util.Iterator;
import java.util.List;

public class SystemHelper {
    /**
     * Returns false for a name that is blank after trimming; otherwise it scans the installed
     * package list linearly for an exact package-name match.
     */
    public static boolean appIsExist(Context context, String str) {
        if ("".equals(str.trim())) {
            return false;
        }
        Iterator<PackageInfo> it = context.getPackageManager().getInstalledPackages(8192).iterator();
        while (it.hasNext()) {
            if (it.next().packageName.equals(str)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns true only when a running process has this app's process name and an importance of
     * exactly 100.
     */
    public static boolean isRunningForeground(Context context) {
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;

    }

    public static void setTopApp(Context context) {

        if (!isRunningForeground(context)) {
            /**
             * 获取ActivityManager
             */
            ActivityManager activtyManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            /**
             * 获得当前运行的task(任务)
             */
            List<ActivityManager.RunningTaskInfo> taskInfoList = activtyManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                /**
                 * 找到本应用的 task，并将它切换到前台
                 */
                new StringBuilder().append(taskInfo.topActivity.getPackageName()).append("==").append(context.getPackageName());
                // Only the first task whose top activity belongs to this package triggers the
                // start; if none is found, nothing happens.
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {

                    new StringBuilder().append(taskInfo.id).append("");
                    Intent intent = new Intent(context, RealTimeAsrActivity.class);
                    // The new-task flag is needed because the context passed in need not be an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
            }
        }

    }

}
