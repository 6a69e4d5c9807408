// Stand-in for the Facebook SDK's game request dialog: asks for the request screen
// ("com.facebook.GAME_REQUEST") for a result; its answer carries the extras "request" (id) and "to".
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog {
    static final int REQUEST_CODE = 64207;

    private final Activity activity;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.onSuccess(new Result(data));
            } else {
                callback.onCancel();
            }
        });
    }

    public void show(GameRequestContent content) {
        activity.startActivityForResult(new Intent("com.facebook.GAME_REQUEST").putExtras(content.getExtras()), REQUEST_CODE);
    }

    /**
     * Only toString shows the answer here; the SDK's Result offers getRequestId and
     * getRequestRecipients.
     */
    public static final class Result {
        private final Intent answer;

        Result(Intent answer) {
            this.answer = answer;
        }

        @Override
        public String toString() {
            return "{Result: request: " + answer.getStringExtra("request") + ", to: " + answer.getStringArrayListExtra("to") + "}";
        }
    }
}
