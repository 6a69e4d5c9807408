package com.google.android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualalor.nativeInterstitial.NativeInterstitialActivity;

/**
 * The ad image of the native interstitial: opens downLoadUrl, when there is one, and closes the
 * screen.
 */
public class g implements View.OnClickListener {
    private final NativeInterstitialActivity activity;
    private final String downLoadUrl;

    public g(NativeInterstitialActivity activity, String downLoadUrl) {
        this.activity = activity;
        this.downLoadUrl = downLoadUrl;
    }

    @Override
    public void onClick(View v) {
        if (downLoadUrl != null && !downLoadUrl.isEmpty())
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl)));
        activity.finish();
    }
}
