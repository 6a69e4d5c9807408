package com.qualalor.nativeInterstitial;

import android.view.animation.Animation;

/**
 * The open animation of the native interstitial: nothing in the screen waits on it.
 */
public class OpenAnimationListener implements Animation.AnimationListener {
    /**
     * The activity is not kept, and every callback below is empty.
     */
    public OpenAnimationListener(NativeInterstitialActivity activity) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
