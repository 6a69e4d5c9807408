/*
 * Checks FirebaseHelper against the RemoteConfig class and the FirebaseMessaging stub under
 * Robolectric. It covers the getters before and after init, that init leaves RemoteConfig unset in
 * a process named package + ":push", and the time-zone offset with the daily push topic built from
 * it.
 */
package com.calbetor.lib.firebase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.TimeZone;

/** Remote settings, time zone and the daily push topic. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void notInitialized() throws Exception {
        // RemoteConfig is static and outlives a test: start each one before init.
        for (Field field : RemoteConfig.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Booleans go back to false and every other field to null, the state before init;
            // set(null, …) works only because every RemoteConfig field is static.
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }

    /**
     * Reads one key through all four getters; the double is compared exactly, with delta 0.
     */
    private static void assertGetters(long l, boolean b, double d, String s, String key) {
        assertEquals(l, FirebaseHelper.getRemoteLong(key));
        assertEquals(b, FirebaseHelper.getRemoteBoolean(key));
        assertEquals(d, FirebaseHelper.getRemoteDouble(key), 0);
        assertEquals(s, FirebaseHelper.getRemoteString(key));
    }

    @Test
    public void gettersGiveDefaultsOnlyAfterInit() {
        // Before init even a key that has a default reads as empty or zero.
        assertGetters(0, false, 0, "", "config068");
        FirebaseHelper.init(context);
        // config068's default 43200 parses as both long and double. Further down, "1.5" fails long
        // parsing and gives 0, and "true" counts only as a boolean.
        assertGetters(43200, false, 43200, "43200", "config068");
        assertGetters(0, false, 1.5, "1.5", "InterstitialCoverTime");
        assertGetters(0, true, 0, "true", "config048");
        // A key with no default reads as "", and so as 0 and false.
        assertGetters(0, false, 0, "", "noSuchKey");
    }

    @Test
    public void initInAnotherProcessDoesNothing() {
        // Makes the only running process this pid, named package + ":push", so FirebaseHelper
        // finds itself outside the main process.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(context.getPackageName() + ":push", Process.myPid(), null)));
        FirebaseHelper.init(context);
        assertTrue(RemoteConfig.needsInit());
    }

    @Test
    public void gmtAndPushTopic() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            // Asia/Kolkata is GMT+5:30, and getGMT gives 5, so the half hour is dropped.
            assertEquals(5, FirebaseHelper.getGMT());
            // Before init, turning push on subscribes to nothing.
            FirebaseHelper.setPushStatus(true);
            assertEquals(Collections.emptySet(), FirebaseMessaging.getInstance().getSubscribedTopics());

            FirebaseHelper.init(context);
            FirebaseHelper.setPushStatus(true);
            // With offset 5 the daily topic is "daily1_5".
            assertEquals(Collections.singleton("daily1_5"), FirebaseMessaging.getInstance().getSubscribedTopics());
            FirebaseHelper.setPushStatus(false);
            assertEquals(Collections.emptySet(), FirebaseMessaging.getInstance().getSubscribedTopics());
        } finally {
            // Restores the zone so that later tests do not run on Kolkata time.
            TimeZone.setDefault(zone);
        }
    }
}
