package com.google.android;

import android.view.animation.Animation;

import com.qualalor.nativeInterstitial.NativeInterstitialActivity;

/**
 * The open animation of the native interstitial: nothing in the screen waits on it.
 */
public class i implements Animation.AnimationListener {
    public i(NativeInterstitialActivity activity) {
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
