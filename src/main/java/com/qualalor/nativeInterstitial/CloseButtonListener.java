package com.qualalor.nativeInterstitial;

import android.view.View;

/**
 * The close button of the native interstitial: closes the screen.
 */
public class CloseButtonListener implements View.OnClickListener {
    private final NativeInterstitialActivity activity;

    public CloseButtonListener(NativeInterstitialActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes without opening any link, unlike the ad image's listener.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
