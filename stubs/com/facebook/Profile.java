// Stand-in for the Facebook SDK's user profile: made from the signed-in user's id and name.
package com.facebook;

import java.util.ArrayList;

public class Profile {
    private static Profile currentProfile;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile oldProfile = currentProfile;
        currentProfile = profile;
        for (ProfileTracker tracker : new ArrayList<>(ProfileTracker.tracking)) {
            tracker.onCurrentProfileChanged(oldProfile, profile);
        }
    }

    /**
     * Here the profile is built at once from the token's id and name, where the SDK fetches it
     * from the Graph API.
     */
    public static void fetchProfileForCurrentAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        setCurrentProfile(token == null ? null : new Profile(token.getUserId(), token.userName));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
