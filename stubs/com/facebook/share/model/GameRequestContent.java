// Stand-in for the Facebook SDK's game request content: keeps the request as the extras of the
// request screen's Intent ("message", "to", "action_type").
package com.facebook.share.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestContent {
    public enum ActionType {
        SEND
    }

    private final Bundle extras;

    private GameRequestContent(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setMessage(String message) {
            extras.putString("message", message);
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            extras.putStringArrayList("to", new ArrayList<>(recipients));
            return this;
        }

        public Builder setActionType(ActionType actionType) {
            extras.putString("action_type", actionType.name());
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(extras);
        }
    }
}
