/*
 * Displays an ad image decoded from the file path in the intent's URL extra, with a close button,
 * a click handler given the download address, and a timer task scheduled from the closeTimer
 * extra; an open animation then plays on the root view's container.
 */
package com.qualalor.nativeInterstitial;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;

public class NativeInterstitialActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.native_interstitial_view);
		findViewById(R.id.btn_close).setOnClickListener(new CloseButtonListener(this));
		String url = getIntent().getStringExtra("URL");
		final String downLoadUrl = getIntent().getStringExtra("downLoadUrl");
		int duration = getIntent().getIntExtra("closeTimer",10);
		ImageView im = findViewById(R.id.bg);
		try
		{
			im.setImageBitmap(BitmapFactory.decodeFile(url));
		}
		catch(Exception e)
		{
			// the ad image is optional; keep the view without it
		}
		im.setOnClickListener(new AdClickListener(this, downLoadUrl));
		// closeTimer is in seconds with a default of 10, so the delay is 10 × 1000 = 10000 ms;
		// java.util.Timer runs the task on its own background thread.
		new Timer().schedule(new CloseTimerTask(this), duration * 1000);
		Animation jumpAnim = AnimationUtils.loadAnimation(this, R.anim.ad_open_view);
		jumpAnim.setAnimationListener(new OpenAnimationListener(this));
		// Animating the parent moves the root view along with it.
		ViewGroup parent = (ViewGroup)findViewById(R.id.root).getParent();
		parent.startAnimation(jumpAnim);
	
	}

	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
	}

}
