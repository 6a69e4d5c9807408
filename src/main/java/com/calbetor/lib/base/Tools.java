/*
 * Tells whether the calling process runs under the given name by finding its own pid in
 * ActivityManager's list of running app processes; an absent list or no entry for the pid gives
 * false.
 */
package com.calbetor.lib.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class Tools {

    /**
     * True when the calling process is the one named processName.
     */
    public static boolean inProcess(Context context, String processName) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes == null)
            return false;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid)
                return processName.equals(info.processName);
        }
        return false;
    }
}
