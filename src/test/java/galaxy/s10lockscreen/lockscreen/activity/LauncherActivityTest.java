/*
 * Drives the launcher screen on Robolectric's main looper and pins down the timing of its single
 * hand-off. At 1900 ms nothing has started and the screen is still open. At 2000 ms the permission
 * screen has started and the launcher is finishing. Five more seconds bring no second start.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import galaxy.s10lockscreen.lockscreen.Permission_activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash: the ad stand-in never fills, so the screen moves on 2000 ms after the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void movesOnToThePermissionScreenAfterTheAdFails() {
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // idleFor moves the main looper clock forward and runs only the tasks due by then, so work
        // posted for 2000 ms is still waiting here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // These 100 ms reach the 2000 ms mark exactly, so the start must not come any later than
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Permission_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A long further wait shows that the delayed start is posted once only and is not
        // repeated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
