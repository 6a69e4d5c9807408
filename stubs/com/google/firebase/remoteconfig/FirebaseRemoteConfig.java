// Stand-in for Firebase Remote Config, Google's service: it holds the defaults it is given, and
// there is no server here, so a fetch brings no new values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
        return new Task<>();
    }

    /** No server answers, so no new values are activated. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>();
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
