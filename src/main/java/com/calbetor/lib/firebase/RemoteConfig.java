/*
 * Keeps one process-wide Firebase Remote Config and Messaging pair in static fields, set by init,
 * and reads every setting as a string that is then parsed to a number or boolean. init seeds the
 * defaults from the JSON object in AdConsf.ConstantConf, then starts a fetch and sets ready when
 * the fetch completes. Before init the getters give "", 0 or false. setPushStatus needs init
 * first, because messaging stays null until then.
 */
package com.calbetor.lib.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualalor.wordgame.AdConsf;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Remote settings (defaults: AdConsf.ConstantConf) and push topics over Firebase.
 */
public class RemoteConfig {
    private static FirebaseRemoteConfig remoteConfig;
    private static FirebaseMessaging messaging;
    private static boolean ready;

    public static boolean needsInit() {
        return remoteConfig == null;
    }

    public static void init(Context context) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        try {
            JSONObject conf = new JSONObject(AdConsf.ConstantConf);
            for (Iterator<String> keys = conf.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // JSON numbers and booleans become their text, e.g. 43200 gives "43200", so every
                // default is a string.
                defaults.put(key, conf.getString(key));
            }
        } catch (JSONException e) {
            // Keys read before the error stay in the defaults, and init goes on.
            Log.e("RemoteConfig", "bad default config", e);
        }
        remoteConfig.setDefaultsAsync(defaults);
        // Ready once the fetch has completed, whatever its outcome: the defaults stand where it
        // brings nothing.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> ready = true);
        messaging = FirebaseMessaging.getInstance();
    }

    public static boolean isReady() {
        return ready;
    }

    public static long getLong(String key) {
        try {
            // Text that is not a whole number, such as "1.5" or "", gives 0.
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true; anything else, "" included, gives false.
        return Boolean.parseBoolean(getString(key));
    }

    public static double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getString(String key) {
        return remoteConfig == null ? "" : remoteConfig.getString(key);
    }

    public static boolean isPushEnabled() {
        return messaging != null;
    }

    public static void setPushStatus(boolean open, String topic) {
        if (open) {
            messaging.subscribeToTopic(topic);
        } else {
            messaging.unsubscribeFromTopic(topic);
        }
    }
}
