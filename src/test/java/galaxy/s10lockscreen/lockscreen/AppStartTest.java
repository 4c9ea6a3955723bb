package galaxy.s10lockscreen.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import galaxy.s10lockscreen.lockscreen.activity.SettingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher intent opens the splash, which moves on through the permission screen
 * to the settings; the screen that comes up is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReachesSettingsWithItsRows() throws Exception {
        Activity screen = start();
        System.out.println("Screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertEquals(SettingActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.menuActivate).isShown());
        assertTrue(screen.findViewById(R.id.menuWallpaper).isShown());
        // Shown is not enough: the rows must also have room on the screen.
        assertTrue(screen.findViewById(R.id.menuActivate).getGlobalVisibleRect(new Rect()));
        assertTrue(texts.size() > 5);
    }

    /**
     * Plays the host's part (a device with fingerprint hardware, the permissions granted), launches
     * the app's launcher activity and follows each screen it starts; returns the last one.
     */
    public static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(intent);
        // The ad fails at once; the splash moves on 2000 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = launch(intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /** Starts the activity that the intent names, through the manifest, and shows it. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
