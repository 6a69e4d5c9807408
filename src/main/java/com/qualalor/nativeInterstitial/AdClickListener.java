package com.qualalor.nativeInterstitial;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The ad image of the native interstitial: opens downLoadUrl, when there is one, and closes the
 * screen.
 */
public class AdClickListener implements View.OnClickListener {
    private final NativeInterstitialActivity activity;
    private final String downLoadUrl;

    public AdClickListener(NativeInterstitialActivity activity, String downLoadUrl) {
        this.activity = activity;
        this.downLoadUrl = downLoadUrl;
    }

    @Override
    public void onClick(View v) {
        // A null or empty downLoadUrl opens nothing, and the screen closes either way.
        if (downLoadUrl != null && !downLoadUrl.isEmpty())
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl)));
        activity.finish();
    }
}
