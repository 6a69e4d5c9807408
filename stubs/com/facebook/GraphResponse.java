// Stand-in for the Facebook SDK's Graph response: no Graph server here, so no data and no error.
package com.facebook;

public class GraphResponse {
    private final GraphRequest request;

    GraphResponse(GraphRequest request) {
        this.request = request;
    }

    public FacebookException getError() {
        return null;
    }

    @Override
    public String toString() {
        return "{Response: request: " + request + "}";
    }
}
