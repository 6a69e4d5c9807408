// Stand-in for the Facebook SDK's profile tracker: told of profile changes until stopTracking.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {
    static final List<ProfileTracker> tracking = new ArrayList<>();

    public ProfileTracker() {
        tracking.add(this);
    }

    public void stopTracking() {
        tracking.remove(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
