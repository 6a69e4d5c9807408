/*
 * Starts NativeInterstitialActivity under Robolectric with the extras the host passes: "URL" (an
 * image file path), "downLoadUrl" and "closeTimer". It checks each way the screen closes: tapping
 * the ad, which also opens the link, the close timer, and the close button. Native graphics mode
 * lets the PNG written to the temp file decode to a real bitmap.
 */
package com.qualalor.nativeInterstitial;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The native interstitial, started as the host starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeInterstitialActivityTest {

    private NativeInterstitialActivity start(boolean image, int closeTimer) throws Exception {
        File file = File.createTempFile("ad-image", ".png");
        // When image is false the temp file stays empty, so it does not decode as an image.
        if (image) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The image is 4 by 3 pixels, so a width of 4 proves that this bitmap was loaded.
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeInterstitialActivity.class)
                .putExtra("URL", file.getPath()).putExtra("downLoadUrl", "https://store.example/app")
                .putExtra("closeTimer", closeTimer);
        // setup() takes the activity through create, start, resume and visible, as the system
        // would.
        return Robolectric.buildActivity(NativeInterstitialActivity.class, intent).setup().get();
    }

    private static BitmapDrawable bg(NativeInterstitialActivity activity) {
        return (BitmapDrawable) ((ImageView) activity.findViewById(R.id.bg)).getDrawable();
    }

    @Test
    public void showsTheImageAndOpensTheUrlWhenTapped() throws Exception {
        NativeInterstitialActivity activity = start(true, 10);
        assertEquals(4, bg(activity).getBitmap().getWidth());
        // The downLoadUrl is non-empty, so the tap starts ACTION_VIEW for it and then finishes the
        // activity.
        activity.findViewById(R.id.bg).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://store.example/app", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerCloses() throws Exception {
        NativeInterstitialActivity activity = start(true, 0);
        // The close runs on a timer thread and is posted to the main thread. The loop therefore
        // waits up to 200 × 10 ms, about 2 s, idling the main looper each time until the activity
        // is finishing.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notAnImageLeavesThePlaceholderAndCloseCloses() throws Exception {
        NativeInterstitialActivity activity = start(false, 10);
        // An empty file leaves the ImageView's drawable without a bitmap, while the view still has
        // its background.
        assertNull(bg(activity).getBitmap());
        assertNotNull(activity.findViewById(R.id.bg).getBackground());
        // With closeTimer 10 nothing has closed it yet.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
