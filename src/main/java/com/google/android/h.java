package com.google.android;

import com.qualalor.nativeInterstitial.NativeInterstitialActivity;

import java.util.TimerTask;

/**
 * The close timer of the native interstitial: closes the screen on the UI thread.
 */
public class h extends TimerTask {
    private final NativeInterstitialActivity activity;

    public h(NativeInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}
