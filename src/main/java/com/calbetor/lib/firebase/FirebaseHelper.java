/*
 * Gives guarded access to a remote config store and a push topic switch, all through RemoteConfig.
 * init sets it up only in the process named after the package, and only when RemoteConfig says it
 * needs it. The getters return fixed defaults (0, false, empty string) until RemoteConfig is
 * ready, so callers may ask early.
 */
package com.calbetor.lib.firebase;

import android.content.Context;

import com.calbetor.lib.base.Tools;

import java.util.Calendar;

public class FirebaseHelper {

    public static void init(Context c) {
        if (!Tools.inProcess(c, c.getPackageName()))
            return;
        if (RemoteConfig.needsInit()) {
            RemoteConfig.init(c);
        }
    }

    public static long getRemoteLong(String key) {
        if (RemoteConfig.isReady()) {
            return RemoteConfig.getLong(key);
        }
        return 0;
    }

    public static boolean getRemoteBoolean(String key) {
        if (RemoteConfig.isReady()) {
            return RemoteConfig.getBoolean(key);
        }
        return false;
    }

    public static double getRemoteDouble(String key) {
        if (RemoteConfig.isReady()) {
            return RemoteConfig.getDouble(key);
        }
        return 0;
    }

    public static String getRemoteString(String key) {
        if (RemoteConfig.isReady()) {
            return RemoteConfig.getString(key);
        }
        return "";
    }

    /**
     * Converts the zone offset at time 0 from milliseconds to whole hours by truncating division.
     * For example, +5:30 gives 19800000 ms, then 19800 s, then 5, and -3:30 gives -3. Any
     * exception yields 0.
     */
    public static int getGMT() {
        try {
            int iLocalGMTOffset = Calendar.getInstance().getTimeZone().getOffset(0);
            iLocalGMTOffset = iLocalGMTOffset / 1000;
            return iLocalGMTOffset / 3600;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setPushStatus(boolean open) {
        // The topic is built from the hour offset, for example "daily1_8" or "daily1_-5".
        setPushStatus(open, "daily1_" + getGMT());
    }

    public static void setPushStatus(boolean open, String topic) {
        if (RemoteConfig.isPushEnabled()) {
            RemoteConfig.setPushStatus(open, topic);
        }
    }

}
