package com.google.android;

import android.view.View;

import com.qualalor.nativeInterstitial.NativeInterstitialActivity;

/**
 * The close button of the native interstitial: closes the screen.
 */
public class f implements View.OnClickListener {
    private final NativeInterstitialActivity activity;

    public f(NativeInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
