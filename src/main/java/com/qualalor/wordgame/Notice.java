/*
 * Schedules or cancels one delayed notice, using JobScheduler on Android 8.0 and later and
 * AlarmManager before that. setNotice reads a stored on/off flag and routes to openNotice or
 * closeNotice. Both paths use the fixed id 0 for the job and for the broadcast PendingIntent, so a
 * later schedule takes the place of an earlier one.
 */
package com.qualalor.wordgame;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class Notice {
    public static void setNotice(Context context,long time){
        if (context==null){
            return;
        }
        if (isOpen(context)){
            openNotice(context,time);
        }else{
            closeNotice(context);
        }
    }
    public static boolean isOpen(Context context) {
        try {
            SharedPreferences pref = context.getSharedPreferences("notice", Context.MODE_PRIVATE);
            // Defaults to on when the flag was never stored, and any failure reading it counts as
            // off.
            return pref.getBoolean("open", true);
        } catch (Exception e) {
            return false;
        }
    }

    public static void openNotice(Context context, long time) {
        // Mirrors clear; a new schedule replaces the old one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobScheduler mScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // time is a delay in milliseconds: 3600000 lets the job run no sooner than an hour
            // later.
            if (mScheduler != null)
                mScheduler.schedule(new JobInfo.Builder(0, new ComponentName(context, NoticeJobService.class))
                        .setMinimumLatency(time).build());
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null)
                return;
            Intent intent = new Intent(context, NoticeReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The wakeup time is wall-clock now plus the delay, so 3600000 fires about an hour
            // later and wakes a sleeping device.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
        }
    }

    public static void closeNotice(Context context) {
        clear(context);
    }

    private static void clear(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobScheduler mScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (mScheduler != null)
                mScheduler.cancel(0);
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null)
                return;
            Intent intent = new Intent(context, NoticeReceiver.class);
            // FLAG_NO_CREATE returns null when no matching intent exists, so cancelling is skipped
            // if nothing was scheduled.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE);
            if (pi != null) {
                alarmManager.cancel(pi);
            }
        }
    }
}
