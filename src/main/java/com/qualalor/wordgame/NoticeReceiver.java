/*
 * Posts the app's reminder notification, either when its broadcast arrives or when show is called
 * directly. On API 26 and up it creates the "notice" channel on each call before building. Tapping
 * the notice opens AppActivity, and auto-cancel then removes the notice.
 */
package com.qualalor.wordgame;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Shows the reminder when the alarm set by Notice fires (below API 26; NoticeJobService on 26+).
 */
public class NoticeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        show(context);
    }

    static void show(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service there is nothing to post to, so nothing is shown.
        if (manager == null)
            return;
        String appName = context.getString(R.string.app_name);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("notice", appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "notice");
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(appName)
                .setContentText(context.getString(R.string.notice_text))
                .setContentIntent(open)
                .setAutoCancel(true);
        // The id is always 0, so a new reminder replaces one that is still showing rather than
        // adding a second.
        manager.notify(0, builder.build());
    }
}
