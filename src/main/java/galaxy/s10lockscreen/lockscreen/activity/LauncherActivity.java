/*
 * Shows a full-screen splash, loads an ad and then hands off to Permission_activity. onCreate
 * initializes the ad library and starts loading. onAdLoaded shows the ad and cancels any pending
 * timed launch, onAdClosed cancels the timer and opens the next screen, and onAdFailedToLoad
 * schedules the launch on the handler. delayedLaunchTask is the state these paths share.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import galaxy.s10lockscreen.lockscreen.Permission_activity;
import galaxy.s10lockscreen.lockscreen.R;

import unnamed.AdController;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdUnitIds;
import unnamed.MobileAds;

/**
 * Splash screen that moves on to Permission_activity either from the listener's onAdClosed() or
 * 2000 ms after onAdFailedToLoad(int).
 */
public class LauncherActivity extends AppCompatActivity {
    private AdController adController;
    Runnable delayedLaunchTask;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView; calling it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adController = createAdController();
        loadAd();
        this.handler = new Handler();
    }

    private AdController createAdController() {
        AdController adController = new AdController(this);
        adController.setAdUnitId(AdUnitIds.launcherAdUnitId);
        // Each callback runs as an inner class and reaches the activity's handler and task through
        // LauncherActivity.this.
        adController.setAdListener(new AdListener() {
            public void onAdClosed() {
                LauncherActivity.this.handler.removeCallbacks(LauncherActivity.this.delayedLaunchTask);
                LauncherActivity.this.startActivity(new Intent(LauncherActivity.this, Permission_activity.class));
                LauncherActivity.this.finish();
            }

            public void onAdLoaded() {
                LauncherActivity.this.showAdIfReady();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Fall through to the next screen after a short delay
                LauncherActivity.this.delayedLaunchTask = new Runnable() {
                    public void run() {
                        LauncherActivity.this.startActivity(new Intent(LauncherActivity.this, Permission_activity.class));
                        LauncherActivity.this.finish();
                        LauncherActivity.this.handler.removeCallbacks(this);
                    }
                };
                // Example: if loading fails, Permission_activity opens 2000 ms later, unless
                // onAdClosed or showAdIfReady removes this runnable first.
                LauncherActivity.this.handler.postDelayed(LauncherActivity.this.delayedLaunchTask, 2000);
            }

            public void onAdOpened() {
            }
        });
        return adController;
    }

    private void loadAd() {
        this.adController.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    private void showAdIfReady() {
        // Shows the ad only when the controller reports it loaded; otherwise nothing happens here
        // and the flow waits on the ad callbacks.
        if (this.adController != null && this.adController.isLoaded()) {
            this.adController.show();
            // Once show() has run, the delayed launch is cancelled so the timer does not leave this
            // screen.
            this.handler.removeCallbacks(this.delayedLaunchTask);
        }
    }
}
