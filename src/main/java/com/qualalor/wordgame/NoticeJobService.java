package com.qualalor.wordgame;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Runs job 0, scheduled by Notice on API 26+: shows the reminder.
 */
public class NoticeJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        NoticeReceiver.show(this);
        // The reminder is shown synchronously, so false tells the scheduler the job is already
        // finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
