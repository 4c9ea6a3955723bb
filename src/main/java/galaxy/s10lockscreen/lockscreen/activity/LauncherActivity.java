package galaxy.s10lockscreen.lockscreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import galaxy.s10lockscreen.lockscreen.Permission_activity;
import galaxy.s10lockscreen.lockscreen.R;

import unnamed.AdUnitIds;
import unnamed.ae;
import unnamed.af;
import unnamed.x;
import unnamed.z;

/**
 * Splash screen that moves on to Permission_activity either from the listener's c() or 2000 ms
 * after a(int).
 */
public class LauncherActivity extends AppCompatActivity {
    private ae adController;
    Runnable delayedLaunchTask;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_launcher);

        af.a(this, "ca-app-pub-0000000000000000~0000000000");
        this.adController = createAdController();
        loadAd();
        this.handler = new Handler();
    }

    private ae createAdController() {
        ae adController = new ae(this);
        adController.a(AdUnitIds.launcherAdUnitId);
        adController.a(new x() {
            public void c() {
                // Cancels any pending delayed launch so Permission_activity is not started a
                // second time.
                LauncherActivity.this.handler.removeCallbacks(LauncherActivity.this.delayedLaunchTask);
                Intent intent = new Intent(LauncherActivity.this, Permission_activity.class);
                LauncherActivity.this.startActivity(intent);
                LauncherActivity.this.finish();
            }

            public void a() {
                LauncherActivity.this.showAdIfReady();
            }

            public void a(int msgId) {
                super.a(msgId);
                // Fall through to the next screen after a short delay
                LauncherActivity.this.delayedLaunchTask = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(LauncherActivity.this, Permission_activity.class);
                        LauncherActivity.this.startActivity(intent);
                        LauncherActivity.this.finish();
                        // Also drops any other queued runs of this same task.
                        LauncherActivity.this.handler.removeCallbacks(this);
                    }
                };
                LauncherActivity.this.handler.postDelayed(LauncherActivity.this.delayedLaunchTask, 2000);
            }

            public void b() {
            }
        });
        return adController;
    }

    private void loadAd() {
        this.adController.a(new z.a().a());
    }

    private void showAdIfReady() {
        if (this.adController != null && this.adController.a()) {
            this.adController.b();
            // Once b() has run, the delayed launch is cancelled so the timer does not leave this
            // screen.
            this.handler.removeCallbacks(this.delayedLaunchTask);
        }
    }
}
