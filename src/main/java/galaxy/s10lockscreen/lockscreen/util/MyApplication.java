package galaxy.s10lockscreen.lockscreen.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import galaxy.s10lockscreen.lockscreen.R;

import java.io.InputStream;

import unnamed.AdBanner;
import unnamed.AdRequest;
import unnamed.BlurUtil;
import unnamed.LockReceiver;

/**
 * Registers the lock receiver for screen off and on, which reach only a receiver registered in
 * code, and keeps the blurred copy of the chosen background that the PIN lock shows.
 */
public class MyApplication extends Application {

    public static Bitmap blurredBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(LockReceiver.getInstance(), filter);
        blurredBackground = BlurUtil.blur(this, loadBackground(this), 25);
    }

    /**
     * The background the settings chose: the bundled image, or the imported one at background_uri;
     * b2 when nothing is saved or the imported one cannot be read.
     */
    public static Bitmap loadBackground(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.getBoolean("background_resource_boolean", true)) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(preferences.getString("background_uri", "")))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), preferences.getInt("background_resource_id", R.drawable.b2));
    }

    /** Asks the ad service for a banner in the container. */
    public static void loadBannerAd(Activity activity, FrameLayout container, int count) {
        AdBanner banner = new AdBanner(activity);
        container.addView(banner);
        banner.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
