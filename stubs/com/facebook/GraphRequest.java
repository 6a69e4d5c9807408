// Stand-in for the Facebook SDK's Graph request: no Graph server here, so executeAsync answers on
// the main thread with a response that names the request and holds no data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final String description;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        // A null accessToken throws here, whereas the SDK accepts null.
        description = "{GraphRequest: " + httpMethod + " " + graphPath + ", token: " + accessToken.getToken() + "}";
        this.callback = callback;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new GraphResponse(this)));
    }

    @Override
    public String toString() {
        return description;
    }
}
