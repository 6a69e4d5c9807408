/*
 * Checks the reminder. Notice.setNotice schedules job 0 with the given delay, or cancels it when
 * the "open" flag in the "notice" preferences is false. Starting NoticeJobService posts one
 * notification titled with the app name.
 */
package com.qualalor.wordgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The reminder notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setNoticeSchedulesOrCancelsJobZero() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // A null context must not throw; the next call puts the 5000 ms delay on job 0.
        Notice.setNotice(null, 5000);
        Notice.setNotice(context, 5000);
        assertEquals(5000, scheduler.getPendingJob(0).getMinLatencyMillis());

        context.getSharedPreferences("notice", Context.MODE_PRIVATE).edit().putBoolean("open", false).commit();
        Notice.setNotice(context, 5000);
        assertNull(scheduler.getPendingJob(0));
    }

    @Test
    public void firingShowsOneNotification() {
        // NoticeJobService does not read its parameters, so null is passed.
        Robolectric.setupService(NoticeJobService.class).onStartJob(null);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The title comes from R.string.app_name, expected to read "Word Game".
        assertEquals("Word Game", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
