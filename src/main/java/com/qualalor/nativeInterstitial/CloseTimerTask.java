package com.qualalor.nativeInterstitial;

import java.util.TimerTask;

/**
 * The close timer of the native interstitial: closes the screen on the UI thread.
 */
public class CloseTimerTask extends TimerTask {
    private final NativeInterstitialActivity activity;

    public CloseTimerTask(NativeInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The Timer runs this on its own thread, so finish is handed to the UI thread.
        activity.runOnUiThread(activity::finish);
    }
}
