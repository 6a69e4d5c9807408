// Stand-in for the Facebook SDK's access token: the token of the signed-in user, kept in memory.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    /**
     * Here the token carries the user's name, which the SDK's AccessToken does not; the Profile
     * stub reads it.
     */
    final String userName;
    private final Date expires;

    public AccessToken(String token, String userId, String userName, Date expires) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }
}
